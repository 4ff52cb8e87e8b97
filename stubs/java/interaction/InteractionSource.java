// Stand-in for androidx.compose.foundation.interaction.InteractionSource under the name the decompiled code uses
// (Compose for Android is not served): no presses or focus are emitted here, so it only has its name.
package interaction;

public class InteractionSource {
}
