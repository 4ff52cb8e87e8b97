/*
 * A restart callback that composes FileManagerDialogs.showPathBar again with the arguments
 * captured at construction. The changed value that h receives is ignored, and the stored flags are
 * passed instead.
 */
package pathbar;

import app.compose.lambda.TaggedHolder;
import app.filemanager2.FileManagerDialogs;
import ui.Modifier;

/**
 * Restart block of FileManagerDialogs.showPathBar: composes it again with the captured arguments;
 * both kinds make the same call.
 */
public final class PathBarHost implements f7.e_2 {
    public final int kind;
    public final Object pathItems;
    public final Modifier modifier;
    public final TaggedHolder holder;
    public final functions.Function2 content;
    public final int changed;

    public PathBarHost(Object pathItems, Modifier modifier, TaggedHolder holder, functions.Function2 content, int changed, int kind) {
        this.kind = kind;
        this.pathItems = pathItems;
        this.modifier = modifier;
        this.holder = holder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before they pass through R.r_2.W, so a stored 4 goes in
        // as 5. The kind field plays no part in the call.
        FileManagerDialogs.showPathBar(this.pathItems, this.modifier, this.holder, this.content, (R.q_2) composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
