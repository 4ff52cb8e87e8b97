/*
 * Fills an SQLite class index from Java sources, class files, jars and aar archives, and offers a
 * command-line entry that can keep the index current by watching its inputs. Each per-file index
 * method first compares the stored last-indexed time with the file's modification time and skips
 * the file if the stored time is not older. It then does its work inside one database transaction
 * that commits only if no exception is thrown. indexFile picks the method by file extension, and
 * indexDirectory and indexAar feed each found file back through it. The watchers share the one
 * indexer, so its database stays open until the watch ends.
 */
package com.daltalin.lang.java.index;

import android.annotation.TargetApi;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.daltalin.app.core.AppContext;
import com.daltalin.filemanager.FileManager;
import com.daltalin.filemanager.FileObserver;
import com.daltalin.utils.UtilsKt;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.Regex;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

import unnamed.AarExtractor;
import unnamed.CliParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DirectoryWatcher;
import unnamed.FileSearch;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JavaClass;
import unnamed.JavaClassFinder;
import unnamed.LastIndexedTable;
import unnamed.StringUtils;

public final class JavaIndexer implements Closeable {
    public static final JavaIndexerCli Companion = new JavaIndexerCli(null);

    /**
     * Shared by every index method and by the watchers' removals.
     */
    public final SQLiteDatabase database;
    public final JavaContext context;
    /**
     * Per-file last-indexed times that decide whether a file is skipped.
     */
    public final LastIndexedTable lastIndexed;

    /**
     * When true, each file that passes the freshness check is printed before indexing; the CLI
     * always sets it.
     */
    public boolean verbose;

