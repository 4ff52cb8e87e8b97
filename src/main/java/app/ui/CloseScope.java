/*
 * Holds a close callback and two observable states seeded once in the constructor: an int state
 * with the initial list size, and a value state with the initial mode under structural comparison.
 * UpdateWindowCountEffect later overwrites both states.
 */
package app.ui;

import java.util.List;

import functions.Function1;
import runtime.ComposeUtils;
import runtime.IntState;
import runtime.StatePolicies;
import runtime.ValueState;

public final class CloseScope {
    public final Function1 onClose;
    public final IntState countState;
    public final ValueState modeState;

    public CloseScope(List list, ForwardingLambda forwardingLambda, Function1 function) {
        this.onClose = function;
        this.countState = ComposeUtils.mutableIntStateOf(list.size());
        this.modeState = ComposeUtils.mutableStateOf(forwardingLambda, StatePolicies.structural);
    }
}
