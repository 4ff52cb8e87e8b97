// Stand-in for the default contentKey of androidx.compose.animation.Crossfade ({ it }) under the name the decompiled
// code uses (Compose for Android is not served).
package app.selection;

public final class IdentityFunction implements app.function.Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
