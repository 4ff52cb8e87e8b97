// Stand-in for androidx.compose.animation.core.TweenSpec under the name the decompiled code uses (Compose for Android
// is not served: nothing animates here).
package app.transition;

public class TextMode extends PunctuationStyles {
    public final int delay;

    public TextMode(int durationMillis, int delay) {
        this.delay = delay;
    }
}
