package app.fling;

import app.persistent.ActionKey;
import app.runtime.Composer;
import app.transition.CrossfadeTarget;
import app.transition.PunctuationStyles;
import app.ui3.CharUtils;
import modifier.ConsoleMessageHolder;

/**
 * Restart lambda stored on the recompose scope of the crossfade composables in CharUtils: kind 3
 * re-invokes crossfadeWithLabel, kind 4 crossfadeItems, with the arguments of the first call.
 */
public final class ScopeUpdate implements f7.e_2 {
    public final Object target;
    public final ConsoleMessageHolder modifier;
    public final PunctuationStyles animationSpec;
    public final Object extra;
    public final ActionKey content;
    public final int changed;
    public final int kind;

    public ScopeUpdate(Object target, ConsoleMessageHolder modifier, PunctuationStyles animationSpec, Object extra, ActionKey content, int changed, int kind) {
        this.target = target;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // OR-ing 1 forces the rerun to treat its inputs as changed.
        int flags = R.r_2.W(this.changed | 1);
        if (this.kind == 3) {
            CharUtils.crossfadeWithLabel((Boolean) this.target, this.modifier, this.animationSpec, (String) this.extra, this.content, composer, flags);
        } else {
            CharUtils.crossfadeItems((CrossfadeTarget) this.target, this.modifier, this.animationSpec, (app.function.Function1) this.extra, this.content, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
