// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the name the decompiled code uses (Compose for Android
// is not served); the work is done by app.runtime.PathBuilder.
package runtime;

public class PathSteps extends app.runtime.PathBuilder {
    public PathSteps(int capacity) {
        super(capacity);
    }
}
