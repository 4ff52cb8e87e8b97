// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (see f7.Function2):
// an implementation overrides invoke, which h (f7.e_2's name) hands to (app.functions.Callback2).
package functions;

public interface Callback2 extends app.functions.Callback2 {
}
