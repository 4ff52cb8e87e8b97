// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under the name the decompiled code uses (Compose for Android is not served); the work is done by
// compose.ScopeHolder, which cancels the scope when it leaves the composition. f is the scope.
package R;

public class z extends compose.ScopeHolder {
    public final x7.y_2 f;

    public z(C7.e_2 scope) {
        super(scope);
        this.f = scope;
    }
}
