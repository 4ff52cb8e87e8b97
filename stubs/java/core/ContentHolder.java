// Stand-in for kotlin.Function (the common supertype of every function type) under the name the decompiled code uses
// for a slot that holds either a click handler or a composable content; one chain with R6.a_2.
package core;

public interface ContentHolder extends R6.a_2 {
}
