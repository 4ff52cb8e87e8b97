/*
 * Finds every declaration in one parsed compilation unit that a given name could refer to at a
 * given line, and records the type each one resolves to. A TreeVisitor walk calls process on each
 * node, which matches the name against the package, class declarations (including this and super),
 * fields, methods and their parameters, local variables and imports, appending a Resolution to the
 * shared found list for each match. Declared types become type nodes through resolveType, which
 * first looks for a same-named type parameter in enclosing declarations and otherwise qualifies
 * simple names through qualify, using the imports and the class index.
 */
package app.index;

import com.github.javaparser.Position;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.TreeVisitor;

import listbuilder.ListBuilderIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.lists.Strings;
import app.names.ButtonKt;
import kotlin.jvm.optionals.OptionalsKt;
import params.ProductParamsBuilder;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

public final class ReferenceFinder extends TreeVisitor {

    /**
     * Identifier being looked up; the special values this and super are handled on class
     * declarations.
     */
    public final String name;
    /**
     * Argument count of a method call; -1 marks a non-call use, which is the only case where
     * statically imported fields match.
     */
    public final int argCount;
    /**
     * Target line, 0-based, compared against JavaParser's 1-based positions after subtracting one.
     */
    public final int line;
    public final CompilationUnit cu;
    public final ClassDatabase index;
    /**
     * Output list shared with the caller; matches are appended in the order nodes are processed,
     * and nothing is removed or deduplicated.
     */
    public final ArrayList found;

