// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses. It does the work for
// every name the code gives this type (f7.c_2 and the FunctionN of functions, app.functions,
// app.collections, app.function extend it): an implementation overrides either l or invoke.
package f7;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object l(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return l(W6.d_2.adapt(p1));
    }
}
