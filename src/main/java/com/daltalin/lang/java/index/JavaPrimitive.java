/*
 * Represents Java's primitive type keywords and void as shared named instances whose equality
 * rests on the name. Nine constants hold the instances, the static getters and the Companion's
 * getters return them, and fromName maps a keyword string to its constant or null. The simple and
 * qualified names are the same keyword.
 */
package com.daltalin.lang.java.index;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JavaPrimitive implements JavaType {
    public static final JavaPrimitiveLookup Companion = new JavaPrimitiveLookup(null);

    public JavaPrimitive(String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    /**
     * Equality compares names only, so new JavaPrimitive("int") equals INT even though it is a
     * separate object; hashCode agrees by hashing the same name.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JavaPrimitive)) {
            return false;
        } else {
            JavaPrimitive primitive = (JavaPrimitive) other;
            return Intrinsics.areEqual((Object) this.getName(), (Object) primitive.getName());
        }
    }

    @Override
    public int hashCode() {
        return this.getName().hashCode();
    }


    /**
     * Primitives have no package, so the qualified name is just the keyword, e.g. "int".
     */
    @Override
    public String getQualifiedName() {
        return getName();
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Static accessors for the shared constants; each returns the same object on every call.
     */
    public static final JavaPrimitive getBOOLEAN() {
        return BOOLEAN;
    }

    public static final JavaPrimitive getBYTE() {
        return BYTE;
    }

    public static final JavaPrimitive getCHAR() {
        return CHAR;
    }

    public static final JavaPrimitive getDOUBLE() {
        return DOUBLE;
    }

    public static final JavaPrimitive getFLOAT() {
        return FLOAT;
    }

    public static final JavaPrimitive getINT() {
        return INT;
    }

    public static final JavaPrimitive getLONG() {
        return LONG;
    }

    public static final JavaPrimitive getSHORT() {
        return SHORT;
    }

    public static final JavaPrimitive getVOID() {
        return VOID;
    }


    /**
     * Each constant is the single instance fromName returns for its keyword.
     */
    public static final JavaPrimitive CHAR = new JavaPrimitive("char");
    public static final JavaPrimitive BYTE = new JavaPrimitive("byte");
    public static final JavaPrimitive SHORT = new JavaPrimitive("short");
    public static final JavaPrimitive INT = new JavaPrimitive("int");
    public static final JavaPrimitive LONG = new JavaPrimitive("long");
    public static final JavaPrimitive FLOAT = new JavaPrimitive("float");
    public static final JavaPrimitive DOUBLE = new JavaPrimitive("double");
    public static final JavaPrimitive BOOLEAN = new JavaPrimitive("boolean");
    public static final JavaPrimitive VOID = new JavaPrimitive("void");
    /**
     * Keyword text from the constructor, used for both names, for equality and for the hash.
     */
    public final String name;

    public static final class JavaPrimitiveLookup {

        public JavaPrimitiveLookup() {
        }

        /**
         * The Companion getters return the same shared instances as the static getters.
         */
        public final JavaPrimitive getBoolean() {
            return JavaPrimitive.getBOOLEAN();
        }

        public final JavaPrimitive getByte() {
            return JavaPrimitive.getBYTE();
        }

        public final JavaPrimitive getChar() {
            return JavaPrimitive.getCHAR();
        }

        public final JavaPrimitive getDouble() {
            return JavaPrimitive.getDOUBLE();
        }

        public final JavaPrimitive getFloat() {
            return JavaPrimitive.getFLOAT();
        }

        public final JavaPrimitive getInt() {
            return JavaPrimitive.getINT();
        }

        public final JavaPrimitive getLong() {
            return JavaPrimitive.getLONG();
        }

        public final JavaPrimitive getShort() {
            return JavaPrimitive.getSHORT();
        }

        public final JavaPrimitive getVoid() {
            return JavaPrimitive.getVOID();
        }

        /**
         * Matches the exact, case-sensitive keyword, e.g. "int" gives INT while "Int" or
         * "java.lang.Integer" give null; the nine recognized names include void.
         */
        public final JavaPrimitive fromName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            if (Intrinsics.areEqual((Object) name, (Object) "char")) {
                return getChar();
            } else if (Intrinsics.areEqual((Object) name, (Object) "byte")) {
                return getByte();
            } else if (Intrinsics.areEqual((Object) name, (Object) "short")) {
                return getShort();
            } else if (Intrinsics.areEqual((Object) name, (Object) "int")) {
                return getInt();
            } else if (Intrinsics.areEqual((Object) name, (Object) "long")) {
                return getLong();
            } else if (Intrinsics.areEqual((Object) name, (Object) "float")) {
                return getFloat();
            } else if (Intrinsics.areEqual((Object) name, (Object) "double")) {
                return getDouble();
            } else if (Intrinsics.areEqual((Object) name, (Object) "boolean")) {
                return getBoolean();
            } else {
                return Intrinsics.areEqual((Object) name, (Object) "void") ? getVoid() : null;
            }
        }

        /**
         * True for any of the nine names fromName knows, so "void" counts here too.
         */
        public final boolean isPrimitiveName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return this.fromName(name) != null;
        }

        public JavaPrimitiveLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
