// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package gestures;

public interface FlingBehavior {
}
