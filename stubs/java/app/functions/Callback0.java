// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (see f7.Function0):
// an implementation overrides invoke, which d (f7.a_2's name) hands to.
package app.functions;

public interface Callback0 extends functions.Callback0 {
}
