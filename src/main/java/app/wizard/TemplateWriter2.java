package app.wizard;

import androidtemplate.AndroidTemplate;

import projecttemplate.ProjectTemplate;

import templates.Templates;

import R.r_2;

import com.daltalin.core.AppContext;

import java.io.File;

/**
 * One composable callback that draws either the Android template entry (kind 0) or the generic
 * project template entry (any other kind) with the same captured arguments.
 */
public final class TemplateWriter2 implements f7.e_2 {
    public final AppContext $context;
    public final File $dir;
    public final int $$changed;
    public final int kind;
    public final Templates $this_Templates;

    public TemplateWriter2(Templates templates, AppContext context, File dir, int changed, int kind) {
        this.kind = kind;
        this.$this_Templates = templates;
        this.$context = context;
        this.$dir = dir;
        this.$$changed = changed;
    }

    @Override // f7.e_2
    public final Object h(Object composerObj, Object changedObj) {
        int changed;
        R.q_2 composer = (R.q_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                // Setting bit 0 of the captured flags and passing them through r_2.W keeps the
                // recompose call consistent with the original call; the incoming changed argument
                // is ignored.
                changed = r_2.W(this.$$changed | 1);
                Templates templates = this.$this_Templates;
                g7.j_2.f("$this_Templates", templates);
                AppContext context = this.$context;
                g7.j_2.f("$context", context);
                File dir = this.$dir;
                g7.j_2.f("$dir", dir);
                AndroidTemplate.TemplateEntry(templates, context, dir, composer, changed);
                return R6.j_2.a;
            default:
                changed = r_2.W(this.$$changed | 1);
                Templates templates2 = this.$this_Templates;
                g7.j_2.f("$this_Templates", templates2);
                AppContext context2 = this.$context;
                g7.j_2.f("$context", context2);
                File dir2 = this.$dir;
                g7.j_2.f("$dir", dir2);
                ProjectTemplate.TemplateEntry(templates2, context2, dir2, composer, changed);
                return R6.j_2.a;
        }
    }
}
