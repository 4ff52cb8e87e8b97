package com.evretor.filemanager.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.TreeSet;
import java.util.zip.ZipEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The command-line tool ZipTool, from its main: "-z" packs a file and a folder into an archive,
 * "-u" unpacks it beside itself, and "-z" fails with an IOException on an entry it cannot list.
 * Robolectric hosts the file manager that ZipManager copies through.
 */
@RunWith(RobolectricTestRunner.class)
public class ZipToolTest {
    @Test
    public void packsAndUnpacksFilesAndFolders() throws Exception {
        File dir = Files.createTempDirectory("ziptool").toFile();
        File notes = new File(dir, "notes.txt");
        Files.writeString(notes.toPath(), "hello");
        File docs = new File(dir, "docs");
        new File(docs, "sub").mkdirs();
        new File(docs, "empty").mkdirs();
        Files.writeString(new File(docs, "sub/b.txt").toPath(), "world");
        File zip = new File(dir, "out.zip");

        ZipTool.main(new String[] {"-z", notes.getPath(), docs.getPath(), zip.getPath()});

        TreeSet<String> names = new TreeSet<>();
        try (java.util.zip.ZipFile archive = new java.util.zip.ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(archive.entries())) names.add(entry.getName());
            assertEquals("world", new String(archive.getInputStream(archive.getEntry("docs/sub/b.txt")).readAllBytes()));
        }
        assertEquals("[docs/empty/, docs/sub/b.txt, notes.txt]", names.toString());

        ZipTool.main(new String[] {"-u", zip.getPath()});

        File out = new File(dir, "out");
        assertEquals("hello", Files.readString(new File(out, "notes.txt").toPath()));
        assertEquals("world", Files.readString(new File(out, "docs/sub/b.txt").toPath()));
        assertTrue(new File(out, "docs/empty").isDirectory());
    }

    @Test
    public void anEntryThatCannotBeListedFailsWithAnIOException() throws Exception {
        // Neither a file nor a folder that lists, as a folder without read permission (which root still lists).
        File zip = new File(Files.createTempDirectory("ziptool").toFile(), "out.zip");
        assertThrows(IOException.class, () -> ZipTool.main(new String[] {"-z", "/dev/null", zip.getPath()}));
    }
}
