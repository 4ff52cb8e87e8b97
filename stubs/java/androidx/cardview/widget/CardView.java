// Stand-in for androidx.cardview.widget.CardView under its own name (CardView is an AAR, not served): a frame layout
// with the two padding options its background reads (compat padding off, corner overlap prevented, as the library's
// defaults are documented).
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return this.useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return this.preventCornerOverlap;
    }
}
