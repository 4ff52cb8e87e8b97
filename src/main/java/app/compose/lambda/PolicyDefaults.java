/*
 * Holds a single shared ActionKey, created once when the class loads.
 */
package app.compose.lambda;

import app.persistent.ActionKey;

public abstract class PolicyDefaults {
    public static final ActionKey defaultPolicy = new ActionKey(-1759434350, PolicyContent.INSTANCE, false);
}
