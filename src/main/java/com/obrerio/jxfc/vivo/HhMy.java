/*
 * Two static lookups over fixed string tables: fix_text swaps recognized English interface labels
 * for Chinese text, and is_hide flags six specific element paths. Both compare whole strings, so a
 * near miss such as a missing trailing space falls through unchanged.
 */
package com.obrerio.jxfc.vivo;

public class HhMy {
    public boolean aaa = true;

    /**
     * Each check is a separate if rather than else-if, so every one runs; a replaced value is
     * Chinese or blank and matches no later key, so at most one swap happens. A null argument
     * throws NullPointerException at the first check, and unmatched text comes back as given.
     */
    public static String fix_text(String textin) {
        String text = textin;
        if (text.equalsIgnoreCase("SHOWING ALL"))
            text = "显示所有";
        if (text.equalsIgnoreCase("CONNECTING"))
            text = "加载";
        if (text.equalsIgnoreCase("WARMING_UP"))
            text = "加载";
        if (text.equalsIgnoreCase("RETURNING_TO_GAME"))
            text = "加载";
        if (text.equalsIgnoreCase("RESTORING_GAME_STATE"))
            text = "加载";
        if (text.equalsIgnoreCase("WARMING_UP_"))
            text = "加载";
        if (text.equalsIgnoreCase("CONNECTING_"))
            text = "加载";
        // These keys end in a space and equalsIgnoreCase needs equal length, so "bootcamp tutorial
        // 5 " becomes 训练营教程5 but "BOOTCAMP TUTORIAL 5" is returned as is.
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 5 "))
            text = "训练营教程5";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 7 "))
            text = "训练营教程7";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 1 "))
            text = "训练营教程1";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 2 "))
            text = "训练营教程2";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 3 "))
            text = "训练营教程3";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 4 "))
            text = "训练营教程4";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 6 "))
            text = "训练营教程6";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 8 "))
            text = "训练营教程8";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 9 "))
            text = "训练营教程9";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 10 "))
            text = "训练营教程10";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 11 "))
            text = "训练营教程11";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 12 "))
            text = "训练营教程12";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 13 "))
            text = "训练营教程13";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 14 "))
            text = "训练营教程14";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 15 "))
            text = "训练营教程15";
        // These three labels become two spaces rather than an empty string.
        if (text.equalsIgnoreCase("GAME BASIC TEXT 1 "))
            text = "  ";
        if (text.equalsIgnoreCase("GAME BASIC TEXT 2 "))
            text = "  ";
        if (text.equalsIgnoreCase("GAME BASIC TEXT 3 "))
            text = "  ";
        if (text.equalsIgnoreCase("@MAINMENU_LEADERBOARDS"))
            text = "排行榜";
        if (text.equalsIgnoreCase("CLOUD SAVE"))
            text = "保存";
        return text;
    }

    /**
     * Case-sensitive exact match on name, colon, container strings; anything else gives false, and
     * a null path throws NullPointerException.
     */
    public static boolean is_hide( String path) {
        if( path.equals( "ButtonGooglePlay:PanelMainMenu")) return true;
        if( path.equals( "ButtonCredits:PanelOptions")) return true;
        if( path.equals( "ButtonFB:Links")) return true;
        if( path.equals( "ButtonBIS:Links")) return true;
        if( path.equals( "ButtonGamepad:Panel Controls")) return true;
        if( path.equals( "ButtonKeyboard:Panel Controls")) return true;
        return false;
    }
}
