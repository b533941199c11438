/*
 * Drives the consent screens. A fresh TermsActivity comes from the field for each test, and the
 * tests cover its two link dialogs, the agree button and the decline button, plus the notice
 * dialog of DialogActivity. Agree and the notice's OK both lead to MainActivity. Decline ends the
 * process, which TestSupport.assertExits traps. Every dialog goes through the same checks in
 * assertOkClosesNonCancelable.
 */
package com.obrerio.jxfc.vivo;

import static com.obrerio.jxfc.vivo.TestSupport.assertExits;
import static com.obrerio.jxfc.vivo.TestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    private final TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();

    @Test
    public void eachLinkOpensItsNonCancelableDialogClosedByOk() {
        // Each pair is a view id and the string resource its dialog must show; the same id is then
        // looked up inside the dialog to find the dialog's text view.
        int[][] links = {{R.id.tv_Terms, R.string.terms_text}, {R.id.tv_privacy, R.string.privacy_text}};
        for (int[] link : links) {
            terms.findViewById(link[0]).performClick();
            // Each iteration closes its dialog before the next click, so the latest alert is
            // always the one this click opened.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertOkClosesNonCancelable(terms, dialog, link[0], link[1]);
        }
    }

    @Test
    public void agreeStoresConsentAndOpensTheSplash() {
        terms.findViewById(R.id.Bt_startgame).performClick();
        // Consent is read from "config", the same file Preutils writes, as a boolean under
        // GlobalContants.AGREE.
        assertTrue(terms.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(GlobalContants.AGREE, false));
        assertEquals(MainActivity.class.getName(), nextScreen(terms));
        assertTrue(terms.isFinishing());
    }

    @Test
    public void declineFinishesAndEndsTheProcess() {
        assertExits(() -> terms.findViewById(R.id.Bt_NOstartgame).performClick());
        assertTrue(terms.isFinishing());
        // A null next activity shows that decline opens no other screen on its way out.
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void noticeDialogOkOpensTheSplash() {
        // The notice dialog is already showing after setup, so no click is needed to open it.
        DialogActivity notice = Robolectric.buildActivity(DialogActivity.class).setup().get();
        assertOkClosesNonCancelable(notice, ShadowAlertDialog.getLatestAlertDialog(), R.id.textVie1, R.string.notice_text);
        assertEquals(MainActivity.class.getName(), nextScreen(notice));
        assertTrue(notice.isFinishing());
    }

    private static void assertOkClosesNonCancelable(Activity activity, AlertDialog dialog, int textId, int text) {
        assertTrue(dialog.isShowing());
        // Not cancelable means back or a tap outside cannot close the dialog, so OK is the only
        // way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(text), ((TextView) dialog.findViewById(textId)).getText().toString());
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
    }
}
