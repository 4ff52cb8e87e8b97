package app.state;

/** The checked value of a checkbox, written by its onCheckedChange (PredicateLambda kind 2). */
public final class ToggleState {
    public boolean checked;
}
