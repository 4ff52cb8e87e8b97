// Stand-in for kotlin.Function (the common supertype of every function type) under the name the decompiled code uses;
// the f7 function interfaces extend it, so any lambda can be stored under this name.
package R6;

public interface a_2 extends kotlin.Function<Object> {
}
