// Stand-in for the string template helper the Kotlin compiler emits for "prefix" + value + "suffix" under the name the
// decompiled code uses.
package runtime;

public class TextFormat {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
