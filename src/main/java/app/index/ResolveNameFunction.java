/*
 * Adapts a ReferenceFinder into a one-argument function that turns a simple type name into a
 * qualified one using the finder's imports and index, for TypeResolver to call.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function1;

public final class ResolveNameFunction implements Function1 {

    public final int id_;
    public final ReferenceFinder owner;

    public ResolveNameFunction(ReferenceFinder referenceFinder, int id) {
        this.id_ = id;
        this.owner = referenceFinder;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id_;
        String simpleName = (String) obj;
        // Either id takes the same path, so ids 0 and 1 from resolveType give identical results,
        // and any other id falls into the default branch.
        switch (id) {
            case 0:
                ReferenceFinder referenceFinder = this.owner;
                Intrinsics.checkNotNullParameter(referenceFinder, "this$0");
                Intrinsics.checkNotNullParameter(simpleName, "it");
                return referenceFinder.qualify(simpleName);
            default:
                ReferenceFinder referenceFinder2 = this.owner;
                Intrinsics.checkNotNullParameter(referenceFinder2, "this$0");
                Intrinsics.checkNotNullParameter(simpleName, "it");
                return referenceFinder2.qualify(simpleName);
        }
    }
}
