// Stand-in for the bodies of javaparser InferenceVariableType lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedType;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Set;

public final class InferenceVariableTypeLambdas {
    private InferenceVariableTypeLambdas() {
    }

    /** concreteEquivalentTypesAlsoIndirectly: follows an equivalent inference variable not yet considered. */
    @SuppressWarnings("unchecked")
    public static void c(InferenceVariableType type, Set<InferenceVariableType> considered, Set<ResolvedType> result, ResolvedType t) {
        InferenceVariableType ivt = (InferenceVariableType) t;
        if (!considered.contains(ivt)) {
            try {
                // The type's private recursive method.
                Method method = InferenceVariableType.class.getDeclaredMethod(
                        "concreteEquivalentTypesAlsoIndirectly", Set.class, InferenceVariableType.class);
                method.setAccessible(true);
                result.addAll((Collection<ResolvedType>) method.invoke(type, considered, ivt));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
