/*
 * Static helpers shared by the Robolectric tests: messages reads the log for one tag, idle
 * advances the main looper's clock, nextScreen names the next activity started, and assertExits
 * traps System.exit so a test can go on after code that ends the process.
 */
package com.obrerio.jxfc.vivo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

final class TestSupport {
    private TestSupport() {
    }

    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only the message text is kept, in the order it was logged.
            messages.add(item.msg);
        }
        return messages;
    }

    static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so calling this then throws NullPointerException instead of failing an
        // assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the action with System.exit trapped, and fails unless it tried to end the process.
     */
    static void assertExits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, including putting the previous manager back, while
        // checkExit throws, so System.exit never ends the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws AssertionError, which the SecurityException catch below does not
            // swallow.
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // System.exit(0) was called.
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
