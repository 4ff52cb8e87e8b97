/*
 * Shows an index member as a one-line signature with an optional action. Content gets the text
 * from buildSignature, decides whether an action is offered, and passes the text, a content lambda
 * and the action to a helper. buildSignature assembles the member name, a parameter list for
 * constructors and methods, and a ": type" suffix for fields and methods. typeToString turns each
 * type node into Java-like text and recurses through type arguments, array elements, bounds and
 * wildcard bounds.
 */
package app.quaderen;

import app.autocomplete.ComposableView;

import app.dispatch.ActionTask;

import app.ui.ComposeUiContent;
import app.ui.UpdateScopeLambda;

import app.index.ClassType;
import app.index.ComponentNode;
import app.index.ConstructorNode;
import app.index.ArrayType2;
import app.index.BooleanType;
import app.index.Bound;
import app.index.ByteType;
import app.index.CharType;
import app.index.DoubleType;
import app.index.FieldNode;
import app.index.FloatType;
import app.index.IntType;
import app.index.LongType;
import app.index.MemberNode;
import app.index.MethodNode;
import app.index.PackageNode;
import app.index.ParameterNode;
import app.index.ShortType;
import app.index.TypeVariable;
import app.index.VoidType2;
import app.index.WildcardType;

import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;

import R.n0_2;

import java.util.List;

public final class SignatureView implements ComposableView {
    public final FileOpener context;
    public final MemberNode node;

    static {
        CacheLoader companion = FileOpener.Companion;
    }

