// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under another name the decompiled code uses
// (Compose for Android is not served); the bottom of the RowScope chain (app.layout.ButtonScope ... layout.RowScopeImpl),
// so INSTANCE is a RowScope under every name.
package arrangement;

public class RowScopeImpl extends app.layout.ButtonScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
