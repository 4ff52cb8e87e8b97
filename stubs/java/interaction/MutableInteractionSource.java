// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the decompiled code
// uses (Compose for Android is not served); one chain with the other interaction-source names.
package interaction;

public class MutableInteractionSource extends input.InteractionState {
}
