// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses. It does the work for
// every name the code gives this type (f7.a_2 and the FunctionN of functions, app.functions,
// app.collections, app.function extend it): an implementation overrides either d or invoke.
package f7;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    default Object d() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return d();
    }
}
