// Stand-in for androidx.compose.animation.AnimatedContentScope under the name the decompiled code uses (Compose for
// Android is not served): the receiver of a navigation destination's content, an AnimatedVisibilityScope; nothing
// animates here.
package animation;

public class AnimatedScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
