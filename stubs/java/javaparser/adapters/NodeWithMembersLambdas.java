// Stand-in for the bodies of javaparser NodeWithMembers lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;

public final class NodeWithMembersLambdas {
    private NodeWithMembersLambdas() {
    }

    /** getMethods filter. */
    public static boolean S(BodyDeclaration m) {
        return m instanceof MethodDeclaration;
    }

    /** getConstructors filter. */
    public static boolean N(BodyDeclaration m) {
        return m instanceof ConstructorDeclaration;
    }

    /** getDefaultConstructor: no parameters. */
    public static boolean M(ConstructorDeclaration cd) {
        return cd.getParameters().isEmpty();
    }

    /** getDefaultConstructor filter. */
    public static boolean U(BodyDeclaration m) {
        return m instanceof ConstructorDeclaration;
    }

    /** getFieldByName filter. */
    public static boolean K(BodyDeclaration m) {
        return m instanceof FieldDeclaration;
    }

    /** getFields filter. */
    public static boolean P(BodyDeclaration m) {
        return m instanceof FieldDeclaration;
    }
}
