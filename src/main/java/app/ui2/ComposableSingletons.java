/*
 * Wraps the first four shared ButtonLabelContent instances in ActionKey objects with fixed integer
 * keys, so callers can pass them as ready-made content. clearButton is not wrapped.
 */
package app.ui2;

import Z.ActionKey;

public abstract class ComposableSingletons {
    public static final ActionKey contentOne = new ActionKey(1172469772, ButtonLabelContent.titleButton, false);
    public static final ActionKey contentTwo = new ActionKey(632040266, ButtonLabelContent.cancelButton, false);
    public static final ActionKey contentThree = new ActionKey(-2016324021, ButtonLabelContent.retryButton, false);
    public static final ActionKey contentFour = new ActionKey(228234377, ButtonLabelContent.closeButton, false);
}
