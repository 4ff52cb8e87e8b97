/*
 * Supplies the result of openStream on a captured entry each time it is invoked. The entry is
 * null-checked first, and every caseIndex value takes that same path.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NodeChildrenProvider implements Function0 {
    public final int caseIndex;
    /**
     * Kept as given; each invoke calls openStream on it anew rather than reusing an earlier
     * result.
     */
    public final FileEntry node;

    public NodeChildrenProvider(FileEntry node,int caseIndex) {
        this.caseIndex=caseIndex;
        this.node = node;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                FileEntry $node = this.node;
                Intrinsics.checkNotNullParameter($node, "$node");
                return $node.openStream();

            case 1:
                FileEntry $node1 = this.node;
                Intrinsics.checkNotNullParameter($node1, "$node");
                return $node1.openStream();
            default:
                FileEntry $node2 = this.node;
                Intrinsics.checkNotNullParameter($node2, "$node");
                return $node2.openStream();
        }
    }
}
