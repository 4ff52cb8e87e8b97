// Stand-in for the bodies of javaparser Node lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.printer.Printer;
import com.github.javaparser.resolution.SymbolResolver;

public final class NodeLambdas {
    private NodeLambdas() {
    }

    /** getPrinter: the compilation unit's printer. */
    public static Printer m(CompilationUnit c) {
        // getPrinter is protected on CompilationUnit: it is called through reflection.
        try {
            java.lang.reflect.Method getPrinter = CompilationUnit.class.getDeclaredMethod("getPrinter");
            getPrinter.setAccessible(true);
            return (Printer) getPrinter.invoke(c);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** getSymbolResolver: the resolver stored in the compilation unit. */
    public static SymbolResolver c(CompilationUnit cu) {
        if (cu.containsData(com.github.javaparser.ast.Node.SYMBOL_RESOLVER_KEY)) {
            return cu.getData(com.github.javaparser.ast.Node.SYMBOL_RESOLVER_KEY);
        }
        throw new IllegalStateException(
                "Symbol resolution not configured: to configure consider setting a SymbolResolver in the ParserConfiguration");
    }

    /** getSymbolResolver: no compilation unit. */
    public static IllegalStateException f() {
        return new IllegalStateException("The node is not inserted in a CompilationUnit");
    }
}
