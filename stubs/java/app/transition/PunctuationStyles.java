// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under the name the decompiled code uses (Compose for
// Android is not served: nothing animates here).
package app.transition;

public class PunctuationStyles {
}
