package pathbar;

import app.compose.lambda.TaggedHolder;
import ui.Modifier;

/**
 * Content of FileManagerDialogs.showPathBar, composed under its locals: the bar's own content
 * (the captured composable) in place; the items reach it through the remembered state.
 */
public final class PathBarLambda implements f7.e_2 {
    public final int kind;
    public final TaggedHolder holder;
    public final Modifier modifier;
    public final functions.Function2 content;
    public final runtime.MutableState items;

    public PathBarLambda(TaggedHolder holder, Modifier modifier, functions.Function2 content, runtime.MutableState items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.modifier = modifier;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        R.q_2 composer2 = (R.q_2) composer;
        // Low two bits equal to 2 mean nothing changed; the composer may then skip the group.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            this.content.invoke(composer2, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
