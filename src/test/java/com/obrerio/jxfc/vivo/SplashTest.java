/*
 * Covers the splash, MainActivity, which asks for permissions, shows an ad and then opens
 * qdyActivity, and the start screen, qdyActivity, which opens gameActivity 3000 ms after creation.
 * Time is advanced by hand through TestSupport.idle, so the checks against delays are exact. The
 * property vivo.ad.fill is set to false in one test to get no ad and is cleared after each test.
 */
package com.obrerio.jxfc.vivo;

import static com.obrerio.jxfc.vivo.TestSupport.idle;
import static com.obrerio.jxfc.vivo.TestSupport.nextScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String[] PERMISSIONS = {permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE,
            permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION};

    @After
    public void clearFill() {
        System.clearProperty("vivo.ad.fill");
    }

    @Test
    public void asksOnlyMissingPermissionsThenLeavesAfterTheAdWhateverTheAnswer() {
        // Only WRITE_EXTERNAL_STORAGE is granted; the request below is expected to name just the
        // two location permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity splash = controller.get();
        // Robolectric records requestPermissions as a started activity carrying the
        // REQUEST_PERMISSIONS action and the names asked for.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION}, asked);

        controller.pause(); // the permission dialog covers the splash
        splash.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSIONS_CODE, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        controller.resume();
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing is started at 2000 ms, but the start screen is started by 3000 ms, so the splash
        // leaves between the two.
        idle(1000);
        assertEquals(qdyActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adDismissedBeforeTheFirstResumeLeavesOnResume() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Only create runs, so the ad is dismissed during the 3000 ms before the activity is ever
        // resumed; nothing may start then, and the first resume must lead straight on.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        idle(3000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.start().resume();
        assertEquals(qdyActivity.class.getName(), nextScreen(controller.get()));
    }

    @Test
    public void noFillLeavesAtOnce() {
        System.setProperty("vivo.ad.fill", "false");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // With no fill the splash leaves during setup itself, with no time advanced.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(qdyActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void destroyedWhileThePermissionPromptIsUpDoesNotCrash() {
        // No permissions are granted, so the prompt is still pending when the activity is torn
        // down; the test passes if nothing throws.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void backIsSwallowed() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void startScreenOpensTheGameAfter3000ms() {
        qdyActivity start = Robolectric.buildActivity(qdyActivity.class).create().get();
        // Advancing 2999 ms and then 1 ms pins the delay at exactly 3000 ms.
        idle(2999);
        assertNull(shadowOf(start).getNextStartedActivity());
        idle(1);
        assertEquals(gameActivity.class.getName(), nextScreen(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void leavingTheStartScreenEarlyOpensNoGame() {
        ActivityController<qdyActivity> controller = Robolectric.buildActivity(qdyActivity.class).setup();
        // Back is pressed and the activity destroyed before the 3000 ms run out, so the pending
        // start of the game must not happen.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(3000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
