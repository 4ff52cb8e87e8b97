package com.evretor.filemanager.zip

import com.evretor.filemanager.FileManager
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Implementation of file compression using the java.util.zip classes.
 */
object ZipManager {

    /**
     * Compresses the given files and outputs them to an output stream.
     *
     * @param files  files to compress
     * @param out    the output stream to write to
     * @param method DEFLATED or STORED
     * @param level  the compression level (0-9)
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    @JvmOverloads
    fun compress(files: Collection<File>, out: OutputStream, method: Int, level: Int, listener: FileManager.OnProgressListener?) {
        // STORED entries need their size and CRC set before writing, which this writer does not
        // do.
        if (method == ZipOutputStream.STORED)
            throw UnsupportedOperationException("Support for STORED hasn't been added yet")

        // Buffered because each entry is written through many small writes.
        val zipOut = ZipOutputStream(BufferedOutputStream(out))

        try {
            zipOut.setMethod(method)
            zipOut.setLevel(level)

            for (file in files)
                addFileToZip(file, file.name, zipOut, listener)

            // Writes the central directory; without it the archive cannot be read.
            zipOut.finish()
        } finally {
            // Close errors are dropped so they cannot hide an exception thrown inside the try.
            try {
                zipOut.close()
            } catch (e: Exception) {
            }

        }
    }

    @Throws(IOException::class)
    @JvmOverloads
    fun compress(files: Collection<File>, out: OutputStream, listener: FileManager.OnProgressListener? = null) {
        // Defaults to DEFLATED at level 6, the middle of the 0-9 range.
        compress(files, out, ZipOutputStream.DEFLATED, 6, listener)
    }

    /**
     * Adds a single file to the zip.
     *
     * @param file  file to add
     * @param name  file name and relative path
     * @param zipOut the output to wrie to
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    private fun addFileToZip(file: File, name: String, zipOut: ZipOutputStream, listener: FileManager.OnProgressListener?) {
        // A single missing input aborts the whole archive and leaves it partly written.
        if (!file.exists())
            throw FileNotFoundException(file.path + " does not exist")

        if (file.isFile) {
            // If its a file, store all of its bytes in a single zip
            // entry
            val bos = ByteArrayOutputStream()
            // The whole file is read into memory first, so progress is reported once per file with
            // its full byte count.
            val fis = FileInputStream(file)
            FileManager.copy(fis, bos)
            fis.close()
            val bytes = bos.toByteArray()

            zipOut.putNextEntry(ZipEntry(name))
            zipOut.write(bytes)
            if (listener != null)
                listener.addProcessedBytes(bytes.size.toLong())
            zipOut.closeEntry()
        } else {
            // If its a directory, recursively call this method for its
            // content and set the name of each file as directory/file;
            // an empty directory gets an entry of its own
            val files = file.listFiles() ?: throw IOException(file.path + " cannot be listed")
            if (files.size > 0) {
                for (subFile in files)
                    // Zip names always use '/', so "docs" holding "a.txt" gives the entry
                    // "docs/a.txt".
                    addFileToZip(subFile, name + "/" + subFile.name, zipOut, listener)
            } else {
                // The trailing '/' marks the entry as a directory.
                zipOut.putNextEntry(ZipEntry("$name/"))
                zipOut.closeEntry()
            }
        }
    }

    /**
     * Compresses the given files and creates a resultant .zip file.
     *
     * @param files files to add
     * @param dest  destination file
     */
    @Throws(IOException::class)
    fun compressToFile(files: Collection<File>, dest: File) {
        compress(files, FileOutputStream(dest), null)
    }

    /**
     * Extracts the given zip stream into a directory
     *
     * @param in           input stream
     * @param outputFolder the output folder
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    @JvmOverloads
    fun extract(`in`: InputStream, outputFolder: File, listener: FileManager.OnProgressListener? = null) {

        val inputZip = ZipInputStream(`in`)
        try {
            var entry: ZipEntry? = inputZip.nextEntry
            while (entry != null) {
                val file = File(outputFolder.path + "/" + entry.name)

                // Entries that resolve outside the output folder are skipped
                val outputPath = outputFolder.canonicalPath
                val entryPath = file.canonicalPath
                // The separator is appended so a sibling such as "/out2" does not pass as inside
                // "/out".
                if (entryPath != outputPath && !entryPath.startsWith(outputPath + File.separator)) {
                    entry = inputZip.nextEntry
                    continue
                }

                if (entry.isDirectory)
                    file.mkdirs()
                else {
                    // Parent folders are created because an archive may hold files without entries
                    // for their directories.
                    file.parentFile.mkdirs()
                    val out = FileOutputStream(file)
                    copyStream(inputZip, out, listener)
                }

                entry = inputZip.nextEntry
            }
        } finally {
            try {
                inputZip.close()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Extract a single File
     *
     * @param file         File instance
     * @param outputFolder output directory
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    fun extractFile(file: File, outputFolder: File) {
        extract(FileInputStream(file), outputFolder, null)
    }

    /**
     * Extract multiple .zips and put them at the specified destination
     *
     * @param files        .zip files to unzip
     * @param outputFolder output directory
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    fun extractAll(files: Collection<File>, outputFolder: File) {
        for (file in files) {
            // All archives extract into the same folder, so a later entry with the same name
            // overwrites an earlier one.
            extractFile(file, outputFolder)
        }
    }

    @Throws(IOException::class)
    private fun copyStream(inputZip: ZipInputStream, out: OutputStream, listener: FileManager.OnProgressListener?) {
        val bytes = ByteArray(1000)
        var totalSize: Int
        var length: Int

        totalSize = 0

        length = inputZip.read(bytes)

        while (length != -1) {
            out.write(bytes, 0, length)
            totalSize += length

            length = inputZip.read(bytes)

            // Progress is sent in batches over 1,000,000 bytes; with 1000-byte reads the first
            // report is 1,001,000.
            if (totalSize > 1000000 && listener != null) {
                listener.addProcessedBytes(totalSize.toLong())
                totalSize = 0
            }
        }

        // Reports whatever is left after the last full batch.
        if (listener != null)
            listener.addProcessedBytes(totalSize.toLong())

        // Only the entry output is closed; the zip stream stays open for the next entry.
        out.close()
    }
}
