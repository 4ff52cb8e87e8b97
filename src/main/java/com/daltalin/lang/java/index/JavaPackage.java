/*
 * Builds package nodes from dotted names and merges packages by moving children from one to
 * another. create splits the name at the index its search returns, names the node after the first
 * part and builds any remainder as a child by recursion.
 */
package com.daltalin.lang.java.index;

import kotlin.text.StringsKt__StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JavaPackage extends JavaNode implements Mergeable {
    public static final JavaPackageFactory Companion = new JavaPackageFactory(null);

    @Override
    public void merge(Object obj) {
        // The argument must be a JavaPackage; anything else fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(obj, "obj");
        for (JavaNode child : ((JavaPackage) obj).getChildren()) {
            addChild(child);
        }
    }

    public JavaPackage(JavaContext context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final class JavaPackageFactory {

        public JavaPackageFactory() {
        }

        public JavaPackageFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final JavaPackage create(JavaContext context, String packageName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            JavaPackage pkg = new JavaPackage(context);
            // A result of -1 means no separator, so the whole name becomes this node's simple name
            // and recursion stops; e.g. for "java.util" split at index 4, the node is "java" with
            // a child built from "util".
            int index = StringsKt__StringsKt.a(packageName, '.', 0, false, 6, null);
            if (index == -1) {
                index = packageName.length();
            }

            String substring = packageName.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            pkg.setSimpleName(substring);
            if (index != packageName.length()) {
                String substring2 = packageName.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
                pkg.addChild(create(context, substring2));
            }
            return pkg;
        }
    }
}
