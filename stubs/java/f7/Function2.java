// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses. It does the work for
// every name the code gives this type (f7.e_2 and the FunctionN of functions, app.functions,
// app.collections, app.function extend it): an implementation overrides either h or invoke.
package f7;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(W6.d_2.adapt(p1), W6.d_2.adapt(p2));
    }
}
