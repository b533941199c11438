/*
 * Checks app-wide behaviour under Robolectric: the application object and what it logs at start, a
 * native-library load whose outcome comes back as a return value, the "config" preferences file,
 * and what one activity prints at start. Log assertions read Robolectric's log by tag through
 * TestSupport.messages. The property kaiguan.level changes the logged messages, so clearLevel
 * removes it after every test and a value set by one test cannot reach the next.
 */
package com.obrerio.jxfc.vivo;

import static com.obrerio.jxfc.vivo.TestSupport.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearLevel() {
        System.clearProperty("kaiguan.level");
    }

    @Test
    public void appStartsTheSdksAndLogsTheSwitchLibrary() {
        assertTrue(context instanceof MyApp);
        assertSame(context, MyApp.getInstance());
        assertEquals(Arrays.asList("suceess"), messages("SDKInit"));
        // The app starts before the test body runs, so the second message follows the property as
        // it stood then; when it is unset, getInteger falls back to 0 and the expected text is
        // "re2:0".
        assertEquals(Arrays.asList("re:1", "re2:" + Integer.getInteger("kaiguan.level", 0)), messages("====>"));
    }

    @Test
    public void aTestLoadsAndLogsOnItsOwn() {
        // Start-up has already logged under "====>", so the log is cleared to leave only what the
        // next call writes.
        ShadowLog.clear();
        // The "re2:3" expected below follows this value.
        System.setProperty("kaiguan.level", "3");
        a.test();
        assertEquals(Arrays.asList("re:1", "re2:3"), messages("====>"));
    }

    @Test
    public void aLibraryThatCannotLoadIsReportedAsFalse() throws Exception {
        // A native library loads into one class loader at a time, so the second copy of a cannot load it.
        URL[] classes = {new File("target/classes").toURI().toURL()};
        // Both loaders have a null parent, so each defines its own copy of the class from
        // target/classes instead of sharing the test's copy; try-with-resources closes them
        // afterwards.
        try (URLClassLoader first = new URLClassLoader(classes, null);
             URLClassLoader second = new URLClassLoader(classes, null)) {
            // The result of the first call is ignored; only its load into the first loader
            // matters.
            first.loadClass(a.class.getName()).getMethod("loadNativeLibrary").invoke(null);
            // invoke returns a boxed Boolean, so it is compared with the autoboxed false through
            // equals.
            assertEquals(false, second.loadClass(a.class.getName()).getMethod("loadNativeLibrary").invoke(null));
        }
    }

    @Test
    public void preferencesShareTheConfigFileAcrossTypesAndRemove() {
        Preutils.putboolean(context, "b", true);
        Preutils.putstring(context, "s", "v");
        Preutils.putint(context, "i", 7);
        assertTrue(Preutils.getboolean(context, "b", false));
        assertEquals("v", Preutils.getstring(context, "s", null));
        assertEquals(7, Preutils.getint(context, "i", 0));
        // Robolectric gives each test fresh preferences, so a count of exactly 3 shows that the
        // boolean, string and int all went into the one "config" file.
        assertEquals(3, context.getSharedPreferences("config", Context.MODE_PRIVATE).getAll().size());

        Preutils.remove(context, "s");
        assertEquals("gone", Preutils.getstring(context, "s", "gone"));
        // Android's getBoolean casts the stored value, so the int now stored under "b" makes the
        // read below throw ClassCastException.
        Preutils.putint(context, "b", 1);
        try {
            Preutils.getboolean(context, "b", false);
            fail("an int under the boolean's key replaces it");
        } catch (ClassCastException expected) {
            // One namespace for every type.
        }
    }

    @Test
    public void adqidongActivityStartsAndLogs() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured so the activity's print can be searched; the finally block
        // restores it even when setup throws.
        System.setOut(new PrintStream(printed));
        try {
            Robolectric.buildActivity(adqidongActivity.class).setup();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("adqidongActivity"));
    }
}
