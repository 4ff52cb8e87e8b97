// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (Compose for Android is not served):
// what endRestartGroup returns; the decompiled code hands it the block that recomposes the scope.
// This composer recomposes from the root, so the block is kept and not needed.
package androidx.compose.runtime;

public class RecomposeScopeImpl {
    public Object block;
    public Object updateBlock;
    public Object restart;
    public Object d;
}
