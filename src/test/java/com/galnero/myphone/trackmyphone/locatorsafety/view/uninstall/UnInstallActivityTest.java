/*
 * Robolectric test that follows the uninstall path from start to finish. It launches the app and
 * waits for startup to publish a dynamic shortcut. It then opens that shortcut and checks where
 * the uninstall and keep buttons lead. Finally it opens the reason screen and checks that choosing
 * a reason enables the button that sends the system package-delete intent.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class UnInstallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theShortcutPublishedAtStartLeadsThroughAReasonToTheSystemUninstall() {
        AppDriver driver = new AppDriver(new File("target/screens"));
        driver.launch();
        // Ten simulated seconds give startup time to publish the shortcut before the list is read.
        driver.run(Duration.ofSeconds(10));
        List<ShortcutInfo> published = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly one dynamic shortcut is expected, and its intent carries the extra that routes
        // to uninstall.
        assertEquals(1, published.size());
        Intent shortcut = published.get(0).getIntent();
        assertEquals("uninstall", shortcut.getStringExtra("shortcut_value"));

        driver.start(shortcut);
        driver.run(Duration.ofSeconds(6));
        // The cast fails if the shortcut route has landed on any other screen.
        UnInstallActivity uninstall = (UnInstallActivity) driver.current;
        uninstall.findViewById(R.id.btnUninstall).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees the intent
        // that the keep button starts.
        Intent reasons = shadowOf(uninstall).getNextStartedActivity();
        assertEquals(UninstallReasonActivity.class.getName(), reasons.getComponent().getClassName());
        uninstall.findViewById(R.id.btnKeep).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(uninstall).getNextStartedActivity().getComponent().getClassName());

        // The reason screen is started from the captured intent, so it gets the same extras the
        // uninstall screen sent.
        UninstallReasonActivity reason = (UninstallReasonActivity) driver.start(reasons);
        TextView go = reason.findViewById(R.id.btnUninstall);
        // The button stays disabled until a reason is checked in the group.
        assertFalse(go.isEnabled());
        RadioGroup group = reason.findViewById(R.id.rgReasons);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        assertTrue(go.isEnabled());
        go.performClick();
        Intent delete = shadowOf(reason).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // A package: URI naming this app tells ACTION_DELETE which package to remove.
        assertEquals("package:" + app.getPackageName(), delete.getData().toString());
    }
}
