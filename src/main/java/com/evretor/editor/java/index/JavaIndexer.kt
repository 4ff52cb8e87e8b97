/*
 * Builds and maintains a SQLite index of classes found in .java, .jar, .class and .aar files, and
 * can keep that index current while the inputs change. The command-line entry treats the last
 * argument as the index database and the others as inputs, indexes each input, and with --keep
 * attaches observers that reindex a file after it is written and remove its classes when it is
 * deleted, then blocks for good. Each per-type index method first compares the file's stored time
 * stamp with its modification time and then does its work inside one database transaction.
 * Constructing the indexer first removes stale classes, so that step runs before any indexing.
 */
package com.evretor.editor.java.index

import android.database.sqlite.SQLiteDatabase
import com.evretor.app.core.AppContext
import com.evretor.app.util.waitOn
import com.evretor.filemanager.DirObserver
import com.evretor.filemanager.FileManager
import com.evretor.filemanager.FileObserver
import com.evretor.filemanager.Find
import com.evretor.filemanager.zip.ZipManager
import org.apache.commons.cli.CommandLine
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.HelpFormatter
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import org.apache.commons.cli.ParseException
import java.io.File
import java.io.IOException

class JavaIndexer(private val indexFile: File) {
    /**
     * Write-ahead logging lets readers query the index while this indexer is writing to it.
     */
    private val database = DatabaseUtils.openDatabase(indexFile, SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING)
    private val context = JavaContext()

    private var verbose = false
    /**
     * Per-file record of when each input was last indexed, backed by the same database; each index
     * method checks it to skip unchanged inputs.
     */
    private val timeStamp = TimeStamp(database)