    public SignatureView(FileOpener context, MemberNode node) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        this.context = context;
        this.node = node;
    }

    @Override
    public final void Content(R.q_2 composer, int changed) {
        composer.W(1777573635);
        int dirty;
        if ((changed & 6) == 0) {
            // With values 2 and 4 of changed clear, the 4 or 2 comes from composer.g(this), or
            // from composer.i(this) when value 8 of changed is set.
            dirty = (((changed & 8) == 0 ? composer.g(this) : composer.i(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed = 0 with a false answer gives dirty = 2, and 2 & 3 = 2, so composer.B
        // decides whether P is called. Any odd changed gives dirty & 3 of 1 or 3, so the content
        // is always built.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Z.a_2 content = Z.f.b(composer, 349309498, new ComposeUiContent(10, this));
            H0.f signature = buildSignature();
            // Examples for the test below: a node with no doc named java.util.List gets an action
            // and com.example.Foo does not. androidx.core.View does not either, because the prefix
            // needs a dot right after android. A PackageNode with no doc never gets one, while any
            // node with a doc always does.
            MemberNode memberNode = this.node;
            // Packages and nodes outside the platform libraries only get an action when they have a source file
            boolean hasAction = !(memberNode.getDoc() == null
                    && (memberNode instanceof PackageNode
                            || !kotlin.text.StringsKt.startsWith(memberNode.getQualifiedName(), "android.", false)
                                    && !kotlin.text.StringsKt.startsWith(memberNode.getQualifiedName(), "java.", false)));
            composer.V(465133336);
            // The action is rebuilt when dirty & 14 equals 4 (4 set, 2 and 8 clear), or when 8 is
            // set and composer.i(this) is true. Otherwise the object read from K is reused unless
            // it is R.l_2.a.
            boolean invalid = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(this);
            Object remembered = composer.K();
            if (invalid || remembered == R.l_2.a) {
                remembered = new ActionTask(13, this);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "block");
            // When hasAction is false, null is passed in place of the action, so the remembered
            // ActionTask is still created but not handed on.
            com.google.android.gms.internal.play_billing.B_2.h(content, signature, hasAction ? action : null, composer, 6);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            // The lambda captures the incoming changed value, not dirty, together with this.
            scope.d = new UpdateScopeLambda(changed, 11, this);
        }
    }

    public final H0.f buildSignature() {
        H0.c_2 c_2Var = new H0.c_2();
        MemberNode memberNode = this.node;
        // For deprecated members only the name is placed between e and d with the H0.t_2 style.
        // The finally makes d run with the index from e even if appending throws, and it keeps the
        // parameters and type outside that style.
        if (memberNode.isDeprecated()) {
            int iE = c_2Var.e(new H0.t_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, S0.j_2.d, null, 61439));
            try {
                c_2Var.c(memberNode.getName());
            } finally {
                c_2Var.d(iE);
            }
        } else {
            c_2Var.c(memberNode.getName());
        }
        // strA stays null for fields, packages and any other node and becomes empty below, so only
        // constructors and methods get parentheses.
        String strA = null;
        if (memberNode instanceof ConstructorNode) {
            ConstructorNode constructorNode = (ConstructorNode) memberNode;
            StringBuilder sb = new StringBuilder("(");
            int i = 0;
            // Each parameter is written as its type, then a space and the name when present, with
            // a comma and space between parameters. For example, a varargs method gives (int
            // count, java.lang.String... args), and an empty list gives ().
            for (Object obj : constructorNode.parameters) {
                int i6 = i + 1;
                ParameterNode parameterNode = (ParameterNode) obj;
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(typeToString(parameterNode.type, parameterNode.varArgs));
                String str = parameterNode.name;
                if (str != null) {
                    sb.append(' ');
                    sb.append(str);
                }
                i = i6;
            }
            sb.append(')');
            strA = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
        } else if (memberNode instanceof MethodNode) {
            MethodNode methodNode = (MethodNode) memberNode;
            StringBuilder sb2 = new StringBuilder("(");
            int i7 = 0;
            for (Object obj2 : methodNode.parameters) {
                int i8 = i7 + 1;
                ParameterNode parameterNode2 = (ParameterNode) obj2;
                if (i7 > 0) {
                    sb2.append(", ");
                }
                sb2.append(typeToString(parameterNode2.type, parameterNode2.varArgs));
                String str2 = parameterNode2.name;
                if (str2 != null) {
                    sb2.append(' ');
                    sb2.append(str2);
                }
                i7 = i8;
            }
            sb2.append(')');
            strA = sb2.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strA, "toString(...)");
        }
        if (strA == null) {
            strA = "";
        }
        c_2Var.c(strA);
        // Fields show their type and methods their return type. A field count of type int reads
        // count: int, and a method size() returning int reads size(): int.
        ComponentNode componentNode = memberNode instanceof FieldNode ? ((FieldNode) memberNode).type : memberNode instanceof MethodNode ? ((MethodNode) memberNode).returnType : null;
        if (componentNode != null) {
            c_2Var.c(": ");
            c_2Var.c(typeToString(componentNode, false));
        }
        return c_2Var.f();
    }

    /**
     * z is the varargs flag and only matters for an ArrayType2 at the top level. Nested elements,
     * type arguments and bounds are always rendered with false.
     */
    public static String typeToString(ComponentNode componentNode, boolean z) {
        String string;
        if (componentNode instanceof VoidType2) {
            string = "void";
        } else if (componentNode instanceof BooleanType) {
            string = "boolean";
        } else if (componentNode instanceof ByteType) {
            string = "byte";
        } else if (componentNode instanceof ShortType) {
            string = "short";
        } else if (componentNode instanceof IntType) {
            string = "int";
        } else if (componentNode instanceof LongType) {
            string = "long";
        } else if (componentNode instanceof FloatType) {
            string = "float";
        } else if (componentNode instanceof DoubleType) {
            string = "double";
        } else if (componentNode instanceof CharType) {
            string = "char";
        } else {
            StringBuilder sb = new StringBuilder();
            if (componentNode instanceof ClassType) {
                ClassType classType = (ClassType) componentNode;
                // Class types print their qualified name, and their type arguments recurse, for
                // example java.util.Map<java.lang.String, java.util.List<T>>.
                sb.append(classType.qualifiedName);
                List list = classType.typeArgs;
                if (!list.isEmpty()) {
                    sb.append('<');
                    int i = 0;
                    for (Object obj : list) {
                        int i6 = i + 1;
                        ComponentNode componentNode2 = (ComponentNode) obj;
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(typeToString(componentNode2, false));
                        i = i6;
                    }
                    sb.append('>');
                }
                string = sb.toString();
            } else if (componentNode instanceof ArrayType2) {
                ArrayType2 arrayType2 = (ArrayType2) componentNode;
                // An int[][] varargs parameter prints int[]..., because only the outermost
                // dimension gets the dots.
                string = typeToString(arrayType2.elementType, false) + (z ? "..." : "[]");
            } else {
                if (componentNode instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) componentNode;
                    sb.append(typeVariable.name);
                    List list2 = typeVariable.bounds;
                    if (!list2.isEmpty()) {
                        // Several bounds are joined with &, giving for example T extends
                        // java.lang.Number & java.lang.Comparable<T>.
                        sb.append(" extends ");
                        int i7 = 0;
                        for (Object obj2 : list2) {
                            int i8 = i7 + 1;
                            ComponentNode componentNode3 = (ComponentNode) obj2;
                            if (i7 > 0) {
                                sb.append(" & ");
                            }
                            sb.append(typeToString(componentNode3, false));
                            i7 = i8;
                        }
                    }
                } else {
                    // Any node type not handled above throws NoWhenBranchMatchedException instead
                    // of returning text, so a ComponentNode subtype without a branch here makes
                    // rendering throw.
                    if (!(componentNode instanceof WildcardType)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    sb.append("?");
                    WildcardType wildcardType = (WildcardType) componentNode;
                    Bound bound = wildcardType.bound;
                    if (bound != null) {
                        // Ordinal 0 of the bound type prints extends and ordinal 1 prints super,
                        // and any other ordinal throws. A wildcard with no bound prints just ?.
                        int iOrdinal = bound.boundType.ordinal();
                        if (iOrdinal == 0) {
                            sb.append(" extends ");
                        } else {
                            if (iOrdinal != 1) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            sb.append(" super ");
                        }
                        sb.append(typeToString(wildcardType.bound.bound, false));
                    }
                }
                string = sb.toString();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        }
        return string;
    }
}
