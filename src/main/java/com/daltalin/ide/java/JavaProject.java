/*
 * Java project shared by all callers of obtainProject for files under the same root, kept in a
 * static map keyed by root directory. obtainProject finds or creates the entry and calls acquire,
 * which counts opens and starts a background indexer over src and libs on the first one. Each
 * close decrements the count and interrupts the indexer when it reaches zero, so acquire and close
 * must be paired. The index lives in a file named after the project path, and the map entry is
 * dropped when the app context is destroyed.
 */
package com.daltalin.ide.java;

import com.daltalin.app.core.AppActivity;
import com.daltalin.app.core.AppContext;
import com.daltalin.console.Console;
import com.daltalin.ide.Project;
import com.daltalin.lang.java.index.DatabaseIndex;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Indexer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class JavaProject extends Project implements Closeable, AppActivity.OnDestroyListener {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Keyed by the directory that findProjectRoot returns, so files in the same tree share one
     * instance.
     */
    public static final HashMap<File, JavaProject> projects = new HashMap<>();
    public Thread indexThread;
    public final File directory;
    /**
     * Counts acquire calls not yet matched by close. Indexing starts when it goes from 0 to 1 and
     * is interrupted when it returns to 0.
     */
    public int openCount;
    public final DatabaseIndex index;

    public static final HashMap getProjects() {
        return projects;
    }

    @Override
    public void close() {
        super.close();
        // Only the close that brings the count to zero stops indexing. The thread is interrupted,
        // not joined, so it may still be finishing when close returns.
        this.openCount--;
        if (this.openCount == 0) {
            Thread thread = this.indexThread;
            if (thread != null) {
                thread.interrupt();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("indexThread");
                throw null;
            }
        }
    }

    @Override
    public void run() {
        // Hands the build to the Console service as the command javabuilder -r followed by the
        // project directory path.
        Console console = getContext().findService(Console.class);
        String[] strArr = new String[3];
        strArr[0] = "javabuilder";
        strArr[1] = "-r";
        String path = this.directory.getPath();
        Intrinsics.checkNotNullExpressionValue((Object) path, "directory.path");
        strArr[2] = path;
        console.execute(strArr);
    }

    public final File getDirectory() {
        return this.directory;
    }

    public final DatabaseIndex getIndex() {
        return this.index;
    }

    public final void acquire() {
        // A second or later acquire only increments the count and reuses the running indexer.
        this.openCount++;
        if (this.openCount == 1) {
            File file = new File(this.directory, "src");
            File file2 = new File(this.directory, "libs");
            DatabaseIndex databaseIndex = this.index;
            // The indexer receives both directories and the DatabaseIndex's file, and the returned
            // thread is kept so close can interrupt it.
            this.indexThread = Indexer.startIndexing(new File[]{file, file2}, databaseIndex.getFile());
        }
    }

    @Override
    public void onDestroy() {
        // Removing the map entry means a later obtainProject builds a fresh instance. It neither
        // closes this one nor stops its indexer.
        projects.remove(this.directory);
    }

    public static final class Companion {
        public Companion() {
        }

        public final JavaProject obtainProject(AppContext appContext, File file) {
            Intrinsics.checkNotNullParameter(appContext, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            File f = Project.Companion.findProjectRoot(file);
            if (f != null) {
                // Reuses the instance for this root, or creates and registers one first. Either
                // way, acquire then counts this caller.
                JavaProject javaProject = (JavaProject) JavaProject.getProjects().get(f);
                if (javaProject == null) {
                    javaProject = new JavaProject(appContext, f, (DefaultConstructorMarker) null);
                    JavaProject.getProjects().put(f, javaProject);
                }
                javaProject.acquire();
                return javaProject;
            }
            // No ancestor has a src directory, so the file is outside any project and nothing is
            // acquired.
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public JavaProject(AppContext appContext, File file) {
        super(appContext);
        this.directory = file;
        Object companion = DatabaseIndex.Companion;
        String indexDir = DatabaseIndex.Companion.getIndexDirectory();
        String path = this.directory.getPath();
        Intrinsics.checkNotNullExpressionValue((Object) path, "directory.path");
        // The index file sits in the shared index directory, named after the project path run
        // through StringUtils.replace with '/' and '@' and ending in .index, so each root gets its
        // own file.
        this.index = new DatabaseIndex(indexDir + "/" + StringUtils.replace(path, '/', '@', false, 4, (Object) null) + ".index");
        // Registering the destroy listener ties the static map entry to the lifetime of the
        // context.
        appContext.addDestroyListener(this);
    }

    public JavaProject(AppContext appContext, File file, DefaultConstructorMarker defaultConstructorMarker) {
        this(appContext, file);
    }
}
