/*
 * Runs CodeParser as the block of a coroutine on Dispatchers.Default and checks that it yields a
 * JavaParser CompilationUnit and lets a ParseProblemException through. It then checks that
 * DeclarationCollector reports an interface with no superclass and with both extended types as
 * interfaces.
 */
package app.quaderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.index.ClassNode;

import com.github.javaparser.ParseProblemException;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeParserTest {
    /**
     * Blocks the test thread in runBlocking. The lambda is the suspend block as seen from Java, so
     * it hands its continuation on to withContext, and withContext's result or thrown exception
     * becomes this method's.
     */
    private static Object parse(String source) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.withContext(Dispatchers.getDefault(),
                        new CodeParser(source, null), continuation));
    }

    @Test
    public void parsesTheSourceOnTheCoroutineMachinery() throws Exception {
        CompilationUnit unit = (CompilationUnit) parse("class A { int f() { return 1; } }");
        assertEquals("A", unit.getType(0).getNameAsString());
    }

    @Test(expected = ParseProblemException.class)
    public void aParseErrorSurfacesFromTheStep() throws Exception {
        parse("class {");
    }

    @Test
    public void anInterfaceKeepsAllItExtendsAsInterfaces() {
        List<Object> found = new ArrayList<>();
        // The callback has to return Unit.INSTANCE to fit the Kotlin function type. In pre-order
        // the first member reported is interface A itself.
        new DeclarationCollector((member, node) -> { found.add(member); return Unit.INSTANCE; })
                .visitPreOrder(StaticJavaParser.parse("interface A extends B, C {}"));
        assertNull(((ClassNode) found.get(0)).superClass);
        assertEquals(2, ((ClassNode) found.get(0)).interfaces.size());
    }
}
