// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses. It does the work for
// every name the code gives this type (f7.f and the FunctionN of functions, app.functions,
// app.collections, app.function extend it): an implementation overrides either f or invoke.
package f7;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(W6.d_2.adapt(p1), W6.d_2.adapt(p2), W6.d_2.adapt(p3));
    }
}
