// Stand-in for the API 29 part of androidx.transition's ViewUtils (androidx.transition is an AAR, not served) under the
// name the decompiled code uses: the platform's own View transition alpha does the work.
package text.spans;

import android.view.View;

public final class TransitionAlphaApi {
    private TransitionAlphaApi() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
