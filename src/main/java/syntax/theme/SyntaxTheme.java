/*
 * Base type for themes: subclasses supply a name, and may override apply, which otherwise leaves
 * the holder untouched.
 */
package syntax.theme;

import app.holder2.TaggedPair;

public abstract class SyntaxTheme {

    public abstract String getName();

    public void apply(
            TaggedPair holder
    ) {
        // noop
    }
}
