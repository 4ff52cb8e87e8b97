/*
 * Records each edit to the watched editor as a TextChange and replays those edits for undo and
 * redo. As a TextWatcher, only beforeTextChanged does work. It pushes the replaced text, together
 * with the range the new text will fill, onto undoStack and empties redoStack. undo and redo pop a
 * change from one stack, swap its stored text with the text now in that range, and push it onto
 * the other stack. One TextChange object therefore shuttles between the stacks. While swapping,
 * they take this watcher off the editor so the swap itself is not recorded as an edit.
 */
package com.daltalin.editor;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;

import java.io.Serializable;
import java.util.Stack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**Manages LIFO for Undo and Redo functionality should call functions undo and redo().
 */
public final class UndoManager implements Serializable, TextWatcher {
    
    public final Stack<UndoManager.TextChange> undoStack;
    public final Stack<UndoManager.TextChange> redoStack;
    /**
     * A single marker span. undo and redo lay it over the whole inserted text during the replace
     * and remove it straight afterwards.
     */
    public final UndoManager.UndoSpan undoSpan;
    public static final long serialVersionUID = 1L;

    /**
     * Shared checker instance for callers of hasUndoSpan.
     */
    public static final UndoManager.UndoSpanChecker Companion = (UndoManager.UndoSpanChecker)(new UndoManager.UndoSpanChecker(null));
    
    /**
     * Throws when no EditorView is attached, for example after invalidate. undo and redo call this
     * inside their try blocks, so for them that failure ends in the catch path.
     */
    public final EditText getEditor() {
        EditorView editorView = this.editorView;
        if (editorView == null) {
            Intrinsics.throwNpe();
        }
        
        EditText editor = editorView.getEditor();
        Intrinsics.checkNotNullExpressionValue((Object)editor, "editorView!!.editor");
        return editor;
    }
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Intrinsics.checkNotNullParameter((Object)text, "s");
        UndoManager.TextChange changey = new UndoManager.TextChange();
       
