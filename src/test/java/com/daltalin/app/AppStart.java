package com.daltalin.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would: builds com.daltalin.app.AppActivity under Robolectric and
 * prints what its first screen shows (views, then the Compose tree before and after start-up), or the
 * error that stops it. Not part of the test suite
 * (surefire's name patterns skip it); the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        try {
            // A device has a primary external storage; Robolectric starts with none.
            ShadowEnvironment.addExternalDir("sdcard");
            Class<? extends Activity> type = Class.forName("com.daltalin.app.AppActivity").asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            System.out.println("Started " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
            System.out.print(compose.ComposeSetup.print(activity));
            // Start-up runs on Dispatchers; its first screen follows once the settings host is made.
            for (int i = 0; i < 300 && ((AppActivity) activity).getViewModel().getSettingsHost() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Then the session loads on Dispatchers.IO, and its screen replaces the progress indicator.
            String loading = compose.ComposeSetup.print(activity);
            for (int i = 0; i < 100 && compose.ComposeSetup.print(activity).equals(loading); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            System.out.println("-- after start-up (settings host " + ((AppActivity) activity).getViewModel().getSettingsHost() + ") --");
            System.out.print(compose.ComposeSetup.print(activity));
        } catch (Throwable error) {
            System.out.println("The program did not start:");
            error.printStackTrace(System.out);
        }
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
