// Stand-in for androidx.compose.animation.core.Easing (Compose animation, not served) under the name the
// decompiled code uses; DEFAULT is LinearEasing.
package anim;

public interface LanguageSupport {
    LanguageSupport DEFAULT = fraction -> fraction;

    float transform(float fraction);
}
