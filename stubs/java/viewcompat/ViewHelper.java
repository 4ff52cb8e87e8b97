// Stand-in for androidx.core.view.ViewCompat (an AAR, not served) under the name the decompiled code uses:
// getAutofillId wraps the view's AutofillId (AutofillIdCompat).
package viewcompat;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static AutofillIdCompat getAutofillId(View view) {
        return new AutofillIdCompat(view.getAutofillId());
    }

    public static final class AutofillIdCompat {
        public final Object value;

        public AutofillIdCompat(Object value) {
            this.value = value;
        }
    }
}
