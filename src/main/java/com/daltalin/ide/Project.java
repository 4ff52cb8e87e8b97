/*
 * Base class for an IDE project that holds the app context, the open code editor windows, the
 * breakpoints and a debugger slot, and leaves run to subclasses. close does nothing here, so each
 * subclass decides what releasing means. The Companion finds a project root by walking up from a
 * file to the first directory that contains a src entry.
 */
package com.daltalin.ide;

import com.daltalin.app.core.AppContext;
import com.daltalin.editor.code.CodeEditorWindow;

import java.io.Closeable;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Project implements Closeable {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final AppContext context;
    public Debugger debugger;
    public final HashSet<CodeEditorWindow> editors;
    public final HashSet<Breakpoint> breakpoints;

    public final AppContext getContext() {
        return this.context;
    }

    public Debugger getDebugger() {
        return this.debugger;
    }

    /**
     * True as soon as any registered editor reports unsaved changes; an empty set gives false.
     */
    public final boolean hasModifiedEditors() {
        Iterator it = this.editors.iterator();
        while (it.hasNext()) {
            if (((CodeEditorWindow) it.next()).isModified()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() {
    }

    public abstract void run();

    public final void addBreakpoint(Breakpoint breakpoint) {
        Intrinsics.checkNotNullParameter(breakpoint, "breakpoint");
        // A breakpoint with the same file and line as one already in the set is ignored.
        this.breakpoints.add(breakpoint);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The search starts with the given file itself, then moves up through each parent. For
         * /p/app/src/Main.java it checks /p/app/src/Main.java/src, then /p/app/src/src, then
         * /p/app/src, which exists, so it returns /p/app. Null input, or reaching the filesystem
         * root without a match, returns null.
         */
        public final File findProjectRoot(File file) {
            while (file != null) {
                if (new File(file, "src").exists()) {
                    return file;
                }
                file = file.getParentFile();
            }
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Project(AppContext appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        this.context = appContext;
        this.editors = new HashSet<>();
        this.breakpoints = new HashSet<>();
    }
}
