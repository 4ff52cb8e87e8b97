// Stand-in for the MutableState<PressInteraction.Press?> a clickable keeps its current press in (androidx.compose.foundation,
// Compose for Android is not served), under the name the decompiled code uses; the work is done by
// androidx.compose.runtime.MutableState.
package app.session;

import app.interaction.PendingWrite;

public class CanvasHolder extends androidx.compose.runtime.MutableState<PendingWrite> {
    public CanvasHolder(PendingWrite value) {
        super(value);
    }
}
