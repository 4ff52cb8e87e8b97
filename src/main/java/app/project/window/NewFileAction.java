/*
 * Adapts a four-argument callback, taking a node tree, a file, a composer and boxed flags, to a
 * call on the captured ProjectWindow's workspaceService. Both the node tree and the file are
 * null-checked first, so a null value throws before rendering.
 */
package app.project.window;

import app.ui2.NodeTree;

import com.daltalin.project.ProjectWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.io.File;

/**
 * Both kinds forward to workspaceService.renderPlugins. They keep the low seven flag bits except bit
 * 0 (126 is 0b1111110) and add the constant 512.
 */
public final class NewFileAction implements Function4 {
    public final int kind;
    public final ProjectWindow window;

    public NewFileAction(ProjectWindow projectWindow, int i) {
        this.kind = i;
        this.window = projectWindow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches contain the same code, so the value of kind does not change what happens.
        switch (this.kind) {
            case 0:
                NodeTree nodeTree = (NodeTree) obj;
                File file = (File) obj2;
                R.q_2 composer = (R.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "$this$NewFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                // Example: incoming flags 7 (0b111) become (7 & 126) | 512 = 6 | 512 = 518.
                this.window.workspaceService.renderPlugins(nodeTree, file, (compose.Composer) composer, (intValue & 126) | 512);
                return Unit.INSTANCE;
            default:
                NodeTree nodeTree2 = (NodeTree) obj;
                File file2 = (File) obj2;
                R.q_2 composer2 = (R.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree2, "$this$NewFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file2, "it");
                this.window.workspaceService.renderPlugins(nodeTree2, file2, (compose.Composer) composer2, (intValue2 & 126) | 512);
                return Unit.INSTANCE;
        }
    }
}
