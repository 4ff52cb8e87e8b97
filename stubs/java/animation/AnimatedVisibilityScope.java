// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by androidx.compose.animation.AnimatedVisibilityScope.
package animation;

public class AnimatedVisibilityScope extends androidx.compose.animation.AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();
}
