package text.span;

/**
 * A span told of each text change the undo manager sees (UndoManager.onTextChanged looks them up). No
 * class of the program implements it any more, so the lookup finds none.
 */
public interface UndoListener {
}
