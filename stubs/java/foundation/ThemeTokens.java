// Stand-in for androidx.compose.foundation.layout.Arrangement (the arrangements the code names) under the name the decompiled code uses (Compose for Android is not served);
// the values are those of B.i.
package foundation;

public class ThemeTokens {
    public static final app.layout.Arrangement START = (app.layout.Arrangement) B.i.a;
}
