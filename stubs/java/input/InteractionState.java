// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the decompiled code uses (Compose for Android is not
// served); the work is done by interaction.InteractionState.
package input;

public class InteractionState extends interaction.InteractionState {
    public InteractionState() {
        super();
    }
}
