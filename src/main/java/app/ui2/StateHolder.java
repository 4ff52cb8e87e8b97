/*
 * Keeps a value and an optional message, each made by R.r_2.N with policy R.T_2.E. The message
 * starts as null.
 */
package app.ui2;

public final class StateHolder {
    public final R.f0_2 valueState;
    public final R.f0_2 messageState;

    public StateHolder(String initialValue) {
        R.T_2 policy = R.T_2.E;
        this.valueState = R.r_2.N(initialValue, policy);
        this.messageState = R.r_2.N(null, policy);
    }

    public final Object getValueState() {
        return valueState.getValue();
    }

    public final void setMessage(String message) {
        messageState.setValue(message);
    }

    /**
     * Every new value clears the message, so a message only lasts until the next value is set.
     */
    public final void setValueAndClearMessage(Object value) {
        valueState.setValue(value);
        setMessage(null);
    }
}
