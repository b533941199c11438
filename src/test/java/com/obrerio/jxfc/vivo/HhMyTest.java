/*
 * Plain JUnit checks, with no Android, of two static HhMy helpers: fix_text swaps listed English
 * interface texts for Chinese ones and returns any other text as given, and is_hide matches six
 * button:panel paths exactly.
 */
package com.obrerio.jxfc.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HhMyTest {
    @Test
    public void fixTextMapsListedTextsIgnoringCase() {
        assertEquals("显示所有", HhMy.fix_text("Showing All"));
        assertEquals("加载", HhMy.fix_text("connecting_"));
        // The trailing space is part of the key, and 5 and 15 map to different texts, so a shorter
        // key does not match as a prefix of a longer one.
        assertEquals("训练营教程5", HhMy.fix_text("BOOTCAMP TUTORIAL 5 "));
        assertEquals("训练营教程15", HhMy.fix_text("BOOTCAMP TUTORIAL 15 "));
        // This text maps to two spaces, not to an empty string.
        assertEquals("  ", HhMy.fix_text("GAME BASIC TEXT 2 "));
        assertEquals("排行榜", HhMy.fix_text("@MAINMENU_LEADERBOARDS"));
        assertEquals("保存", HhMy.fix_text("CLOUD SAVE"));
    }

    @Test
    public void fixTextNeedsTheTrailingSpaceAndKeepsUnknownText() {
        assertEquals("BOOTCAMP TUTORIAL 5", HhMy.fix_text("BOOTCAMP TUTORIAL 5"));
        assertEquals("Play", HhMy.fix_text("Play"));
    }

    @Test
    public void isHideMatchesTheSixPathsExactly() {
        String[] hidden = {"ButtonGooglePlay:PanelMainMenu", "ButtonCredits:PanelOptions", "ButtonFB:Links",
                "ButtonBIS:Links", "ButtonGamepad:Panel Controls", "ButtonKeyboard:Panel Controls"};
        for (String path : hidden) {
            assertTrue(path, HhMy.is_hide(path));
        }
        // Unlike fix_text, is_hide is case-sensitive, and the next line shows that trailing spaces
        // are not trimmed either.
        assertFalse(HhMy.is_hide("buttoncredits:paneloptions"));
        assertFalse(HhMy.is_hide("ButtonFB:Links "));
        assertFalse(HhMy.is_hide("ButtonPlay:PanelMainMenu"));
    }
}
