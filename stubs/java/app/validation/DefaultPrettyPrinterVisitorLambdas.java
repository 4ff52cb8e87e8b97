// Stand-in for the bodies of javaparser DefaultPrettyPrinterVisitor lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.printer.DefaultPrettyPrinterVisitor;
import com.github.javaparser.printer.SourcePrinter;
import com.github.javaparser.utils.Utils;
import java.lang.reflect.Field;

public final class DefaultPrettyPrinterVisitorLambdas {
    private DefaultPrettyPrinterVisitorLambdas() {
    }

    /** visit(MethodDeclaration): the receiver parameter, then a comma before the parameters. */
    public static void f(DefaultPrettyPrinterVisitor visitor, Void arg, MethodDeclaration n, ReceiverParameter rp) {
        rp.accept(visitor, arg);
        if (!Utils.isNullOrEmpty(n.getParameters())) {
            printer(visitor).print(", ");
        }
    }

    /** visit(ConstructorDeclaration): the receiver parameter, then a comma before the parameters. */
    public static void o(DefaultPrettyPrinterVisitor visitor, Void arg, ConstructorDeclaration n, ReceiverParameter rp) {
        rp.accept(visitor, arg);
        if (!Utils.isNullOrEmpty(n.getParameters())) {
            printer(visitor).print(", ");
        }
    }

    /** The visitor's protected printer. */
    private static SourcePrinter printer(DefaultPrettyPrinterVisitor visitor) {
        try {
            Field field = DefaultPrettyPrinterVisitor.class.getDeclaredField("printer");
            field.setAccessible(true);
            return (SourcePrinter) field.get(visitor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