    public ReferenceFinder(
            String name,
            int argCount,
            int line,
            CompilationUnit compilationUnit,
            ClassDatabase classDatabase,
            ArrayList found) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(compilationUnit, "cu");
        Intrinsics.checkNotNullParameter(classDatabase, "index");
        this.name = name;
        this.argCount = argCount;
        this.line = line;
        this.cu = compilationUnit;
        this.index = classDatabase;
        this.found = found;
    }

    /**
     * Builds the ClassType of a declaration: its qualified name from the package and enclosing
     * classes, plus one type argument per declared type parameter, each resolved against the
     * declaration itself.
     */
    public static final ClassType access$resolveClassType(
            ClassOrInterfaceDeclaration classOrInterfaceDeclaration,
            ReferenceFinder referenceFinder) {
        String packageName;
        T6.c_2 mutableList = ProductParamsBuilder.newList();
        Optional parentNode = classOrInterfaceDeclaration.getParentNode();
        Intrinsics.checkNotNullExpressionValue(parentNode, "getParentNode(...)");
        // Collect the enclosing class names and the package name, innermost first
        while (true) {
            Node node = (Node) OptionalsKt.getOrNull(parentNode);
            if (node == null) {
                break;
            }
            // Reaching the compilation unit adds its package when one is declared; a unit without
            // a package adds nothing, leaving the name unprefixed.
            if (node instanceof CompilationUnit) {
                Optional packageDeclaration =
                        ((CompilationUnit) node).getPackageDeclaration();
                Intrinsics.checkNotNullExpressionValue(
                        packageDeclaration, "getPackageDeclaration(...)");
                PackageDeclaration declaredPackage =
                        (PackageDeclaration) OptionalsKt.getOrNull(packageDeclaration);
                if (declaredPackage != null && (packageName = declaredPackage.getNameAsString()) != null) {
                    mutableList.add(packageName);
                }
            } else if (node instanceof ClassOrInterfaceDeclaration) {
                // Other ancestors, such as a method holding a local class, contribute nothing to
                // the name.
                mutableList.add(
                        ((ClassOrInterfaceDeclaration) node).getNameAsString());
            }
            parentNode = node.getParentNode();
            Intrinsics.checkNotNullExpressionValue(parentNode, "getParentNode(...)");
        }
        T6.c_2 names = ProductParamsBuilder.buildList(mutableList);
        StringBuilder sb = new StringBuilder();
        // Reading the list backwards puts the outermost part first; e.g. package com.x with Outer
        // enclosing Inner collects [Outer, com.x] and yields com.x.Outer.Inner.
        for (int lastIndex = CollectionsKt.getLastIndex(names); -1 < lastIndex; lastIndex--) {
            sb.append((String) names.get(lastIndex));
            sb.append('.');
        }
        sb.append(classOrInterfaceDeclaration.getNameAsString());
        String qualifiedName = sb.toString();
        Intrinsics.checkNotNullExpressionValue(qualifiedName, "toString(...)");
        Iterable typeParameters = classOrInterfaceDeclaration.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            TypeParameter typeParameter = (TypeParameter) it.next();
            Intrinsics.checkNotNull(typeParameter);
            // Each type parameter becomes one argument, so class Box<T> resolves to Box with a
            // single argument for T.
            arrayList.add(referenceFinder.resolveType(typeParameter, classOrInterfaceDeclaration));
        }
        return new ClassType(qualifiedName, arrayList);
    }

    public final void addResolution(ComponentNode componentNode, boolean isStatic) {
        // Appends to the caller's list with no check for an equal entry already present.
        this.found.add(new Resolution(componentNode, isStatic));
    }

    /**
     * True when the node's begin and end lines, converted to 0-based, enclose the target line
     * inclusively; a node without position data never matches.
     */
    public final boolean containsLine(Node node) {
        node.getClass();
        Optional begin = node.getBegin();
        Intrinsics.checkNotNullExpressionValue(begin, "getBegin(...)");
        Position position = (Position) OptionalsKt.getOrNull(begin);
        if (position != null) {
            // Positions are 1-based, the target line is 0-based
            int beginLine = position.line - 1;
            Optional end = node.getEnd();
            Intrinsics.checkNotNullExpressionValue(end, "getEnd(...)");
            Position position2 = (Position) OptionalsKt.getOrNull(end);
            if (position2 != null) {
                int endLine = position2.line - 1;
                int target = this.line;
                if (beginLine <= target && target <= endLine) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns a declared type into a type node as seen from the given node, giving type parameters
     * in scope priority over imported or java.lang classes.
     */
    public final ComponentNode resolveType(Type type, Node node) {
        TypeParameter typeParameter;
        if (type instanceof ClassOrInterfaceType) {
            ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType) type;
            // Only an unscoped name such as T can be a type parameter; a scoped one like Map.Entry
            // goes straight to the general resolution below.
            if (!classOrInterfaceType.getScope().isPresent()) {
                String typeName = classOrInterfaceType.getNameAsString();
                Intrinsics.checkNotNullExpressionValue(typeName, "getNameAsString(...)");
                // Look for a type parameter of that name in the enclosing declarations
                while (true) {
                    // Only class and method declarations supply type parameters; any other node
                    // contributes an empty list and the search moves on to its parent.
                    Iterable typeParameters = node instanceof ClassOrInterfaceDeclaration ? ((ClassOrInterfaceDeclaration) node).getTypeParameters() : node instanceof MethodDeclaration ? ((MethodDeclaration) node).getTypeParameters() : Strings.emptyList;
                    Iterator it = typeParameters.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            typeParameter = null;
                            break;
                        }
                        typeParameter = (TypeParameter) it.next();
                        typeParameter.getClass();
                        if (Intrinsics.areEqual(typeParameter.getNameAsString(), typeName)) {
                            break;
                        }
                    }
                    // The nearest declaring scope wins, so a method's own T shadows its class's T.
                    if (typeParameter != null) {
                        break;
                    }
                    Optional<Node> parentNode = node.getParentNode();
                    Intrinsics.checkNotNullExpressionValue(parentNode, "getParentNode(...)");
                    // Climbing stops once the root has been passed, leaving typeParameter null.
                    node = (Node) OptionalsKt.getOrNull(parentNode);
                    if (node == null) {
                        break;
                    }
                }
                if (typeParameter != null) {
                    // The found parameter declaration is resolved in place of the use, e.g. a
                    // field typed T inside class Box<T> resolves through Box's declaration of T.
                    return TypeResolver.resolveType(typeParameter, new ResolveNameFunction(this, 0));
                }
            }
        }
        // Anything else is resolved as written, with simple names qualified through qualify.
        return TypeResolver.resolveType(type, new ResolveNameFunction(this, 1));
    }

    /**
     * Maps a simple class name to a qualified one: names containing a dot pass through, then
     * imports are tried in declaration order, then java.lang, and otherwise the name comes back
     * unchanged.
     */
    public final String qualify(String simpleName) {
        if (StringsKt.contains(simpleName, '.', false)) {
            return simpleName;
        }
        Iterator<ImportDeclaration> it =
                this.cu.getImports().iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (true) {
            boolean matches = false;
            if (!it.hasNext()) {
                // java.lang is tried only after every import has failed, and only counts if the
                // index knows the class.
                String javaLangName = "java.lang.".concat(simpleName);
                if (this.index.hasClass(javaLangName)) {
                    return javaLangName;
                }
                return simpleName;
            }
            ImportDeclaration importDeclaration = it.next();
            // A wildcard import is used only when the index confirms the class exists, e.g. import
            // java.util.* with List tries java.util.List.
            if (importDeclaration.isAsterisk()) {
                String candidate = importDeclaration.getNameAsString() + "." + simpleName;
                if (this.index.hasClass(candidate)) {
                    return candidate;
                }
            } else {
                String importName = importDeclaration.getNameAsString();
                Intrinsics.checkNotNullExpressionValue(importName, "getNameAsString(...)");
                // A single-type import matches on the trailing .Name, so importing foo.ArrayList
                // does not match List; static imports are tested the same way.
                matches = StringsKt.endsWith(importName, ".".concat(simpleName), false);
            }
            // The first matching import wins; with import java.util.* placed before import
            // foo.List, List resolves to java.util.List whenever the index has that class.
            if (matches) {
                String importName2 = importDeclaration.getNameAsString();
                Intrinsics.checkNotNullExpressionValue(importName2, "getNameAsString(...)");
                return importName2;
            }
        }
    }

    /**
     * Called for each node of the walk; acts only on package, import, class, field, method and
     * local variable declarations and leaves children to the walk itself.
     */
    @Override // com.github.javaparser.ast.visitor.TreeVisitor
    public final void process(Node node) {
        ComponentNode memberNode;
        Intrinsics.checkNotNullParameter(node, "node");
        boolean isPackage = node instanceof PackageDeclaration;
        String name = this.name;
        // Shared empty argument list for class types built from a name alone.
        Strings noTypeArgs = Strings.emptyList;
        ClassDatabase classDatabase = this.index;
        // A class in the unit's own package: package a.b with name Util matches when the index has
        // a.b.Util, recorded as a static (type) reference.
        if (isPackage) {
            String qualifiedName = ((PackageDeclaration) node).getNameAsString() + "." + name;
            if (classDatabase.hasClass(qualifiedName)) {
                addResolution(new ClassType(qualifiedName, noTypeArgs), true);
                return;
            }
            return;
        }
        boolean isImport = node instanceof ImportDeclaration;
        Object obj = null;
        if (!isImport) {
            if (node instanceof ClassOrInterfaceDeclaration) {
                ClassOrInterfaceDeclaration classOrInterfaceDeclaration =
                        (ClassOrInterfaceDeclaration) node;
                // this resolves to whichever class declarations span the target line; nested
                // classes around the line each add one, outer and inner alike.
                if (Intrinsics.areEqual(name, "this")) {
                    if (containsLine(classOrInterfaceDeclaration)) {
                        addResolution(
                                access$resolveClassType(classOrInterfaceDeclaration, this),
                                false);
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(name, "super")) {
                    // super takes the first extends entry of each class spanning the line,
                    // resolved in that class's scope; a class with no extends clause adds nothing.
                    if (containsLine(classOrInterfaceDeclaration)) {
                        NodeList<ClassOrInterfaceType> extendedTypes =
                                classOrInterfaceDeclaration
                                        .getExtendedTypes();
                        Intrinsics.checkNotNullExpressionValue(
                                extendedTypes, "getExtendedTypes(...)");
                        ClassOrInterfaceType classOrInterfaceType =
                                (ClassOrInterfaceType)
                                        CollectionsKt.firstOrNull(extendedTypes);
                        if (classOrInterfaceType != null) {
                            addResolution(
                                    resolveType(
                                            classOrInterfaceType,
                                            classOrInterfaceDeclaration),
                                    false);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Any other name matches a class declared anywhere in the unit by simple name,
                    // regardless of line, as a static reference.
                    if (Intrinsics.areEqual(classOrInterfaceDeclaration.getNameAsString(), name)) {
                        addResolution(
                                access$resolveClassType(
                                        classOrInterfaceDeclaration, this),
                                true);
                        return;
                    }
                    return;
                }
            } else if (node instanceof FieldDeclaration) {
                FieldDeclaration fieldDeclaration = (FieldDeclaration) node;
                Iterator<VariableDeclarator> it =
                        fieldDeclaration.getVariables().iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                // Fields are matched without a line check, and every declarator of a
                // multi-variable declaration such as int a, b is tested.
                while (it.hasNext()) {
                    VariableDeclarator declarator = it.next();
                    declarator.getClass();
                    if (Intrinsics.areEqual(declarator.getNameAsString(), name)) {
                        Type type = declarator.getType();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        addResolution(resolveType(type, fieldDeclaration), false);
                    }
                }
                return;
            } else if (node instanceof MethodDeclaration) {
                MethodDeclaration methodDeclaration = (MethodDeclaration) node;
                // Methods match by name alone, so each overload adds its return type whatever
                // argCount is.
                if (Intrinsics.areEqual(methodDeclaration.getNameAsString(), name)) {
                    Type returnType = methodDeclaration.getType();
                    Intrinsics.checkNotNullExpressionValue(returnType, "getType(...)");
                    addResolution(
                            resolveType(
                                    returnType, methodDeclaration),
                            false);
                }
                // Parameters count only while the target line lies inside the method's range.
                if (containsLine(methodDeclaration)) {
                    Iterator<Parameter> parameters =
                            methodDeclaration.getParameters().iterator();
                    Intrinsics.checkNotNullExpressionValue(parameters, "iterator(...)");
                    while (parameters.hasNext()) {
                        Parameter parameter = parameters.next();
                        parameter.getClass();
                        if (Intrinsics.areEqual(
                                parameter.getNameAsString(), name)) {
                            Type parameterType = parameter.getType();
                            Intrinsics.checkNotNullExpressionValue(parameterType, "getType(...)");
                            ComponentNode resolveType = resolveType(parameterType, methodDeclaration);
                            // A varargs parameter such as String... args is wrapped as an array of
                            // its declared type.
                            if (parameter.isVarArgs()) {
                                resolveType = new ArrayType2(resolveType);
                            }
                            addResolution(resolveType, false);
                        }
                    }
                    return;
                }
                return;
            } else if (node instanceof VariableDeclarationExpr) {
                VariableDeclarationExpr variableDeclarationExpr =
                        (VariableDeclarationExpr) node;
                Optional begin = variableDeclarationExpr.getBegin();
                Intrinsics.checkNotNullExpressionValue(begin, "getBegin(...)");
                Position position = (Position) OptionalsKt.getOrNull(begin);
                // Only variables declared at or before the target line are visible
                if (position == null || position.line - 1 > this.line) {
                    return;
                }
                // No enclosing block is checked here, so any matching local declared up to the
                // target line anywhere in the unit is recorded.
                Iterator<VariableDeclarator> variables =
                        variableDeclarationExpr.getVariables().iterator();
                Intrinsics.checkNotNullExpressionValue(variables, "iterator(...)");
                while (variables.hasNext()) {
                    VariableDeclarator declarator = variables.next();
                    declarator.getClass();
                    if (Intrinsics.areEqual(declarator.getNameAsString(), name)) {
                        Type variableType = declarator.getType();
                        Intrinsics.checkNotNullExpressionValue(variableType, "getType(...)");
                        addResolution(
                                resolveType(variableType, variableDeclarationExpr), false);
                    }
                }
                return;
            } else {
                return;
            }
        }
        // Non-static imports name classes; static imports name members of a class.
        ImportDeclaration importDeclaration = (ImportDeclaration) node;
        String importName = importDeclaration.getNameAsString();
        boolean isStatic = importDeclaration.isStatic();
        // obj doubles as a flag: in the static branch it is set to the fetched member list and
        // stays null when nothing was fetched, which ends processing.
        T6.c_2 mutableList = null;
        if (!isStatic) {
            ClassType classType;
            // For import pkg.*, the index's members of pkg are searched for the first class entry
            // with the wanted simple name.
            if (importDeclaration.isAsterisk()) {
                Iterator members = classDatabase.getMembers(importName).listIterator(0);
                while (true) {
                    ListBuilderIterator mutableListIterator =
                            (ListBuilderIterator) members;
                    if (!mutableListIterator.hasNext()) {
                        break;
                    }
                    Object candidate = mutableListIterator.next();
                    MemberNode candidateItem = (MemberNode) candidate;
                    if (candidateItem instanceof ClassNode
                            && Intrinsics.areEqual(((ClassNode) candidateItem).name, name)) {
                        obj = candidate;
                        break;
                    }
                }
                MemberNode match = (MemberNode) obj;
                if (match == null) {
                    return;
                }
                classType = new ClassType(match.getQualifiedName());
            } else {
                Intrinsics.checkNotNull(importName);
                // A single-type import matches by trailing .Name, so import java.util.ArrayList
                // does not match the name List.
                if (!StringsKt.endsWith(importName, "." + name, false)) {
                    return;
                }
                classType = new ClassType(importName, noTypeArgs);
            }
            addResolution(classType, true);
            return;
        }
        // import static a.B.* fetches all members of a.B; a single static import whose name ends
        // with .Name fetches the members of the class ButtonKt.outerName returns for it, when that
        // is not null.
        if (importDeclaration.isAsterisk()) {
            mutableList =
                    classDatabase.getMembers(importName);
            obj = mutableList;
        } else {
            Intrinsics.checkNotNull(importName);
            if (StringsKt.endsWith(importName, "." + name, false)) {
                String outerName = ButtonKt.outerName(importName);
                if (outerName != null) {
                    mutableList =
                            classDatabase.getMembers(outerName);
                    obj = mutableList;
                }
            }
        }
        if (obj != null) {
            // Keep only the static members
            ArrayList arrayList = new ArrayList();
            Iterator members = mutableList.listIterator(0);
            while (true) {
                ListBuilderIterator mutableListIterator =
                        (ListBuilderIterator) members;
                if (!mutableListIterator.hasNext()) {
                    break;
                }
                Object member = mutableListIterator.next();
                // 8 is the static bit in both JVM access flags and java.lang.reflect.Modifier.
                if ((((MemberNode) member).getModifiers()
                                & 8)
                        != 0) {
                    arrayList.add(member);
                }
            }
            Iterator staticMembers = arrayList.iterator();
            while (staticMembers.hasNext()) {
                MemberNode nameItem = (MemberNode) staticMembers.next();
                if (nameItem instanceof FieldNode) {
                    FieldNode fieldNode = (FieldNode) nameItem;
                    // Fields match only a non-call use, where argCount is -1.
                    if (Intrinsics.areEqual(fieldNode.name, name) && this.argCount == -1) {
                        memberNode = fieldNode.type;
                        addResolution(memberNode, false);
                    }
                }
                if (nameItem instanceof MethodNode) {
                    MethodNode methodNode = (MethodNode) nameItem;
                    if (Intrinsics.areEqual(methodNode.name, name)) {
                        // Methods match only when their parameter count equals argCount; e.g. with
                        // argCount 2, import static java.lang.Math.max adds the return type of
                        // each two-parameter max the index lists.
                        if (methodNode.parameters.size() == this.argCount) {
                            memberNode = methodNode.returnType;
                            addResolution(memberNode, false);
                        }
                    }
                }
            }
            return;
        }
    }
}
