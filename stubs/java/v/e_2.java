// Stand-in for androidx.compose.animation.AnimatedContentMeasurePolicy under the name the decompiled code uses (Compose
// for Android is not served): nothing is measured here, the node shows as an AnimatedContent (its children one over
// the other, as in a Box).
package v;

public class e_2 extends x0.MeasurePolicy {
    public final j_2<?> rootScope;

    public e_2(j_2<?> rootScope) {
        super("AnimatedContent");
        this.rootScope = rootScope;
    }
}
