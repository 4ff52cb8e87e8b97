// Stand-in for an internal kotlinx library constant (a marker object) under the name the decompiled
// code uses; app/util/UtilsKt.kt reads it once at class initialisation and never uses its value.
package Z7;

public final class c_2 {
    public static final Object f = new Object();
}