    companion object {
        @Throws(IOException::class, InterruptedException::class)
        @JvmStatic
        fun main(args: Array<String>) {
            val help: Option = Option("h", "help", false, "Show this help message")
            val keep: Option = Option("k", "keep", false, "Keep reindexing files as they are changed")
            val options = Options()
            options.addOption(keep)
            options.addOption(help)

            val parser = DefaultParser()
            var line: CommandLine? = null

            // On a parse error the process exits with status 1, so the line!! below is only
            // reached with a parsed command line.
            try {
                line = parser.parse(options, args)
            } catch (e: ParseException) {
                System.err.println(e.message)
                printUsage(options)
                System.exit(1)
            }

            if (line!!.hasOption("help")) {
                printUsage(options)
                return
            }

            val arguments = line.argList

            // At least one input plus the output path is required: "index lib.jar" is rejected,
            // while "index lib.jar out.db" indexes lib.jar into out.db.
            if (arguments.size == 1) {
                System.err.println("Invalid length of arguments.")
                printUsage(options)
                return
            } else if (arguments.size == 0) {
                printUsage(options)
                return
            }

            val inputs: MutableList<File> = ArrayList()
            for (i in 0 until arguments.size - 1) {
                inputs.add(File(arguments[i]))
            }
            val indexFile = File(arguments[arguments.size - 1])

            val indexer = JavaIndexer(indexFile)
            // Verbose mode prints the path of each file as it is indexed.
            indexer.verbose = true

            inputs.forEach { indexer.index(it) }

            if (!line.hasOption("keep")) {
                return
            }

            // Holds a reference to each observer for as long as main keeps blocking.
            val observers: MutableList<Any> = ArrayList()
            inputs.forEach {
                if (it.isDirectory) {
                    watchNewDir(it, indexer, observers)
                } else {
                    // A single file gets its own observer, which reindexes it after a write and
                    // removes its classes from the database when it is deleted.
                    val observer = object : FileObserver(it) {
                        override fun onCloseWrite(file: File) {
                            try {
                                indexer.index(file)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onDelete(file: File) {
                            DatabaseUtils.removeClassesForFile(file, indexer.database)
                        }
                    }
                    observer.startObserving()
                    observers.add(observer)
                }
            }

            // Block this thread so the observers keep reindexing changed files
            val lock = Any()
            synchronized(lock) { waitOn(lock) }
        }

        // Watches a directory tree. Written files are reindexed and deleted files lose their
        // classes. A newly created subdirectory triggers a recursive call, so it gets its own
        // observer.
        private fun watchNewDir(dir: File, indexer: JavaIndexer, observers: MutableList<Any>) {
            val o = object : DirObserver(dir) {
                override fun onCloseWrite(file: File) {
                    try {
                        indexer.index(file)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onCreate(file: File) {
                    if (file.isDirectory) {
                        watchNewDir(file, indexer, observers)
                    }
                }

                override fun onDelete(file: File) {
                    DatabaseUtils.removeClassesForFile(file, indexer.database)
                }
            }
            o.watchTree()
            observers.add(o)
        }

        private fun printUsage(options: Options?) {
            val formatter = HelpFormatter()
            formatter.printHelp("index -hk INPUT... OUTPUT",
                    "Indexes jar, class and java files.", options, "")
        }
    }

    /**
     * Runs once per indexer, inside its own transaction, before any file is indexed; what counts
     * as stale is decided by DatabaseUtils.
     */
    init {
        database.beginTransaction()
        try {
            DatabaseUtils.removeStaleClasses(database)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Dispatches on the file name's extension before checking isDirectory, so a directory named
     * "x.jar" goes to indexJar. Any other file is silently ignored.
     */
    @Throws(IOException::class)
    fun index(file: File) {
        val name = file.name
        if (name.endsWith(".java")) {
            indexJavaFile(file)
        } else if (name.endsWith(".jar")) {
            indexJar(file)
        } else if (name.endsWith(".class")) {
            indexClassFile(file)
        } else if (name.endsWith(".aar")) {
            indexAar(file)
        } else if (file.isDirectory) {
            indexDirectory(file)
        }
    }

    @Throws(IOException::class)
    fun indexDirectory(dir: File) {
        // The pattern matches every name. Directories are filtered out and each file goes back
        // through index, so unsupported types are skipped there.
        val files = Find.findFiles(dir, "(?s).*")
        for (file in files) {
            if (!file.isDirectory) {
                index(file)
            }
        }
    }

    @Throws(IOException::class)
    fun indexJavaFile(sourceFile: File) {
        // The input is skipped when its stored stamp is not older than its modification time. For
        // example, with a stored 1000 and lastModified 1000 nothing happens, while lastModified
        // 1500 triggers reindexing.
        if (timeStamp.getTimeStamp(sourceFile) >= sourceFile.lastModified()) {
            return
        }
        database.beginTransaction()
        try {
            if (verbose) println("Indexing " + sourceFile.path)
            // All parsers share one JavaContext, and every class in the parsed unit is inserted.
            val parser = JavaParser(context)
            val unit = parser.parseFile(sourceFile)
            for (cls in unit.classes) {
                DatabaseUtils.insertClass(cls, database)
            }
            // Stores lastModified itself, so the check above skips this file until it is modified
            // again.
            timeStamp.putTimeStamp(sourceFile, sourceFile.lastModified())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Throws(IOException::class)
    fun indexAar(aarFile: File) {
        if (timeStamp.getTimeStamp(aarFile) >= aarFile.lastModified()) {
            return
        }
        database.beginTransaction()
        try {
            if (verbose) println("Indexing " + aarFile.path)

            // Strips only a trailing ".aar", so "lib.aar" extracts into AppContext.tmpDir/lib.
            val tmpFile =
                    File(AppContext.tmpDir, aarFile.name.replace("\\.aar$".toRegex(), ""))

            // The extracted contents go through indexDirectory, so the jars, class files and java
            // files inside are indexed. Each opens its own transaction nested inside this one.
            ZipManager.extractFile(aarFile, tmpFile)
            indexDirectory(tmpFile)
            // Stores the current time, which is at least the archive's modification time at this
            // point, so the archive is skipped until it changes.
            timeStamp.putTimeStamp(aarFile, System.currentTimeMillis())
            // The temporary directory is removed only when extraction and indexing finish without
            // an exception.
            FileManager.deleteRecursive(tmpFile)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Throws(IOException::class)
    fun indexJar(jarFile: File) {
        if (timeStamp.getTimeStamp(jarFile) >= jarFile.lastModified()) {
            return
        }
        database.beginTransaction()
        try {
            if (verbose) println("Indexing " + jarFile.path)
            // ClassParser receives the database and writes the parsed classes itself.
            val parser = ClassParser(database)
            parser.parse(jarFile)
            timeStamp.putTimeStamp(jarFile, System.currentTimeMillis())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Throws(IOException::class)
    fun indexClassFile(classFile: File) {
        if (timeStamp.getTimeStamp(classFile) >= classFile.lastModified()) {
            return
        }
        database.beginTransaction()
        try {
            if (verbose) println("Indexing " + classFile.path)
            val parser = ClassParser(database)
            parser.parse(classFile)
            timeStamp.putTimeStamp(classFile, System.currentTimeMillis())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
