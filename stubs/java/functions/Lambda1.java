// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1):
// an implementation overrides invoke, which l (f7.c_2's name) hands to.
package functions;

public interface Lambda1 extends app.functions.Callback1 {
}
