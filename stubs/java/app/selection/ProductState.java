// Stand-in for Compose's TextFieldSelectionManager (Compose for Android is not served) under the name the decompiled
// code uses: the field's value, its layout (product), where a drag started, and the selection update. The renderer
// is not rebuilt, so an update keeps the value as it is.
package app.selection;

import androidx.compose.ui.text.AnnotatedString;
import app.holder.MultiTaskHandler;
import app.layout.BillingProduct;

public class ProductState {
    public Value value = new Value(new AnnotatedString("", java.util.Collections.emptyList()));
    public BillingProduct product;
    public java.util.Collection<Object> timeNode;
    public long startOffset;
    public int previousIndex = -1;

    public Value currentValue() {
        return value;
    }

    public void setDragging(boolean dragging) {
    }

    /** Moves the selection to offset; returns the value that results. */
    public static Value updateSelection(ProductState state, Value value, long offset, boolean isStartOfSelection,
            boolean isStartHandle, MultiTaskHandler adjustment, boolean isTouch) {
        return value;
    }

    /** The field's text. */
    public static final class Value {
        public final AnnotatedString annotated;

        public Value(AnnotatedString annotated) {
            this.annotated = annotated;
        }
    }
}
