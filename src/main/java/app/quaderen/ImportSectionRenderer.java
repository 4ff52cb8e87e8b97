/*
 * Restart callback for ImportSection. h calls ImportSectionUi.ImportSection again with the
 * captured tree, text and flag bits, plus the composer it receives. ImportSection registers one at
 * its early return below API 26 (classId 0) and one at its normal end (classId 1). Both branches
 * make the identical call.
 */
package app.quaderen;

import app.text.EditableText;
import app.ui2.NodeTree;

public final class ImportSectionRenderer implements f7.e_2 {
    public final int $r8$classId;
    public final NodeTree nodeTree;
    public final EditableText editableText;
    /**
     * The flag bits ImportSection was first called with, replayed with bit 1 ORed in.
     */
    public final int changed;

    public ImportSectionRenderer(NodeTree nodeTree, EditableText editableText, int changed, int classId) {
        this.$r8$classId = classId;
        this.nodeTree = nodeTree;
        this.editableText = editableText;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                {
                    NodeTree tree = this.nodeTree;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_Import");
                    EditableText text = this.editableText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    ImportSectionUi.ImportSection(tree, text, composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    NodeTree tree = this.nodeTree;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_Import");
                    EditableText text = this.editableText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    ImportSectionUi.ImportSection(tree, text, composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
