/*
 * Serializable value naming a line in a source file. Instances compare by file and line, so
 * Project's breakpoint set holds each location once.
 */
package com.daltalin.ide;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Breakpoint implements Serializable {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long serialVersionUID = 1;
    /**
     * -1 means no line has been set; a no-argument instance keeps this value until setLine is
     * called.
     */
    public int line;
    public File file;

    /**
     * Equality uses file and line, and hashCode is derived from the same fields, so equal
     * breakpoints are kept only once in a HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Breakpoint)) {
            return false;
        }
        Breakpoint breakpoint = (Breakpoint) obj;
        boolean sameFile = Intrinsics.areEqual((Object) this.file, (Object) breakpoint.file);
        if (!sameFile || this.line != breakpoint.line) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.file != null ? this.file.hashCode() : 0) * 31 + this.line;
    }

    public final File getFile() {
        return this.file;
    }

    public final int getLine() {
        return this.line;
    }

    /**
     * Changing file or line while the object sits in a HashSet changes its hash, so take it out of
     * the set before changing it and add it back afterwards.
     */
    public final void setFile(File file) {
        this.file = file;
    }

    public final void setLine(int line) {
        this.line = line;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Breakpoint() {
        this.line = -1;
    }

    public Breakpoint(File file, int line) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.line = -1;
        this.file = file;
        this.line = line;
    }
}
