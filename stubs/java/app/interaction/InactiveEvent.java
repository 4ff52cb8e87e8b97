// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under the name the decompiled code uses
// (Compose for Android is not served): the press it ends, cancelled.
package app.interaction;

public final class InactiveEvent {
    /** press. */
    public final PendingWrite press;

    public InactiveEvent(PendingWrite press) {
        this.press = press;
    }
}
