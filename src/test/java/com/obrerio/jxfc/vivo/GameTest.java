/*
 * Builds a fully set-up gameActivity for each test and checks that it passes input and lifecycle
 * calls to UnityPlayer, which logs each one under "Unity". It then drives MyUtils' static ad calls
 * and checks their effects. Dialogs are checked through Robolectric's latest dialog. Banners and
 * the float icon are counted by walking the activity's view tree. The property kaiguan.level
 * selects how the ad calls respond in a test and is cleared after each one. confirmVideo and
 * clickLatestAlert press alert buttons and then run the main looper so that posted tasks take
 * effect.
 */
package com.obrerio.jxfc.vivo;

import static com.obrerio.jxfc.vivo.TestSupport.assertExits;
import static com.obrerio.jxfc.vivo.TestSupport.idle;
import static com.obrerio.jxfc.vivo.TestSupport.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The controller is kept so a test can drive later lifecycle steps; setup has already created,
     * started and resumed the activity.
     */
    private final ActivityController<gameActivity> controller = Robolectric.buildActivity(gameActivity.class).setup();
    private final gameActivity game = controller.get();

    @After
    public void clearLevel() {
        System.clearProperty("kaiguan.level");
    }

    @Test
    public void gameScreenHandsItsCallsToTheUnityPlayer() {
        assertSame(game, UnityPlayer.currentActivity);
        assertSame(game, gameActivity.GetInstance());
        // The player is expected to be the first child of the content view and to hold focus.
        View player = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(player instanceof UnityPlayer);
        assertTrue(player.isFocused());
        assertEquals(Arrays.asList("page collection AUTO"), messages("MobclickAgent"));

        // Clearing here leaves only the calls made below in the "Unity" log.
        ShadowLog.clear();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // Key down, key up and this touch each become one "input" line, three in all.
        game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        game.onWindowFocusChanged(false);
        game.onConfigurationChanged(new Configuration());
        // Expected from these steps: pause, resume, pause, then quit on destroy; stop adds no
        // line.
        controller.pause().resume().pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (String message : messages("Unity")) {
            // Each line is a word followed by event detail, such as "focus false", so only the
            // first word is kept.
            calls.add(message.split(" ")[0]);
        }
        assertEquals(Arrays.asList("input", "input", "input", "focus", "configuration", "pause", "resume", "pause", "quit"),
                calls);
    }

    @Test
    public void bannerShowsInMyBannerRefreshReplacesItAndHideDestroysIt() {
        MyUtils.shoubanner();
        assertEquals(1, bannersShown());
        // The count stays at 1 after a second call, so a refresh replaces the banner instead of
        // adding one.
        MyUtils.shoubanner();
        assertEquals(1, bannersShown());
        MyUtils.xiaohuishoubanner();
        assertEquals(0, bannersShown());
    }

    @Test
    public void interstitialShowsWhenReady() {
        MyUtils.yuansheng();
        // No dialog existed before, so null is the "before" value that any newly shown dialog
        // differs from.
        assertInterstitialShown(null);
    }

    @Test
    public void confirmedVideoSendsThePendingRewardOnce() {
        // At level 0, code 4 is expected to raise a confirm alert; confirmVideo presses OK and
        // runs 3000 ms so the reward reaches Unity.
        System.setProperty("kaiguan.level", "0");
        MyUtils.adkaiguankongzhi(4);
        confirmVideo();
        assertEquals(Arrays.asList("MyTT.jiangli1()"), rewards());
        // A second jiangli call adds nothing, so a reward is sent only once.
        MyUtils.jiangli();
        assertEquals(Arrays.asList("MyTT.jiangli1()"), rewards());
    }

    @Test
    public void floatIconShowsAt1720x200AndIsRemoved() {
        MyUtils.iconadmy();
        // Two calls still leave one icon at margins 1720 by 200.
        MyUtils.iconadmy();
        assertEquals(1, iconsShown());
        MyUtils.uniconadmy();
        assertEquals(0, iconsShown());
    }

    @Test
    public void adSwitchRoutesEventCodesAtEveryLevel() {
        System.setProperty("kaiguan.level", "0");
        // Codes checked at level 0: 3 shows an interstitial, 7 a banner, 9 the icon, 6 a video
        // rewarding jiangli1, and 41 a video rewarding jiangli2, in that order.
        MyUtils.adkaiguankongzhi(3);
        assertInterstitialShown(null);
        MyUtils.adkaiguankongzhi(7);
        assertEquals(1, bannersShown());
        MyUtils.adkaiguankongzhi(9);
        assertEquals(1, iconsShown());
        MyUtils.adkaiguankongzhi(6);
        confirmVideo();
        MyUtils.adkaiguankongzhi(41);
        confirmVideo();
        assertEquals(Arrays.asList("MyTT.jiangli1()", "MyTT.jiangli2()"), rewards());
    }

    @Test
    public void adSwitchShowsChanceCodesNeverAtLevel0AndAlwaysAtLevel4() {
        System.setProperty("kaiguan.level", "0");
        for (int code : new int[]{2, 5, 8, 10}) {
            MyUtils.adkaiguankongzhi(code);
        }
        // A null latest dialog means no dialog at all was created, not even an alert.
        assertNull(ShadowDialog.getLatestDialog());
        System.setProperty("kaiguan.level", "4");
        for (int code : new int[]{2, 5, 8, 10}) {
            // The dialog that was latest beforehand is kept, so each code must open a new dialog
            // rather than pass on the previous one.
            Dialog before = ShadowDialog.getLatestDialog();
            MyUtils.adkaiguankongzhi(code);
            assertInterstitialShown(before);
        }
    }

    @Test
    public void adSwitchOutsideLevels0To4DoesNothing() {
        // Level 5 lies outside 0 to 4, and even the codes that always act at level 0 must do
        // nothing.
        System.setProperty("kaiguan.level", "5");
        for (int code : new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 41}) {
            MyUtils.adkaiguankongzhi(code);
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, bannersShown() + iconsShown());
    }

    @Test
    public void exitCancelKeepsTheGameAndConfirmEndsIt() {
        MyUtils.tuichu();
        clickLatestAlert(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        MyUtils.tuichu();
        // The positive button's exit is trapped by assertExits, so the test can still see the
        // activity finishing.
        assertExits(() -> clickLatestAlert(DialogInterface.BUTTON_POSITIVE));
        assertTrue(game.isFinishing());
    }

    @Test
    public void buttonPathsBecomeUnityMessages() {
        ShadowLog.clear();
        MyUtils.shouBUT("BtnRestart:Main");
        MyUtils.shouBUT("ButtonBack:SkillsPanel");
        MyUtils.shouBUT("Button1:Main");
        MyUtils.ob();
        // Four calls give three lines, so one call sends nothing; each line is object.method(arg)
        // as UnitySendMessage logs it, and the empty parentheses mean an empty argument.
        assertEquals(Arrays.asList("MyTT.hhe()", "MyTT.sse()", "MyTT.sse()"), messages("Unity"));
    }

    @Test
    public void smallUnityCalls() {
        ShadowLog.clear();
        gameActivity.nujiangli();
        assertEquals(Arrays.asList("MyTTt.nujiangli()"), messages("Unity"));
        // Here the input string comes back unchanged.
        assertEquals("x", MyUtils.gps("x"));
        MyUtils.Openopposdk();
        assertEquals(Arrays.asList("Openopposdk"), messages("IGIG"));
        assertSame(MyUtils.getInstance(), MyUtils.getInstance());
    }

    private void confirmVideo() {
        clickLatestAlert(DialogInterface.BUTTON_POSITIVE);
        // Running 3000 ms lets tasks posted with a delay of up to that long run; the reward needs
        // this to arrive.
        idle(3000);
    }

    private static void clickLatestAlert(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Running 0 ms executes only tasks already due, such as those the button click posted.
        idle(0);
    }

    private static List<String> rewards() {
        List<String> rewards = new ArrayList<>();
        for (String message : messages("Unity")) {
            if (message.startsWith("MyTT.jiangli")) {
                rewards.add(message);
            }
        }
        return rewards;
    }

    private static void assertInterstitialShown(Dialog before) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        // Ruling out AlertDialog tells an interstitial apart from the confirm and exit alerts.
        assertFalse(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
    }

    private int bannersShown() {
        return count(game.getWindow().getDecorView(), true);
    }

    private int iconsShown() {
        return count(game.getWindow().getDecorView(), false);
    }

    /**
     * Counts the views inside every my_banner layer, or the views laid at the float icon's place.
     */
    private static int count(View view, boolean banners) {
        int found = 0;
        if (banners && view.getId() == R.id.my_banner) {
            // A my_banner layer's children are the banners, and the walk does not go below it.
            return ((ViewGroup) view).getChildCount();
        }
        if (!banners && view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The icon is recognised only by its margins: leftMargin 1720 and topMargin 200 count
            // 1, and any other placement counts 0.
            found += params.leftMargin == 1720 && params.topMargin == 200 ? 1 : 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), banners);
            }
        }
        return found;
    }
}
