/*
 * Checks the file tree model without any screen. A temp folder holding a text file and a zip is
 * read through FileNodes.fromFile, and the text file is opened as a stream. The zip's entries are
 * then gathered and wrapped by Archive, so they can be walked and read like folders and files.
 * Children come back from getSource as a list, which the helpers cast to FileEntry.
 */
package app.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.params.ProductParamsBuilder;

import archive.Archive;

import fs.FileNodes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import listbuilder.ListBuilder;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.junit.Test;

/** The file manager lists a folder's files, opens one, and browses into a zip as it would a folder. */
public class FileNodeTest {
    /**
     * Names go into a TreeSet, so the check ignores listing order and can be compared with Set.of.
     */
    private static Set<String> names(Object children) {
        Set<String> names = new TreeSet<>();
        for (Object node : (List<?>) children) {
            names.add(((FileEntry) node).getName());
        }
        return names;
    }

    /**
     * Throws with the missing name, so a failed lookup reports what was not listed.
     */
    private static FileEntry child(Object children, String name) {
        for (Object node : (List<?>) children) {
            if (((FileEntry) node).getName().equals(name)) {
                return (FileEntry) node;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void listsAFolderAndBrowsesIntoAZip() throws Exception {
        File dir = Files.createTempDirectory("files").toFile();
        Files.writeString(new File(dir, "a.txt").toPath(), "hello");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pack.zip")))) {
            // The zip gets an explicit directory entry x/ followed by a file x/y.txt holding
            // "inside".
            zip.putNextEntry(new ZipEntry("x/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("x/y.txt"));
            zip.write("inside".getBytes());
            zip.closeEntry();
        }

        FileNode folder = FileNodes.fromFile(dir);
        assertEquals(Set.of("a.txt", "pack.zip"), names(folder.getSource()));
        FileNode text = (FileNode) child(folder.getSource(), "a.txt");
        assertFalse(text.isDirectory());
        assertEquals("txt", text.getExtension());
        try (InputStream in = text.openStream()) {
            assertEquals("hello", new String(in.readAllBytes()));
        }

        // The loader's steps: read the entries of the archive stream, then wrap them as a folder.
        FileNode zipNode = (FileNode) child(folder.getSource(), "pack.zip");
        ListBuilder entries = ProductParamsBuilder.newListBuilder();
        // Every entry is read in stream order into the list builder before the Archive is built
        // from it.
        try (ArchiveInputStream stream = app.editor.util2.ButtonKt.createArchiveStream(zipNode)) {
            for (ArchiveEntry entry; (entry = stream.getNextEntry()) != null; ) {
                entries.add(entry);
            }
        }
        Archive archive = new Archive(zipNode, ProductParamsBuilder.build(entries));
        FileEntry x = child(archive.getSource(), "x");
        assertTrue(x.isDirectory());
        // The top folder's parent is the Archive itself, and a nested path is the zip's own path
        // plus the entry path, as if the zip were a folder.
        assertSame(archive, x.getParent());
        FileEntry y = child(x.getSource(), "y.txt");
        assertEquals(zipNode.getPath() + "/x/y.txt", y.getPath());
        try (InputStream in = y.openStream()) {
            assertEquals("inside", new String(in.readAllBytes()));
        }
    }
}
