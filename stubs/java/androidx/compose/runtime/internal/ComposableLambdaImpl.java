// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose for Android is not
// served): a composable lambda kept under a key; calling it runs the wrapped function inside a
// restart group of that key. The composer is the second-to-last argument. It is also the Kotlin function
// types under the names the decompiled code gives them (functions.Action2 the lowest Function2 name, f7.f Function3), up to 8
// arguments (the composable rows of 8 arguments).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public class ComposableLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, functions.Action2, f7.f, kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public Object function;

    public ComposableLambdaImpl(int key, Object function, boolean tracked) {
        this.key = key;
        this.function = function;
    }

    /** Runs the wrapped function with the arguments, inside a group of this lambda's key. */
    public final Object call(Object... args) {
        Composer composer = args.length >= 2 && args[args.length - 2] instanceof Composer c ? c : null;
        if (composer != null) {
            composer.startRestartGroup(key);
        }
        try {
            return Composer.invokeLambda(function, args);
        } finally {
            if (composer != null) {
                composer.endRestartGroup();
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public final Object f(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(p1, p2, p3, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return call(p1, p2, p3, p4, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return call(p1, p2, p3, p4, p5, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object composer, Object changed) {
        return call(p1, p2, p3, p4, p5, p6, composer, changed);
    }
}
