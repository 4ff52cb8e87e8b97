/*
 * Value type for a failed state, holding a message and a reload function. Equality and hash use
 * both fields, and the text form reads Failure(message=..., reload=...).
 */
package app.util;

import app.editor.settings.EditorCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FailureInfo extends State {

    public final String message;
    public final Function0 reload;

    /**
     * The EditorCallbacks argument is stored as a Function0, so it must be one.
     */
    public FailureInfo(String message, EditorCallbacks reload) {
        this.message = message;
        this.reload = reload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureInfo)) {
            return false;
        }
        FailureInfo other = (FailureInfo) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reload, other.reload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null message hashes as 0, but reload must be non-null or hashCode throws. Example:
        // message hash h gives h * 31 plus the reload hash.
        int messageHash = (this.message == null ? 0 : this.message.hashCode()) * 31;
        return reload.hashCode() + messageHash;
    }

    @Override
    public String toString() {
        return "Failure(message=" + this.message + ", reload=" + this.reload + ')';
    }
}
