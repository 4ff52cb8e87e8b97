// Stand-in for the bodies of javaparser TypedValidator (its default methods) lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Processor;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.TypedValidator;

public final class TypedValidatorLambdas {
    private TypedValidatorLambdas() {
    }

    /** The BiConsumer bridge: accept with the node and reporter types. */
    @SuppressWarnings("unchecked")
    public static void a(TypedValidator validator, Object node, Object reporter) {
        validator.accept((Node) node, (ProblemReporter) reporter);
    }

    /** processor(): validates the parse result, adding problems to it. */
    @SuppressWarnings("unchecked")
    public static Processor b(TypedValidator validator) {
        return new Processor() {
            @Override
            public void postProcess(ParseResult<? extends Node> result, ParserConfiguration configuration) {
                result.getResult().ifPresent(node -> validator.accept(node, new ProblemReporter(problem -> result.getProblems().add(problem))));
            }
        };
    }
}
