// Stand-in, under the name the decompiled code uses, for the shrinker's home of java.util.stream.IntStream.range(0, n)
// as Guava's CollectSpliterators.indexed calls it.
package com.github.javaparser.ast.body;

public class b_2 {
    /** IntStream.range(0, count) */
    public static java.util.stream.IntStream l(int count) {
        return java.util.stream.IntStream.range(0, count);
    }
}
