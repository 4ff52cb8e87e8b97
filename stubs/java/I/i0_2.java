// Stand-in for androidx.compose.foundation.text.TextDragObserver under the name the decompiled code uses (Compose
// for Android is not served).
package I;

public interface i0_2 {
}
