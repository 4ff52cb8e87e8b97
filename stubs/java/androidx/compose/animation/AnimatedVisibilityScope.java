// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (Compose for Android is not served): the
// receiver of AnimatedVisibility's content; nothing animates here. The decompiled code reaches it as
// animation.AnimatedVisibilityScope (animation.AnimatedVisibilityScope.INSTANCE is the one receiver).
package androidx.compose.animation;

public class AnimatedVisibilityScope {
}