    /**
     * Opens the index at indexFile with write-ahead logging, then creates the tables in their own
     * transaction; a failure there is only printed, so construction still returns.
     */
    public JavaIndexer(File indexFile) {
        Intrinsics.checkNotNullParameter(indexFile, "indexFile");
        database = JavaClassFinder.INSTANCE.openDatabase(indexFile, SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
        context = new JavaContext();
        lastIndexed = new LastIndexedTable(database);
        database.beginTransaction();
        try {
            JavaClassFinder.INSTANCE.createTables(database);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Static accessor the CLI's watcher callbacks use to reach the database when removing files.
     */
    public static final SQLiteDatabase getDatabase(JavaIndexer indexer) {
        return indexer.database;
    }

    public final void indexAar(File aarFile) {

        Intrinsics.checkNotNullParameter(aarFile, "aarFile");
        // Skip rule shared by the per-file methods: with a stored time of 5000, a file last
        // modified at 5000 is skipped and one edited to 6000 is reindexed.
        if (lastIndexed.getLastIndexed(aarFile) >= aarFile.lastModified()) {
            return;
        }

        database.beginTransaction();
        try {
            if (verbose) {
                System.out.println("Indexing " + aarFile.getPath());
            }
            String etcDir = AppContext.Companion.getEtcDir();
            String name = aarFile.getName();
            Intrinsics.checkNotNullExpressionValue(name, "aarFile.name");
            // Unpacks into a folder named after the archive minus a trailing .aar, e.g. lib.aar
            // goes to lib under the app's etc directory.
            File aarExtractDir = new File(etcDir, new Regex("\\.aar$").replace(name, ""));
            AarExtractor.Companion.extract(aarFile, aarExtractDir);
            // Each extracted file runs through indexFile, whose own transactions nest inside this
            // one, so their writes commit only when this one does.
            indexDirectory(aarExtractDir);
            // Records the current clock time rather than the archive's modification time; the
            // archive is reindexed only once it is modified after this run.
            lastIndexed.setLastIndexed(aarFile, System.currentTimeMillis());
            // The extracted copy is removed after indexing; only the database keeps what it held.
            FileManager.Companion.delete(aarExtractDir);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public final void indexClass(File classFile) {
        Intrinsics.checkNotNullParameter(classFile, "classFile");
        if (lastIndexed.getLastIndexed(classFile) >= classFile.lastModified()) {
            return;
        }

        database.beginTransaction();
        try {
            if (verbose) {
                System.out.println("Indexing " + classFile.getPath());
            }
            // A new ClassParser bound to the database handles each call; indexJar uses the same
            // call for jars.
            new ClassParser(database).parseFile(classFile);
            // Like indexAar, records the clock time after a successful parse.
            lastIndexed.setLastIndexed(classFile, System.currentTimeMillis());
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Closes the shared database; index and watcher calls made afterwards can no longer use it.
     */
    @Override
    public void close() {
        database.close();
    }

    /**
     * Hands every non-directory entry the search returns to indexFile; each file still passes its
     * own freshness check, and no directory-level time is kept.
     */
    public final void indexDirectory(File dir) {

        Collection<File> files = (Collection<File>) FileSearch.search(FileSearch.ALL, dir, "(?s).*", 0, 4, null);
        for (File file : files) {
            if (!file.isDirectory()) {
                indexFile(file);
            }
        }
    }

    public final void indexJar(File jarFile) {
        Intrinsics.checkNotNullParameter(jarFile, "jarFile");
        if (lastIndexed.getLastIndexed(jarFile) >= jarFile.lastModified()) {
            return;
        }

        database.beginTransaction();
        try {
            if (verbose) {
                System.out.println("Indexing " + jarFile.getPath());
            }
            new ClassParser(database).parseFile(jarFile);
            lastIndexed.setLastIndexed(jarFile, System.currentTimeMillis());
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Chooses the parser by platform level: API 24 (Build.VERSION_CODES.N) and above use the
     * JavaParser from this package, older levels the legacy package's parser; both paths store
     * results the same way.
     */
    public final void indexJava(File javaFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            indexJavaModern(javaFile);
        } else {
            indexJavaLegacy(javaFile);
        }
    }

    public final void indexJavaLegacy(File javaFile) {
        if (lastIndexed.getLastIndexed(javaFile) >= javaFile.lastModified()) {
            return;
        }

        database.beginTransaction();
        try {
            if (verbose) {
                System.out.println("Indexing " + javaFile.getPath());
            }
            com.daltalin.lang.java.legacy.index.JavaParser parser = new com.daltalin.lang.java.legacy.index.JavaParser(context);
            // Every class parsed from the file is stored through JavaClassFinder inside this
            // transaction.
            for (JavaClass clazz : parser.parseFile(javaFile).getClasses()) {
                JavaClassFinder.INSTANCE.storeClass(clazz, database);
            }
            // Stores the source's own modification time, so the next call skips it until the file
            // changes again.
            lastIndexed.setLastIndexed(javaFile, javaFile.lastModified());
            database.setTransactionSuccessful();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void indexJavaModern(File javaFile) {
        if (lastIndexed.getLastIndexed(javaFile) >= javaFile.lastModified()) {
            return;
        }

        database.beginTransaction();
        try {
            if (verbose) {
                System.out.println("Indexing " + javaFile.getPath());
            }
            // Every file shares the indexer's one JavaContext.
            JavaParser parser = new JavaParser(context);
            for (JavaClass clazz : parser.parseFile(javaFile).getClasses()) {
                JavaClassFinder.INSTANCE.storeClass(clazz, database);
            }
            lastIndexed.setLastIndexed(javaFile, javaFile.lastModified());
            database.setTransactionSuccessful();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public static final void setVerbose(JavaIndexer indexer, boolean verbose) {
        indexer.verbose = verbose;
    }

    /**
     * Extensions are tested before isDirectory, so a directory named like x.jar goes to indexJar;
     * a file matching none of the four extensions is ignored.
     */
    public final void indexFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        if (StringUtils.endsWith(name, ".java", false, 2, null)) {
            indexJava(file);
        } else if (StringUtils.endsWith(name, ".jar", false, 2, null)) {
            indexJar(file);
        } else if (StringUtils.endsWith(name, ".class", false, 2, null)) {
            indexClass(file);
        } else if (StringUtils.endsWith(name, ".aar", false, 2, null)) {
            indexAar(file);
        } else if (file.isDirectory()) {
            indexDirectory(file);
        }
    }

    /**
     * Command-line entry; run does all the work.
     */
    public static final void main(String[] args) {
        Companion.run(args);
    }


    public static final class JavaIndexerCli {
        public final void run(String[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            Option help = new Option("h", "help", false, "Show this help message");
            Option keep = new Option("k", "keep", false, "Keep reindexing files as they are changed");

            Options options = new Options();
            options.addOption(keep);
            options.addOption(help);

            CommandLine line;
            CliParser parser = new CliParser();
            try {
                if (false) {
                    throw (ParseException) null;
                }
                line = parser.parse(options, args);
                if (line == null) {
                    Intrinsics.throwNpe();
                }
            } catch (ParseException e) {
                System.err.println(e.getMessage());
                printHelp(options);
                System.exit(1);
                return;
            }

            if (line.hasOption("help")) {
                printHelp(options);
                return;
            }

            List<String> argList = line.getArgList();
            int length = argList.size();

            // Needs at least two positional arguments: the last names the index file and all
            // earlier ones are inputs, e.g. "a.jar src out.db" indexes a.jar and src into out.db.
            // One argument is reported as an error; none only prints help.
            if (length == 1) {
                System.err.println("Invalid length of arguments.");
                printHelp(options);
                return;
            } else if (length == 0) {
                printHelp(options);
                return;
            } else {
                List<File> inputList = new ArrayList<>();
                for (int i = 0; i < (length - 1); i++) {
                    inputList.add(new File(argList.get(i)));
                }
                File outputFile = new File(argList.get(length - 1));

                JavaIndexer indexer = new JavaIndexer(outputFile);
                // Verbose is forced on, so each indexed file is printed.
                JavaIndexer.setVerbose(indexer, true);

                for (File input : inputList) {
                    indexer.indexFile(input);
                }
                // Without -k the run ends after this single pass.
                if (!line.hasOption("keep")) {
                    return;
                }

                // Holds both watcher kinds as Object so the cleanup loop can stop each by its
                // type.
                List<Object> watchers = new ArrayList<>();

                for (File input : inputList) {
                    if (input.isDirectory()) {
                        // Directory inputs get a DirectoryWatcher: files are reindexed when
                        // written and closed, and deleted files have their entries removed from
                        // the index.
                        DirectoryWatcher watcher = new DirectoryWatcher(input) {
                            @Override
                            public void onCreate(File file1) {
                                Intrinsics.checkNotNullParameter(file1, "file");
                                // A new subdirectory gets a watcher that forwards every event to
                                // this one, so its files are handled the same way and its own new
                                // subdirectories are watched in turn.
                                if (file1.isDirectory()) {
                                    final DirectoryWatcher parent = this;
                                    DirectoryWatcher watcher = new DirectoryWatcher(file1) {
                                        @Override
                                        public void onCreate(File file2) {
                                            parent.onCreate(file2);
                                        }

                                        @Override
                                        public void onDelete(File file2) {
                                            parent.onDelete(file2);
                                        }

                                        @Override
                                        public void onCloseWrite(File file2) {
                                            parent.onCloseWrite(file2);
                                        }
                                    };
                                    watcher.startWatching();
                                    // Child watchers join the shared list so the cleanup loop
                                    // stops them too.
                                    watchers.add(watcher);
                                }
                            }

                            @Override
                            public void onDelete(File file1) {
                                Intrinsics.checkNotNullParameter(file1, "file");
                                JavaClassFinder.INSTANCE.removeFile(file1, JavaIndexer.getDatabase(indexer));
                            }

                            @Override
                            public void onCloseWrite(File file1) {
                                Intrinsics.checkNotNullParameter(file1, "file");
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // indexFile repeats the freshness check, so a close that
                                    // leaves the modification time unchanged indexes nothing.
                                    indexer.indexFile(file1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        watcher.startWatching();
                        watchers.add(watcher);
                    } else {
                        // Single-file inputs use a FileObserver with the same delete and
                        // close-write handling as directory files.
                        FileObserver watcher = new FileObserver(input) {

                            @Override
                            public void onDelete(File file1) {
                                Intrinsics.checkNotNullParameter(file1, "file");
                                JavaClassFinder.INSTANCE.removeFile(file1, JavaIndexer.getDatabase(indexer));
                            }

                            @Override
                            public void onCloseWrite(File file1) {
                                Intrinsics.checkNotNullParameter(file1, "file");
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    indexer.indexFile(file1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        };
                        watcher.startWatching2();
                        watchers.add(watcher);
                    }

                }
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Blocks while the watchers run; once the wait returns or is interrupted,
                    // every watcher is stopped and the database closed.
                    UtilsKt.await(null, 1, null);
                } catch (InterruptedException e) {
                    // ignore
                }

                for (Object watcher : watchers) {
                    if (watcher instanceof FileObserver) {
                        FileObserver fileObserver = (FileObserver) watcher;
                        fileObserver.stopWatching2();
                    } else if (watcher instanceof DirectoryWatcher) {
                        DirectoryWatcher directoryWatcher = (DirectoryWatcher) watcher;
                        directoryWatcher.stopWatching();
                    }
                }
                indexer.close();
            }
        }

        /**
         * Prints the usage line and the -h and -k options.
         */
        public final void printHelp(Options options) {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp("index -hk INPUT... OUTPUT", "Indexes jar, class and java files.", options, "");
        }

        public JavaIndexerCli() {
        }

        public JavaIndexerCli(DefaultConstructorMarker marker) {
            this();
        }
    }
}