       changey.setStart(start);
       // end is where the new text will stop. Example: in "hello", replacing "ell" (start 1, count
       // 3) with "a" (after 1) records start 1, end 2 and text "ell".
       changey.setEnd(after +start);
changey.setText((String)text.subSequence(start, start + count).toString());
        undoStack.push(changey);
        // Any fresh edit drops the redo history, because the offsets stored there describe the
        // text before this edit.
        redoStack.clear();
    }
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        Intrinsics.checkNotNullParameter((Object)text, "s");
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }
    
    /**
     * Empties both histories. This is also the recovery step when undo or redo fails.
     */
    public final void clear() {
        undoStack.clear();
        redoStack.clear();
    }
    
    // Not serialized; the owner has to set it again after deserialization.
    public transient EditorView editorView;
    
    public final EditorView getEditorView() {
        return this.editorView;
    }
    
    /**
     * Detaches from the view and unregisters the watcher. Until setEditorView is called again,
     * undo and redo fail in getEditor and clear the history.
     */
    public final void invalidate() {
        this.setEditorView((EditorView) null);
    }
    
    /**
     * Mirror image of undo: it pops from redoStack and pushes the updated change onto undoStack.
     */
    public final void redo() {
        label63: {
            try {
                this.getEditor().requestFocus();
                if (redoStack.size() == 0) {
                    return;
                }
                
                // Off the editor's listeners for the duration of the swap, so the replace is not
                // pushed as a new edit. It is added back on the success path and in the catch
                // block.
                this.getEditor().removeTextChangedListener((TextWatcher) this);
                UndoManager.TextChange change = (UndoManager.TextChange) redoStack.pop();
                Editable editable = this.getEditor().getText();
                if (editable != null) {
                    Intrinsics.checkNotNullExpressionValue(editable, "editor.text!!");
                    String newText = editable
                    .subSequence(change.getStart(), change.getEnd()).toString();
                    CharSequence oldText = (CharSequence) change.getText();
                    SpannableStringBuilder sb = new SpannableStringBuilder(oldText);
                    sb.setSpan(this.undoSpan, 0, sb.length(), 34);
                    EditorView editorView = this.editorView;
                    if (editorView == null) {
                        Intrinsics.throwNpe();
                        break label63;
                    }
                    
                    editorView.setFreezeTextListeners(true);
                    editable.replace(change.getStart(), change.getEnd(), (CharSequence) sb);
                    editorView = this.editorView;
                    if (editorView == null) {
                        Intrinsics.throwNpe();
                        break label63;
                    }
                    
                    editorView.setFreezeTextListeners(false);
                    editable.removeSpan(this.undoSpan);
                    Selection.setSelection(editable, change.getStart() + sb.length());
                    change.setText(newText);
                    change.setEnd(change.getStart() + sb.length());
                    undoStack.push(change);
                    this.getEditor().addTextChangedListener((TextWatcher) this);
                    return;
                }
                
                Intrinsics.throwNpe();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                this.clear();
                EditorView current = this.editorView;
                if (current != null) {
                    current.setFreezeTextListeners(false);
                    this.getEditor().removeTextChangedListener((TextWatcher) this);
                    this.getEditor().addTextChangedListener((TextWatcher) this);
                }
                return;
            }
        }
        
        throw null;
    }
    
    /**
     * Moves the watcher registration from the old view to the new one. Passing null only
     * unregisters.
     */
    public final void setEditorView(EditorView value) {
        EditorView current = this.editorView;
        if (current != null) {
            current.removeTextWatcher((TextWatcher) this);
        }
        this.editorView = value;
        current = this.editorView;
        if (current != null) {
            current.addTextWatcher((TextWatcher) this);
        }
    }
    
    /**
     * Example: the text reads "hao" after the "hello" edit. The popped change (1, 2, "ell")
     * restores "hello", places the cursor at 1 + 3 = 4, and becomes (1, 4, "a") on redoStack. Redo
     * then swaps "ell" back to "a".
     */
    public final void undo() {
        label63: {
            try {
                this.getEditor().requestFocus();
                if (undoStack.size() == 0) {
                    return;
                }
                
                this.getEditor().removeTextChangedListener((TextWatcher) this);
                UndoManager.TextChange change = (UndoManager.TextChange) undoStack.pop();
                Editable editable = this.getEditor().getText();
                if (editable != null) {
                    Intrinsics.checkNotNullExpressionValue(editable, "editor.text!!");
                    // The text currently in the range, which is what the user typed. In the
                    // example this is "a" at [1,2).
                    String newText = editable
                    .subSequence(change.getStart(), change.getEnd()).toString();
                    CharSequence oldText = (CharSequence) change.getText();
                    SpannableStringBuilder sb = new SpannableStringBuilder(oldText);
                    // The restored text carries undoSpan, with span flags 34, while it is
                    // inserted. hasUndoSpan can then recognise it until the span is removed below.
                    sb.setSpan(this.undoSpan, 0, sb.length(), 34);
                    EditorView editorView = this.editorView;
                    if (editorView == null) {
                        Intrinsics.throwNpe();
                        break label63;
                    }
                    
                    // Listeners are frozen only around the replace. The catch block also sets the
                    // freeze back to false, so a failure partway through does not leave them
                    // frozen.
                    editorView.setFreezeTextListeners(true);
                    editable.replace(change.getStart(), change.getEnd(), (CharSequence) sb);
                    editorView = this.editorView;
                    if (editorView == null) {
                        Intrinsics.throwNpe();
                        break label63;
                    }
                    
                    editorView.setFreezeTextListeners(false);
                    editable.removeSpan(this.undoSpan);
                    // Places the cursor at the end of the restored text.
                    Selection.setSelection(editable, change.getStart() + sb.length());
                    change.setText(newText);
                    // The change now describes the inverse edit: the text just replaced and the
                    // range the restored text occupies.
                    change.setEnd(change.getStart() + sb.length());
                    redoStack.push(change);
                    this.getEditor().addTextChangedListener((TextWatcher) this);
                    return;
                }
                
                Intrinsics.throwNpe();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                this.clear();
                EditorView current = this.editorView;
                if (current != null) {
                    current.setFreezeTextListeners(false);
                    this.getEditor().removeTextChangedListener((TextWatcher) this);
                    this.getEditor().addTextChangedListener((TextWatcher) this);
                }
                return;
            }
        }
        
        throw null;
    }
    
    /**
     * editorView is assigned before setEditorView. The call therefore first removes the watcher
     * from that same view and then adds it back.
     */
    public UndoManager(EditorView editorView) {
        Intrinsics.checkNotNullParameter((Object) editorView, "editorView");
        this.editorView = editorView;
        this.setEditorView(editorView);
        this.undoStack = new Stack();
        this.redoStack = new Stack();
        this.undoSpan = new UndoManager.UndoSpan();
    }
    
    /**
     * One recorded edit. start and end are character offsets of the range to swap, and text is the
     * content to put back there. undo and redo rewrite text and end each time they move a change
     * to the other stack.
     */
    public static final class TextChange implements Serializable {
        public int start;
        public int end;
        public String text;
        public static final long serialVersionUID = 0L;

        public static final UndoManager.TextChange.TextChangeCompanion Companion = new UndoManager.TextChange.TextChangeCompanion(null);
        
        public final int getStart() {
            return this.start;
        }
        
        public final void setStart(int start) {
            this.start = start;
        }
        
        public final int getEnd() {
            return this.end;
        }
        
        public final void setEnd(int end) {
            this.end = end;
        }
        
        public final String getText() {
            return this.text;
        }
        
        public final void setText(String text) {
            this.text = text;
        }
        
        @Override
        public String toString() {
            // Example output: "s 1 e 2 ell".
            return "s " + this.start + " e " + this.end + " " + this.text;
        }
        
        public static final class TextChangeCompanion {
            public TextChangeCompanion() {}

            public TextChangeCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
    
    /**
     * Carries no state. Spans are looked up by this class, and the single instance held by
     * UndoManager is what gets attached.
     */
    public static final class UndoSpan implements Serializable {
        public static final long serialVersionUID = 0L;
        
        public static final UndoManager.UndoSpan.UndoSpanCompanion Companion = new UndoManager.UndoSpan.UndoSpanCompanion(null);
        
        public static final class UndoSpanCompanion {
            public UndoSpanCompanion() {}

            public UndoSpanCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
    
    public static final class UndoSpanChecker {
        
        
        /**
         * True only when the first UndoSpan found starts at 0 and ends at text.length(), meaning
         * the text passed in is exactly one undo or redo insertion. No span, or a span covering
         * only part of the text, gives false.
         */
        public final boolean hasUndoSpan(Spanned text) {
            Intrinsics.checkNotNullParameter((Object)text, "text");
            Object[] spans = text.getSpans(0, text.length(), UndoManager.UndoSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "spans");
            
            int spanEnd;
            int spanStart;
            if (spans.length != 0) {
                spanStart = text.getSpanStart(spans[0]);
                spanEnd = text.getSpanEnd(spans[0]);
                return spanStart == 0 && spanEnd == text.length();
            } else {
                return false;
            }
        }
        
        public UndoSpanChecker() {
        }
        
        public UndoSpanChecker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
