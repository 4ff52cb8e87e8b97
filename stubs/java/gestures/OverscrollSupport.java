// Stand-in for androidx.compose.foundation.OverscrollKt (rememberOverscrollEffect) under the name the decompiled code
// uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package gestures;

public class OverscrollSupport {
    public static foundation.OverscrollEffect rememberOverscrollEffect(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof foundation.OverscrollEffect)) {
            remembered = new foundation.OverscrollEffect();
            composer.updateRememberedValue(remembered);
        }
        return (foundation.OverscrollEffect) remembered;
    }
}
