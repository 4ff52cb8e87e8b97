// Stand-in for androidx.compose.animation.core.AnimationState (Compose animation, not served) under the name the
// decompiled code uses: the end state of an animation result; only printed.
package anim;

public class EndState {
}
