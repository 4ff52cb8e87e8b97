/*
 * An AppCompatEditText that draws a translucent band behind the line holding the cursor and passes
 * its scroll and selection events on to an owning EditorView. The owner must call setEditorView
 * before the view first scrolls, because onScrollChanged throws without it. onSelectionChanged
 * only forwards once a view is set. Drags whose local state is a Tab are refused, and autofill is
 * switched off.
 */
package com.daltalin.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.DragEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.daltalin.app.ui.Tab;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edit Text having line highlighting functionality.
 */
public final class EditText extends AppCompatEditText {
    
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // lineHighlightPaint is declared further down, but field initializers run right after
        // super(...), so the Paint already exists here. The colour is black with alpha 0x18, so
        // the text stays readable through it.
        lineHighlightPaint.setColor(0x18000000);
        
        // setImportantForAutofill exists only from API 26 on, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
        }
    }
    
    public EditorView editorView;
    
    public final void setEditorView(EditorView view) {
        Intrinsics.checkNotNullParameter((Object) view, "editorView");
        editorView = view;
    }
    
    @Override
    public boolean onDragEvent(DragEvent event) {
        Intrinsics.checkNotNullParameter((Object) event, "event");
        Object localState = event.getLocalState();
        // A dragged Tab gets false, so the editor does not accept it as a drop. Every other drag
        // keeps the normal text-drop handling.
        if (!(localState instanceof Tab)) {
            return super.onDragEvent(event);
        }
        return false;
    }
    
    public final Paint lineHighlightPaint = new Paint();
    
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter((Object) canvas, "canvas");
        super.onDraw(canvas);
        Layout layout = getLayout();
        
        if (layout != null) {
            
            Editable editable = getText();
            
            int s = Selection.getSelectionStart(editable);
            
            // -1 means the text has no selection at all, so there is nothing to highlight.
            if (s == -1) {
                return;
            }
            
            // The band is drawn only for a collapsed cursor. While a range is selected, the
            // selection highlight is shown alone.
            if (s != Selection.getSelectionEnd(editable)) {
                return;
            }
            
            // Layout coordinates do not include padding, so the line's top and bottom are shifted
            // by paddingTop. The band runs from paddingLeft to the layout width.
            int l = layout.getLineForOffset(s);
            
            int y = getPaddingTop();
            
            canvas.drawRect(
                    (float) getPaddingLeft(),
                    (float) (y + layout.getLineTop(l)),
                    (float) layout.getWidth(),
                    (float) (y + layout.getLineBottom(l)),
                    lineHighlightPaint);
            
        }
    }
    
    @Override
    public int getAutofillType() {
        return 0;
    }
    
    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        
        // Scrolling before setEditorView ends here with an exception.
        if (this.editorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editorView");
            throw null;
        }
        
        LineNumbers lineNumbers = this.editorView.getLineNumbers();
        
        lineNumbers.scrollTo(0, vert);
        
        EditorView editorView = this.editorView;
        
        if (editorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editorView");
            throw null;
        }
        
        editorView.getHighlighter().onScroll();
    }

    @Override
    public void onSelectionChanged(int s, int e) {
        super.onSelectionChanged(s, e);
        
        // Until setEditorView is called, selection changes are simply not forwarded.
        if (editorView != null) {
            this.editorView.notifySelectionChanged(s, e);
        }
    }
}
