// Stand-in for androidx.compose.foundation.ScrollKt under the name the decompiled code uses (Compose for Android
// is not served); the work is done by scroll.Scrolling.
package sequences;

public class Scrolling extends scroll.Scrolling {
}
