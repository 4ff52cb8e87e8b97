/*
 * Comparator over Java index nodes, serializable with a fixed version id. compare puts nodes of
 * the same runtime class in name order, using the comparator StringUtils returns for
 * NameOrder.ORDER. Nodes of different classes are ranked by kind instead. The companion holds no
 * state.
 */
package com.daltalin.lang.java.autocompletion;

import com.daltalin.lang.java.index.JavaMethod;
import com.daltalin.lang.java.index.JavaNode;
import com.daltalin.lang.java.index.JavaPackage;

import java.io.Serializable;
import java.util.Comparator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JavaClass;
import unnamed.NameOrder;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NodeComparator implements Comparator<JavaNode>, Serializable {

    public static final long serialVersionUID = 0L;
    public static final NodeComparator.Companion Companion = new NodeComparator.Companion(null);

    // Orders packages first, then classes, then methods, then the rest; equal kinds by name
    @Override
    public int compare(JavaNode lhs, JavaNode rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        // Runtime classes must match exactly, so two nodes of different subclasses go to the kind
        // checks below.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(lhs.getClass()), Reflection.getOrCreateKotlinClass(rhs.getClass()))) {
            return StringUtils.getComparator(NameOrder.ORDER).compare(lhs.getName(), rhs.getName());
        } else if (lhs instanceof JavaPackage) {
            return -1;
        } else if (rhs instanceof JavaPackage) {
            return 1;
        } else if (!(lhs instanceof JavaClass)) {
            if (rhs instanceof JavaClass) {
                return 1;
            } else if (!(lhs instanceof JavaMethod)) {
                // When neither node is a package, class or method, names decide; when only rhs is
                // a method, the result is 1, so the method sorts first.
                return !(rhs instanceof JavaMethod) ? StringUtils.getComparator(NameOrder.ORDER).compare(lhs.getName(), rhs.getName()) : 1;
            } else {
                return -1;
            }
        } else {
            // lhs is a class and rhs is not a package, so the class sorts first.
            return -1;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion( DefaultConstructorMarker marker) {
            this();
        }
    }
}
