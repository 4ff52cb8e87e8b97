/*
 * Describes a Java syntax colour scheme as a tree of style groups plus a dark flag. apply attaches
 * those styles to token scope selectors on a TaggedPair. The static initializer builds the shared
 * DARK and LIGHT instances by copying entries out of LanguageDefaults.DARK and
 * LanguageDefaults.LIGHT, so LanguageDefaults must be initialised first. equals, hashCode and
 * toString cover the dark flag and all twelve style groups.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;
import util.HashUtil;

public final class JavaTheme extends SyntaxTheme {
    public final AnnotationStyle2 annotations;
    public final BracesAndOperatorsSignStyle bracesAndOperators;
    public final ClassFieldStyles classFields;
    public final ClassesAndInterfacesStyles classesAndInterfaces;
    public final CommentStyles comments;
    public final TextStyle keyword;
    public final TextStyle number;
    public final ParameterScopes parameters;
    public final Strings string;
    public final Variables variables;
    public final MethodScopes methods;
    public final Visibility visibility;
    /**
     * Part of equality and hashing, so a dark and a light theme with identical styles are still
     * unequal.
     */
    public final boolean dark;
    public static final SyntaxSchemeFactory STYLE_CACHE = new SyntaxSchemeFactory(8);
    public static final JavaTheme LIGHT;
    public static final JavaTheme DARK;

    /**
     * keyword is passed in position seven and number in position nine, with methods between them.
     * This order differs from the field declaration order, so positional mistakes are easy when
     * adding a theme.
     */
    public JavaTheme(boolean dark, AnnotationStyle2 annotationStyle, BracesAndOperatorsSignStyle bracesAndOperatorsSignStyle, ClassFieldStyles classFieldStyles, ClassesAndInterfacesStyles classesAndInterfacesStyles, CommentStyles commentStyles, TextStyle textAttributes, MethodScopes methodScopes, TextStyle number, ParameterScopes parameterScopes, Strings strings, Variables variables, Visibility visibility) {
        this.dark = dark;
        this.annotations = annotationStyle;
        this.bracesAndOperators = bracesAndOperatorsSignStyle;
        this.classFields = classFieldStyles;
        this.classesAndInterfaces = classesAndInterfacesStyles;
        this.comments = commentStyles;
        this.keyword = textAttributes;
        this.methods = methodScopes;
        this.number = number;
        this.parameters = parameterScopes;
        this.string = strings;
        this.variables = variables;
        this.visibility = visibility;
    }

    @Override
    public final String getName() {
        return "source.java";
    }

    @Override
    public final void apply(TaggedPair scope) {
        TextStyle textAttributes = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        scope.addStyle(textAttributes, "storage.modifier.package");
        // Both selectors share the annotation name style through a single addStyles call.
        String[] strArr = {"punctuation.definition.annotation", "storage.type.annotation"};
        AnnotationStyle2 annotationStyle = this.annotations;
        scope.addStyles(annotationStyle.annotationName, strArr);
        BracesAndOperatorsSignStyle bracesAndOperatorsSignStyle = this.bracesAndOperators;
        scope.addStyle(bracesAndOperatorsSignStyle.braces, ".bracket.curly");
        scope.addStyle(bracesAndOperatorsSignStyle.brackets, ".bracket.square");
        scope.addStyle(bracesAndOperatorsSignStyle.comma, "punctuation.separator.delimiter");
        scope.addStyle(bracesAndOperatorsSignStyle.dot, "punctuation.separator");
        // Operator signs and angle brackets share the operatorSign style.
        String[] strArr2 = {"keyword.operator", "punctuation.bracket.angle"};
        scope.addStyles(bracesAndOperatorsSignStyle.operatorSign, strArr2);
        scope.addStyle(bracesAndOperatorsSignStyle.parentheses, ".bracket.round");
        scope.addStyle(bracesAndOperatorsSignStyle.semicolon, "punctuation.terminator");
        scope.addStyle(this.classFields.constant, "constant.other");
        scope.addStyles(this.classesAndInterfaces.className, "entity.name.type.class", "storage.modifier.import");
        scope.addStyle(this.classesAndInterfaces.enumName, "entity.name.type.enum");
        scope.addStyle(this.comments.blockComment, "comment.block");
        // The doc-comment keyword, parameter and text styles each go to a selector under the
        // Javadoc scopes. The doxygen tag entry is not registered here.
        JavadocStyles doxygen = this.comments.doxygen;
        scope.addStyle(doxygen.keyword, "keyword.other.documentation.javadoc");
        scope.addStyle(doxygen.parameter, "comment.block.javadoc variable.parameter");
        scope.addStyle(doxygen.text, "comment.block.javadoc");
        scope.addStyle(this.comments.lineComment, "comment.line");
        // Keywords, modifiers, primitive types and language constants and variables all take the
        // single keyword style.
        scope.addStyles(this.keyword, "keyword", "storage.modifier", "storage.type.primitive", "constant.language", "variable.language");
        MethodScopes methodScopes = this.methods;
        scope.addStyle(methodScopes.methodCall, "meta.method-call");
        scope.addStyle(methodScopes.methodDeclaration, "meta.method.identifier entity.name.function");
        scope.addStyle(this.number, "constant.numeric");
        ParameterScopes parameterScopes = this.parameters;
        scope.addStyle(parameterScopes.parameter, "variable.parameter");
        scope.addStyle(parameterScopes.typeParameter, "storage.type.generic");
        Strings strings = this.string;
        // Only the valid escape style is registered, and the string text style covers the whole
        // string scope.
        scope.addStyle(strings.escapeSequence.valid, "constant.character.escape");
        scope.addStyle(strings.stringText, "string");
        scope.addStyle(this.variables.localVariable, "variable");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTheme)) {
            return false;
        }
        JavaTheme that = (JavaTheme) other;
        if (this.dark != that.dark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.annotations, that.annotations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bracesAndOperators, that.bracesAndOperators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classFields, that.classFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classesAndInterfaces, that.classesAndInterfaces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, that.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methods, that.methods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.string, that.string)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variables, that.variables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, that.visibility)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the dark
        // flag is hashed the standard way. Each group hash is then added and the total multiplied
        // by 31, while keyword and number go through combineHash. visibility is added last without
        // a multiplier. Every group is dereferenced directly and must be non-null.
        int result = (this.dark ? 1231 : 1237) * 31;
        result = (this.annotations.hashCode() + result) * 31;
        result = (this.bracesAndOperators.hashCode() + result) * 31;
        result = (this.classFields.hashCode() + result) * 31;
        result = (this.classesAndInterfaces.hashCode() + result) * 31;
        result = (this.comments.hashCode() + result) * 31;
        result = HashUtil.combineHash(this.keyword, result, 31);
        result = (this.methods.hashCode() + result) * 31;
        result = HashUtil.combineHash(this.number, result, 31);
        result = (this.parameters.hashCode() + result) * 31;
        result = (this.string.hashCode() + result) * 31;
        result = (this.variables.hashCode() + result) * 31;
        return this.visibility.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean dark = this.dark;
        AnnotationStyle2 annotationStyle = this.annotations;
        BracesAndOperatorsSignStyle bracesAndOperatorsSignStyle = this.bracesAndOperators;
        ClassFieldStyles classFieldStyles = this.classFields;
        ClassesAndInterfacesStyles classesAndInterfacesStyles = this.classesAndInterfaces;
        CommentStyles commentStyles = this.comments;
        TextStyle textAttributes = this.keyword;
        MethodScopes methodScopes = this.methods;
        TextStyle textAttributes2 = this.number;
        ParameterScopes parameterScopes = this.parameters;
        Strings strings = this.string;
        Variables variables = this.variables;
        Visibility visibility = this.visibility;
        StringBuilder sb = new StringBuilder("Java(dark=");
        sb.append(dark);
        sb.append(", annotations=");
        sb.append(annotationStyle);
        sb.append(", bracesAndOperators=");
        sb.append(bracesAndOperatorsSignStyle);
        sb.append(", classFields=");
        sb.append(classFieldStyles);
        sb.append(", classesAndInterfaces=");
        sb.append(classesAndInterfacesStyles);
        sb.append(", comments=");
        sb.append(commentStyles);
        sb.append(", keyword=");
        sb.append(textAttributes);
        sb.append(", methods=");
        sb.append(methodScopes);
        sb.append(", number=");
        sb.append(textAttributes2);
        sb.append(", parameters=");
        sb.append(parameterScopes);
        sb.append(", string=");
        sb.append(strings);
        sb.append(", variables=");
        sb.append(variables);
        sb.append(", visibility=");
        sb.append(visibility);
        sb.append(')');
        return sb.toString();
    }

    // Builds the dark and light variants from the shared language defaults
    static {
        // A default-built style used as the annotation group's first entry, with the language-wide
        // metadata style as its second.
        TextStyle textAttributes = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        FunctionPalette functionPalette = LanguageDefaults.DARK.identifiers;
        AnnotationStyle2 annotationStyle = new AnnotationStyle2(textAttributes, LanguageDefaults.DARK.metadata);
        BracesAndOperatorsStyle bracesAndOperatorsStyle = LanguageDefaults.DARK.bracesAndOperators;
        BracesAndOperatorsSignStyle bracesAndOperatorsSignStyle = new BracesAndOperatorsSignStyle(bracesAndOperatorsStyle.braces, bracesAndOperatorsStyle.brackets, bracesAndOperatorsStyle.comma, bracesAndOperatorsStyle.dot, bracesAndOperatorsStyle.operationSign, bracesAndOperatorsStyle.parentheses, bracesAndOperatorsStyle.semicolon);
        ClassMemberStyles classMemberStyles = LanguageDefaults.DARK.classes;
        // Positions one, two, five and six reuse the static-field style, and positions three and
        // four reuse the instance-field style.
        ClassFieldStyles classFieldStyles = new ClassFieldStyles(classMemberStyles.staticField, classMemberStyles.staticField, classMemberStyles.instanceField, classMemberStyles.instanceField, classMemberStyles.staticField, classMemberStyles.staticField);
        // The first four entries all reuse className, and only the last one takes constructorName.
        ClassesAndInterfacesStyles classesAndInterfacesStyles = new ClassesAndInterfacesStyles(classMemberStyles.className, classMemberStyles.className, classMemberStyles.className, classMemberStyles.className, classMemberStyles.constructorName);
        ClassAndTypeStyles classAndTypeStyles = LanguageDefaults.DARK.comments;
        // The doc-comment group is rebuilt from the four entries of the language default
        // docComment, in the order tag, keyword, parameter, text.
        CommentStyles commentStyles = new CommentStyles(classAndTypeStyles.blockComment, new JavadocStyles(classAndTypeStyles.docComment.tag, classAndTypeStyles.docComment.keyword, classAndTypeStyles.docComment.parameter, classAndTypeStyles.docComment.text), classAndTypeStyles.lineComment);
        // Call entries and declaration entries alternate as shown, and the last two are fresh
        // styles built with the same literal arguments.
        MethodScopes methodScopes = new MethodScopes(functionPalette.functionCall, functionPalette.functionCall, functionPalette.functionDeclaration, functionPalette.functionCall, functionPalette.functionCall, functionPalette.functionDeclaration, new TextStyle(false, true, 0L, 0L, 0L, null, 61), new TextStyle(false, true, 0L, 0L, 0L, null, 61));
        // The first and last parameter entries are literal styles specific to the dark theme, and
        // the middle three come from the identifier palette.
        ParameterScopes parameterScopes = new ParameterScopes(new TextStyle(false, false, 4291263931L, 0L, 0L, new Color2(4288570004L), 27), functionPalette.parameter, functionPalette.parameter, functionPalette.reassignedParameter, new TextStyle(false, false, 4279679660L, 0L, 0L, null, 59));
        HighlightedStrings stringStyles = LanguageDefaults.DARK.string;
        Strings strings = new Strings(new EscapeSequence(stringStyles.escapeSequence.invalid, stringStyles.escapeSequence.valid), stringStyles.stringText);
        Variables variables = new Variables(functionPalette.localVariable, functionPalette.reassignedLocalVariable);
        // All four visibility entries are separate instances built with identical default
        // arguments.
        Visibility visibility = new Visibility(new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63));
        // Keyword and number are taken unchanged from the dark language defaults.
        DARK = new JavaTheme(true, annotationStyle, bracesAndOperatorsSignStyle, classFieldStyles, classesAndInterfacesStyles, commentStyles, LanguageDefaults.DARK.keyword, methodScopes, LanguageDefaults.DARK.number, parameterScopes, strings, variables, visibility);
        TextStyle textAttributes2 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        FunctionPalette functionPalette2 = LanguageDefaults.LIGHT.identifiers;
        AnnotationStyle2 annotationStyle2 = new AnnotationStyle2(textAttributes2, LanguageDefaults.LIGHT.metadata);
        BracesAndOperatorsStyle bracesAndOperatorsStyle2 = LanguageDefaults.LIGHT.bracesAndOperators;
        BracesAndOperatorsSignStyle bracesAndOperatorsSignStyle2 = new BracesAndOperatorsSignStyle(bracesAndOperatorsStyle2.braces, bracesAndOperatorsStyle2.brackets, bracesAndOperatorsStyle2.comma, bracesAndOperatorsStyle2.dot, bracesAndOperatorsStyle2.operationSign, bracesAndOperatorsStyle2.parentheses, bracesAndOperatorsStyle2.semicolon);
        ClassMemberStyles classMemberStyles2 = LanguageDefaults.LIGHT.classes;
        ClassFieldStyles classFieldStyles2 = new ClassFieldStyles(classMemberStyles2.staticField, classMemberStyles2.staticField, classMemberStyles2.instanceField, classMemberStyles2.instanceField, classMemberStyles2.staticField, classMemberStyles2.staticField);
        ClassesAndInterfacesStyles classesAndInterfacesStyles2 = new ClassesAndInterfacesStyles(classMemberStyles2.className, classMemberStyles2.className, classMemberStyles2.className, classMemberStyles2.className, classMemberStyles2.constructorName);
        ClassAndTypeStyles classAndTypeStyles2 = LanguageDefaults.LIGHT.comments;
        CommentStyles commentStyles2 = new CommentStyles(classAndTypeStyles2.blockComment, new JavadocStyles(classAndTypeStyles2.docComment.tag, classAndTypeStyles2.docComment.keyword, classAndTypeStyles2.docComment.parameter, classAndTypeStyles2.docComment.text), classAndTypeStyles2.lineComment);
        MethodScopes methodScopes2 = new MethodScopes(functionPalette2.functionCall, functionPalette2.functionCall, functionPalette2.functionDeclaration, functionPalette2.functionCall, functionPalette2.functionCall, functionPalette2.functionDeclaration, new TextStyle(false, true, 0L, 0L, 0L, null, 61), new TextStyle(false, true, 0L, 0L, 0L, null, 61));
        // Unlike the dark block, the first entry here carries no Color2 argument, and the two
        // literal colour values differ from the dark ones.
        ParameterScopes parameterScopes2 = new ParameterScopes(new TextStyle(false, false, 4286912145L, 0L, 0L, null, 59), functionPalette2.parameter, functionPalette2.parameter, functionPalette2.reassignedParameter, new TextStyle(false, false, 4278222474L, 0L, 0L, null, 59));
        HighlightedStrings stringStyles2 = LanguageDefaults.LIGHT.string;
        Strings strings2 = new Strings(new EscapeSequence(stringStyles2.escapeSequence.invalid, stringStyles2.escapeSequence.valid), stringStyles2.stringText);
        Variables variables2 = new Variables(functionPalette2.localVariable, functionPalette2.reassignedLocalVariable);
        Visibility visibility2 = new Visibility(new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 0L, 0L, 0L, null, 63));
        // LIGHT is assigned last, so both static fields are set once the class initializer
        // finishes.
        LIGHT = new JavaTheme(false, annotationStyle2, bracesAndOperatorsSignStyle2, classFieldStyles2, classesAndInterfacesStyles2, commentStyles2, LanguageDefaults.LIGHT.keyword, methodScopes2, LanguageDefaults.LIGHT.number, parameterScopes2, strings2, variables2, visibility2);
    }
}
