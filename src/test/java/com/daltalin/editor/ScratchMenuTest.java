package com.daltalin.editor;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import compose.ComposeSetup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchMenuTest {
    @Test
    public void menu() throws Exception {
        AppActivity activity = RunningApp.start();
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("contentDescription=Run"));
        ComposeSetup.click(activity, "Info");
        System.out.println("XX " + ComposeSetup.print(activity));
    }
}
