/*
 * Parses the captured $source with StaticJavaParser.parse and returns the resulting
 * CompilationUnit. h makes a fresh copy bound to the given continuation through b and runs v on
 * it. v first rethrows any failed incoming result.
 */
package app.quaderen;

import com.github.javaparser.StaticJavaParser;

public final class CodeParser extends Y6.i implements f7.e_2 {
    public final String $source;

    public CodeParser(String str, W6.d_2 continuation) {
        super(2, continuation);
        this.$source = str;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new CodeParser(this.$source, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CodeParser) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return StaticJavaParser.parse(this.$source);
    }
}
