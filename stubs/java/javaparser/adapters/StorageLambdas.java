// Stand-in for the bodies of javaparser CompilationUnit.Storage lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import java.nio.file.Path;
import java.nio.file.Paths;
import com.github.javaparser.utils.CodeGenerationUtils;

public final class StorageLambdas {
    private StorageLambdas() {
    }

    /** getSourceRoot: the package as a relative path. */
    public static Path b(String p) {
        return Paths.get(CodeGenerationUtils.packageToPath(p));
    }
}
