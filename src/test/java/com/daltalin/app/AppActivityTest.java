package com.daltalin.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: the activity is created as Android would, start-up makes the settings host,
 * and the next start runs the premium check, which answers not premium.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String SUBSCRIBED = "com.daltalin.vault.key.has_subscription";

    @Test
    public void startsAndThePremiumCheckAnswersNotPremium() throws InterruptedException {
        // Billing's stand-in keeps test purchases for the whole run: this test starts from no purchase.
        P3.a_2.clearTestPurchases();
        SharedPreferences prefs = archive.ArchiveSearch.getPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean(SUBSCRIBED, true).commit();

        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Start-up runs on Dispatchers and posts its result to the main looper.
        for (int i = 0; i < 300 && controller.get().getViewModel().getSettingsHost() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertNotNull(controller.get().getViewModel().getSettingsHost());

        controller.stop().restart();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean(SUBSCRIBED, true));
    }
}
