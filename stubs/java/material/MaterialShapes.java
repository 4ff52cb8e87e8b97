// Stand-in for androidx.compose.material3.ShapesKt (the shape of a shape token, fromToken) under the name the decompiled
// code uses (Compose for Android is not served): nothing is drawn, so the shape only keeps its token.
package material;

public final class MaterialShapes {
    private MaterialShapes() {
    }

    public static Token fromToken(androidx.compose.runtime.Composer composer, int token) {
        return new Token(token);
    }

    public record Token(int token) {
    }
}
