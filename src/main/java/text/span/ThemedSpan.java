/*
 * Abstract span whose subclasses supply a VSCodeTheme through getTheme().
 */
package text.span;

import app.theme2.VSCodeTheme;

public abstract class ThemedSpan extends BaseSpan implements SpanFlag, SpanLifecycle {
    public abstract VSCodeTheme getTheme();
}
