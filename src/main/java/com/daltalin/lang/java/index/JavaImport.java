/*
 * Parses a dotted import name into its full name, simple name and wildcard flag, and prints it
 * back as an import statement. The one-argument constructor runs parse at once; the no-argument
 * one leaves every field unset until parse is called, and hashCode throws until then.
 */
package com.daltalin.lang.java.index;

import java.util.regex.Pattern;

import kotlin.text.StringsKt__StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JavaImport {
    public static final Companion Companion = new Companion(null);
    public String simpleName;
    public String name;
    public boolean wildcard;

    static {
        // Compiled once at class load; the result is not kept.
        Pattern.compile("import *?(?:static *?)? (.*?) *?;");
    }

    public JavaImport() {
    }

    public JavaImport(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        parse(qualifiedName);
    }

    public final void parse(String name) {
        this.name = name;
        if (name == null) {
            Intrinsics.throwNpe();
        }
        // A result of -1 (no '.') makes the whole name the simple name; otherwise the text after
        // that index becomes it.
        int indexOf = StringsKt__StringsKt.b(name, '.', 0, false, 6, (Object) null);
        if (indexOf == -1) {
            this.simpleName = name;
            return;
        }
        String substring = name.substring(indexOf + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
        this.simpleName = substring;
        // For "java.util.*" split at the dot before "*", name is trimmed to "java.util" and
        // wildcard is set, and toString then prints "import java.util.*".
        if (Intrinsics.areEqual((Object) this.simpleName, (Object) "*")) {
            this.wildcard = true;
            String substring2 = name.substring(0, indexOf);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            this.name = substring2;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only name, so it throws while name is still null.
        String str = this.name;
        if (str == null) {
            Intrinsics.throwNpe();
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "import " + ((Object) this.name) + (this.wildcard ? ".*" : ";");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
