// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1):
// an implementation overrides invoke, which l (f7.c_2's name) hands to.
package app.functions;

public interface Callback1 extends f7.c_2 {
    @Override
    default Object l(Object p1) {
        return invoke(p1);
    }
}
