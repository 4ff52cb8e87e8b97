// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under the name the decompiled code uses
// (Compose for Android is not served): a press at a position (an Offset packed in a long).
package app.interaction;

public final class PendingWrite {
    /** pressPosition. */
    public final long pressPosition;

    public PendingWrite(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
