// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (see f7.Function2):
// an implementation overrides invoke, which h (f7.e_2's name) hands to.
package app.functions;

public interface BinaryFunction extends f7.e_2 {
    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
