package com.daltalin.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as Android would: builds com.daltalin.app.AppActivity under Robolectric and
 * prints what its first screen shows, or the error that stops it. Not part of the test suite
 * (surefire's name patterns skip it); the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        try {
            Class<? extends Activity> type = Class.forName("com.daltalin.app.AppActivity").asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            System.out.println("Started " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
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
