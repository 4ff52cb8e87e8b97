// Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframeEntity (Compose animation, not served) under
// the name the decompiled code uses: a keyframe value with its easing.
package anim;

public final class TypedefStyles {
    public final Object value;
    public LanguageSupport easing;

    public TypedefStyles(Object value, LanguageSupport easing) {
        this.value = value;
        this.easing = easing;
    }
}
