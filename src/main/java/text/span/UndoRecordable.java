/*
 * Empty marker interface that extends LineMarkerSpan, adding no members.
 */
package text.span;

public interface UndoRecordable extends LineMarkerSpan {
}
