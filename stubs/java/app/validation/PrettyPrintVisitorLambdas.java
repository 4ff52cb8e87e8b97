// Stand-in for the bodies of javaparser PrettyPrintVisitor lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.printer.PrettyPrintVisitor;
import com.github.javaparser.printer.SourcePrinter;
import com.github.javaparser.utils.Utils;
import java.lang.reflect.Field;

public final class PrettyPrintVisitorLambdas {
    private PrettyPrintVisitorLambdas() {
    }

    /** visit(MethodDeclaration): the receiver parameter, then a comma before the parameters. */
    @SuppressWarnings("deprecation")
    public static void b(PrettyPrintVisitor visitor, Void arg, MethodDeclaration n, ReceiverParameter rp) {
        rp.accept(visitor, arg);
        if (!Utils.isNullOrEmpty(n.getParameters())) {
            printer(visitor).print(", ");
        }
    }

    /** The visitor's protected printer. */
    @SuppressWarnings("deprecation")
    private static SourcePrinter printer(PrettyPrintVisitor visitor) {
        try {
            Field field = PrettyPrintVisitor.class.getDeclaredField("printer");
            field.setAccessible(true);
            return (SourcePrinter) field.get(visitor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
