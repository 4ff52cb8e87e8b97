// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (see f7.Function2):
// an implementation overrides invoke, which h (f7.e_2's name) hands to.
package functions;

public interface Action2 extends Callback2 {
}
