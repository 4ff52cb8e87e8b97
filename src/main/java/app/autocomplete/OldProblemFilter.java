package app.autocomplete;

import app.dispatch.LambdaDispatcher;


import java.util.List;

// Lambdas over an object reference: variant 0 removes old problems matching a problem, the other stores a type.
public final class OldProblemFilter implements f7.c_2 {
    public final int variant;
    public final g7.w_2 ref;

    /**
     * Variant 0 reads ref as the list of old problems. Any other variant writes a FileType into
     * ref.
     */
    public OldProblemFilter(g7.w_2 objectRef, int variant) {
        this.variant = variant;
        this.ref = objectRef;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Problem problem = (Problem) obj;
                    g7.w_2 oldProblemsRef = this.ref;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldProblemsRef, "$oldProblems");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(problem, "problem");
                    // The old-problems list must be set before this runs. If it is null, the
                    // Intrinsics.throwUninitializedPropertyAccessException call fails.
                    Object list = oldProblemsRef.f;
                    if (list == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oldProblems");
                        throw null;
                    }
                    return S6.w_2.N0((List) list, new LambdaDispatcher(20, problem));
                }
            default:
                {
                    Object type2 = obj;
                    g7.w_2 typeRef = this.ref;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeRef, "$type");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type2, "type2");
                    // Stores the value for the caller through the shared reference and returns the
                    // unit result.
                    typeRef.f = type2;
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
