/*
 * Immutable key-event value holding a key, an optional character, a press type and a modifier
 * list, with value equality over all four.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import app.misc.HashUtil;
import java.util.List;

public final class KeyEvent2 {
    public final Character character;
    public final PressType action;
    public final List modifiers;
    public final SpanKind key;

    public KeyEvent2(SpanKind spanKind, Character ch, PressType pressType, List list) {
        // Only modifiers is null-checked; key and character may be null.
        Intrinsics.checkNotNullParameter(list, "modifiers");
        this.key = spanKind;
        this.character = ch;
        this.action = pressType;
        this.modifiers = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyEvent2)) {
            return false;
        }
        KeyEvent2 keyEvent2 = (KeyEvent2) obj;
        // Key and action compare by reference; character and modifiers compare with a null-safe
        // equals.
        if (this.key != keyEvent2.key || !Intrinsics.areEqual(this.character, keyEvent2.character) || this.action != keyEvent2.action || !Intrinsics.areEqual(this.modifiers, keyEvent2.modifiers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SpanKind spanKind = this.key;
        int i = (spanKind == null ? 0 : spanKind.hashCode()) * 31;
        Character ch = this.character;
        // Uses the usual 31-multiplier chain, where a null key or character contributes 0.
        int iHashCode = (this.action.hashCode() + ((i + (ch != null ? ch.hashCode() : 0)) * 31)) * 31;
        return this.modifiers.hashCode() + iHashCode;
    }

    public final String toString() {
        // The printed name is KeyEvent, without the trailing 2.
        StringBuilder sb = new StringBuilder("KeyEvent(key=");
        sb.append(this.key);
        sb.append(", char=");
        sb.append(this.character);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", modifiers=");
        return HashUtil.joinList(sb, this.modifiers, ')');
    }
}
