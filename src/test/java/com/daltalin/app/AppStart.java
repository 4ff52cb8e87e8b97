package com.daltalin.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.terminal.ui.StoppedState;

import com.daltalin.console.ConsoleWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would: builds com.daltalin.app.AppActivity under Robolectric and
 * prints what its first screen shows (views, then the Compose tree before start-up and once start-up
 * and the console's run of the sample are done), or the error that stops it. Not part of the test
 * suite (surefire's name patterns skip it); the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        try {
            RunningApp.host();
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
            // The first screen's console runs the sample with this machine's tools: its output shows once
            // the run has ended (the console's session has stopped).
            RunningApp.await((AppActivity) activity, () -> RunningApp.opener((AppActivity) activity) == null
                    || RunningApp.opener((AppActivity) activity).windowManager.getWindows(ConsoleWindow.class).stream()
                            .allMatch(console -> ((ConsoleWindow) console).getState() instanceof StoppedState));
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
