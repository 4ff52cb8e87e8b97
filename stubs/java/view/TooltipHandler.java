// Stand-in for androidx.appcompat.widget.TooltipCompatHandler under the name the decompiled code uses (AppCompat is
// not served): the tooltip of a view before API 26. Making one installs it as the view's long-click and hover
// listener; a long click or a hover shows the text as a toast (hoverInstance / longClickInstance: the shown ones).
package view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {
    public static TooltipHandler hoverInstance;
    public static TooltipHandler longClickInstance;

    public final View view;
    private final CharSequence tooltipText;
    private Toast toast;

    public TooltipHandler(View view, CharSequence tooltipText) {
        this.view = view;
        this.tooltipText = tooltipText;
        view.setOnLongClickListener(this);
        view.setOnHoverListener(this);
    }

    /** Makes the given handler the hover one, hiding the one shown before. */
    public static void setCurrent(TooltipHandler handler) {
        if (hoverInstance != null && hoverInstance != handler) {
            hoverInstance.hide();
        }
        hoverInstance = handler;
    }

    private void show() {
        if (longClickInstance != null && longClickInstance != this) {
            longClickInstance.hide();
        }
        longClickInstance = this;
        this.toast = Toast.makeText(this.view.getContext(), this.tooltipText, Toast.LENGTH_SHORT);
        this.toast.show();
    }

    public void hide() {
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }
        if (longClickInstance == this) {
            longClickInstance = null;
        }
        if (hoverInstance == this) {
            hoverInstance = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            setCurrent(this);
            show();
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        return false;
    }
}
