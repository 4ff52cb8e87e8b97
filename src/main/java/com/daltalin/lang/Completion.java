/*
 * Contract for an autocompletion entry: a name, optional text, an info flag and a view built on
 * demand. CompletionKt adds helpers, including an asView variant that takes a bit mask for
 * defaulted arguments.
 */
package com.daltalin.lang;

import android.view.View;

import com.daltalin.app.core.AppContext;

public interface Completion {


    String getName();

    CharSequence getText();


    View asView(AppContext context, View contentView);

    boolean hasInfo();

    public static final class CompletionKt {
        public static boolean hasText(Completion completion) {
            // True whenever getText is non-null, including an empty sequence.
            return completion.getText() != null;
        }

        // Applies the default value of contentView when bit 2 of the mask is set
        public static View asView(Completion completion, AppContext context, View contentView, int mask, Object handler) {
            if (handler != null) {
                // Any non-null handler throws, so callers pass null.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asView");
            }
            if ((mask & 2) != 0) {
                contentView = null;
            }

            // With mask 2, as AutoCompletionView passes it, the completion always receives a null
            // contentView.
            return completion.asView(context, contentView);
        }
    }
}
