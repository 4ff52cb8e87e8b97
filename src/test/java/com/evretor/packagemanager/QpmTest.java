/*
 * Drives qpm's Main through its create, install, list and uninstall commands inside a temporary
 * tree, after pointing AppContext's root, home, bin and tmp paths into that tree. The helper pkg
 * lays out a package source folder, and create turns it into a .qpk file. Install and uninstall
 * output is caught by swapping System.out for an in-memory stream, so the test can check the order
 * of the printed lines. Three phases share one home folder: a dependency resolved from the
 * repository folder, a dependency loop plus an upgrade, and a package with no data folder.
 */
package com.evretor.packagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evretor.app.core.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The qpm command line: packs two packages into a local repository folder, installs one (its dependency comes
 * from the same folder), lists them and uninstalls them again. The paths are the ones the old program's
 * AppContext sets up and hands to qpm through the terminal's environment. The folder also holds a file that is
 * no package.
 */
@RunWith(RobolectricTestRunner.class)
public class QpmTest {
    /**
     * The dependency list is spliced raw into a JSON array, so deps must already be quoted names:
     * "\"greet\"" gives ["greet"] and "" gives [].
     */
    private static File pkg(File dir, String name, String deps, String dataFile) throws Exception {
        File src = new File(dir, "src-" + name);
        new File(src, "control").mkdirs();
        Files.writeString(new File(src, "control/info.json").toPath(),
                "{\"name\":\"" + name + "\",\"version\":\"1.2\",\"description\":\"d\",\"dependencies\":[" + deps + "]}");
        File data = new File(src, "data/" + dataFile);
        data.getParentFile().mkdirs();
        Files.writeString(data.toPath(), "#!/bin/sh\necho " + name + "\n");
        return src;
    }

    @Test
    public void installsListsAndUninstallsPackagesFromALocalRepository() throws Exception {
        File dir = Files.createTempDirectory("qpm").toFile();
        String home = new File(dir, "files/qamar").getPath();
        // These must be set before the first Main call, since every command below reads and writes
        // under home.
        AppContext.Companion.setRoot(new File(dir, "files").getPath());
        AppContext.Companion.setQamarHome(home);
        AppContext.Companion.setQamarBin(home + "/bin");
        AppContext.tmpDir = home + "/tmp";
        File repo = new File(dir, "repo");
        repo.mkdirs();
        Files.writeString(new File(repo, "notes.txt").toPath(), "not a package");
        File hello = new File(repo, "hello.qpk");
        // hello depends on greet, and greet.qpk sits in the same folder but is never named on the
        // install line, so install at 117 has to find it beside hello.qpk.
        Main.main(new String[] {"create", pkg(dir, "hello", "\"greet\"", "bin/hello").getPath(), hello.getPath()});
        Main.main(new String[] {"create", pkg(dir, "greet", "", "share/greet.txt").getPath(), repo + "/greet.qpk"});

        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The PrintStream autoflushes, and the finally block restores the real stdout even if an
        // assertion inside fails.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] {"install", hello.getPath()});
            Main.main(new String[] {"list"});
            assertTrue(new File(home, "bin/hello").canExecute());
            assertTrue(new File(home, "share/greet.txt").exists());
            Main.main(new String[] {"uninstall", "hello"});
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString();
        // The dependency is installed first: greet before hello.
        assertTrue(printed, printed.contains("Installing greet.qpk\nInstalling hello.qpk\nFinished installing\n"));
        assertTrue(printed, printed.contains("greet v1.2\n") && printed.contains("hello v1.2\n"));
        // Uninstalling hello also removes greet, again printed greet first.
        assertTrue(printed, printed.contains("Uninstalling greet\nUninstalling hello\nFinished uninstalling\n"));
        assertFalse(new File(home, "bin/hello").exists());
        assertFalse(new File(home, "share/greet.txt").exists());
        // An empty packages folder shows that both records were removed, not just hello's.
        assertEquals(0, new File(home, "var/qpm/packages").list().length);

        // Two packages that depend on each other install nothing, and a later version with more parts replaces hello.
        File loop = new File(dir, "loop");
        loop.mkdirs();
        File ping = new File(loop, "ping.qpk");
        Main.main(new String[] {"create", pkg(loop, "ping", "\"pong\"", "bin/ping").getPath(), ping.getPath()});
        Main.main(new String[] {"create", pkg(loop, "pong", "\"ping\"", "bin/pong").getPath(), loop + "/pong.qpk"});
        File newer = new File(dir, "newer");
        File src = pkg(newer, "hello", "", "bin/hello");
        // Only info.json is rewritten after pkg. The data stays the same while the version goes
        // from 1.2 to 1.2.1.
        Files.writeString(new File(src, "control/info.json").toPath(),
                "{\"name\":\"hello\",\"version\":\"1.2.1\",\"description\":\"d\",\"dependencies\":[]}");
        File hello121 = new File(newer, "hello.qpk");
        Main.main(new String[] {"create", src.getPath(), hello121.getPath()});
        out.reset();
        // The stream is set again because the finally at 123 restored the real stdout.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] {"install", ping.getPath()});
            // hello 1.2 is installed first, then 1.2.1 over it. The check at 158 only asserts that
            // the 1.2.1 line is present.
            Main.main(new String[] {"install", hello.getPath()});
            Main.main(new String[] {"install", hello121.getPath()});
            Main.main(new String[] {"list"});
        } finally {
            System.setOut(stdout);
        }
        printed = out.toString();
        assertFalse(printed, printed.contains("Installing ping.qpk") || printed.contains("Installing pong.qpk"));
        assertFalse(new File(home, "bin/ping").exists());
        assertTrue(printed, printed.contains("hello v1.2.1\n"));

        // A package of control files alone, with no data folder, installs too.
        File meta = new File(dir, "meta/control");
        meta.mkdirs();
        Files.writeString(new File(meta, "info.json").toPath(),
                "{\"name\":\"meta\",\"version\":\"1\",\"description\":\"d\",\"dependencies\":[]}");
        // meta.getParent() is the package root, dir/meta, which holds only the control folder.
        Main.main(new String[] {"create", meta.getParent(), dir + "/meta.qpk"});
        Main.main(new String[] {"install", dir + "/meta.qpk"});
        // The installed record lives at var/qpm/packages/<name>/info.json.
        assertTrue(new File(home, "var/qpm/packages/meta/info.json").exists());
    }
}
