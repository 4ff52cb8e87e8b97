/*
 * Re-invokes one of two composable entries with the captured NodeTree, FileOpener and directory.
 * Kind 0 calls AndroidTemplate.TemplateEntry, and any other kind calls FileDialogs.FileDialogHost.
 * Both branches null-check the same three fields. Both pass $$changed with its lowest bit set
 * through r_2.W; for example, a stored 6 becomes 7 before that call.
 */
package app.wizard;

import androidtemplate.AndroidTemplate;

import app.ui2.NodeTree;

import text.spans.FileDialogs;

import R.r_2;

import com.daltalin.core.FileOpener;

import java.io.File;

public final class TemplateWriter2 implements f7.e_2 {
    public final FileOpener $context;
    public final File $dir;
    public final int $$changed;
    public final int kind;
    public final NodeTree $this_Templates;

    public TemplateWriter2(NodeTree templates, FileOpener context, File dir, int changed, int kind) {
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
                // The OR with 1 sets only the lowest bit, so a stored value of 7 stays 7 and 6
                // becomes 7.
                changed = r_2.W(this.$$changed | 1);
                NodeTree templates = this.$this_Templates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templates, "$this_Templates");
                FileOpener context = this.$context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                File dir = this.$dir;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "$dir");
                AndroidTemplate.TemplateEntry(templates, context, dir, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                changed = r_2.W(this.$$changed | 1);
                NodeTree templates2 = this.$this_Templates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templates2, "$this_Templates");
                FileOpener context2 = this.$context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
                File dir2 = this.$dir;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir2, "$dir");
                // Here composer is cast to runtime.ComposeTracker, so it must be an instance of
                // that type or the cast throws ClassCastException.
                FileDialogs.FileDialogHost(templates2, context2, dir2, (runtime.ComposeTracker) composer, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
