// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the name the decompiled code uses (Compose for Android is not
// served); the work is done by scopes.ButtonScope.
package layout;

public class RowScopeImpl extends scopes.ButtonScope {
    public RowScopeImpl() {
        super();
    }

    /** RowScopeInstance (its own object: a superclass of app.layout.ButtonScope can not read B.b0_2.a while it initialises). */
    public static final RowScopeImpl instance = new app.layout.ButtonScope();
}
