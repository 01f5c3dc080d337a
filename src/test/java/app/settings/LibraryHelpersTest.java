/*
 * Checks a set of small helpers one at a time under Robolectric: a colour parser and route
 * builder, a text-preference summary, two formatting functions, a delayed runnable and a
 * data-store file factory. Each test builds its inputs directly and compares the helper's result
 * with a literal or with what the same library call returns. The tests share no state, so they can
 * run in any order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.preference.EditTextPreference;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.navigation.NavDestination;
import androidx.work.impl.model.WorkSpec;

import app.scheduler.DelayedRunnable;
import app.shape.NavigationUtils;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {

    @Test
    public void navigationUtilsReadsLottieColourAndBuildsRouteDeepLink() throws Exception {
        // The reader walks a JSON array of three channel values held in an in-memory okio buffer,
        // so no file or asset is read.
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("[1, 0.5, 0]"));
        // With scale 1, the channels 1, 0.5 and 0 come back as 0xFF, 0x7F and 0x00 under an opaque
        // 0xFF alpha, so the expected value also pins that 127.5 ends up as 0x7F.
        assertEquals(0xFFFF7F00, NavigationUtils.primaryInstance.parse(reader, 1f));
        assertEquals(NavDestination.Companion.createRoute("settings"), NavigationUtils.toDeepLink("settings"));
    }

    @Test
    public void textPreferenceSummaryShowsTheStoredTextElseNotSet() {
        Context context = RuntimeEnvironment.getApplication();
        EditTextPreference preference = new EditTextPreference(context);
        // A new preference has no text, so the summary falls back to the not_set string.
        assertEquals(context.getString(R.string.not_set), new NavigationUtils().provideSummary(preference));
        preference.setText("Bell");
        assertEquals("Bell", new NavigationUtils().provideSummary(preference));
    }

    @Test
    public void contextAndNavFactoryFormatsPreferenceEntryAndNamesWorkSpec() {
        // The function turns a preference map entry into a line with two leading spaces and "key =
        // value".
        Object line = ContextAndNavFactory.NAV_OPTIONS_DEFAULT.invoke(Map.entry(PreferencesKeys.stringKey("sound"), "bell"));
        assertEquals("  sound = bell", line);
        WorkSpec spec = new WorkSpec("id", "app.Worker");
        assertEquals("OneTime", ContextAndNavFactory.WORK_SPEC_TYPE.invoke(spec));
        // Once the spec is made periodic, the same function reports the other type name.
        spec.setPeriodic(TimeUnit.MINUTES.toMillis(15));
        assertEquals("Periodic", ContextAndNavFactory.WORK_SPEC_TYPE.invoke(spec));
    }

    @Test
    public void delayedRunnableHandsItsTaskToTheSchedulerAfterTheDelay() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        long start = System.nanoTime();
        new DelayedRunnable(new SingleThreadCachedScheduler("test"), 200, ran::countDown).run();
        // The elapsed time is measured around run() itself, so run() waits out the 200 ms before
        // it returns.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
        // The task runs on the scheduler's own thread, so the test waits on the latch with a 5 s
        // bound instead of checking at once.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void settingsTaskGivesTheSessionSettingsDataStoreFile() {
        Context context = RuntimeEnvironment.getApplication();
        Object file = new SettingsTask(0, context, new SessionSettingsHolder(null, null)).invoke();
        assertEquals(PreferenceDataStoreFile.preferencesDataStoreFile(context, "firebase_session_settings"), file);
    }
}
