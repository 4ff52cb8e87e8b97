// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under the name the decompiled code uses
// (Compose for Android is not served): the press it ends, released.
package app.interaction;

public final class ActiveEvent {
    /** press. */
    public final PendingWrite press;

    public ActiveEvent(PendingWrite press) {
        this.press = press;
    }
}
