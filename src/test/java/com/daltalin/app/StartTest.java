/*
 * Checks the program's start: the manifest's Application class, and a first start held by a
 * package's install script. The script waits for a file the test creates later, so the test
 * decides when the setup ends and can look at the screen while it runs.
 */
package com.daltalin.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import compose.ComposeSetup;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStartsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
    }

    /**
     * The first start's setup shows its progress: a package (com.daltalin.packages.*) whose install script
     * waits holds the setup; past 3 s its bar turns linear, and the session shows once the script ends.
     */
    @Test
    public void firstStartShowsTheSetupProgress() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        File libs = new File(app.getCacheDir(), "packagelibs");
        libs.mkdirs();
        // The library's name carries the script's name in Base64; NO_WRAP keeps a line break out
        // of the file name.
        File script = new File(libs, "libpackage-" + Base64.encodeToString("wait.alif.postinstall".getBytes(), Base64.NO_WRAP) + ".so");
        // The loop ends only once a file named go exists under APP_ROOT, which the test creates
        // further down.
        Files.writeString(script.toPath(), "#!/bin/sh\nwhile [ ! -f \"$APP_ROOT/go\" ]; do sleep 0.1; done\n");
        script.setExecutable(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.daltalin.packages.wait";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nativeLibraryDir = libs.getPath();
        // A package in the shadow package manager whose native library directory holds the script,
        // so the start's setup finds it.
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        RunningApp.host();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The bar turns linear only after 3 s, so this wait lasts at least that long.
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("LinearProgressIndicator"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("LinearProgressIndicator"));
        // While the script still waits, the session has no file opener.
        assertNull(RunningApp.opener(activity));
        // The script's APP_ROOT is expected to be the alif folder of the canonical files
        // directory, so creating go there ends its loop.
        new File(app.getFilesDir().getCanonicalFile(), "alif/go").createNewFile();
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null);
        assertFalse(ComposeSetup.print(activity).contains("LinearProgressIndicator"));
    }
}
