/*
 * Defines the C++ syntax colouring theme: a value object that holds one style for each kind of C++
 * token. Two ready-made instances, DARK and LIGHT, are built in the static initializer. They
 * mostly reuse the shared styles of LanguageDefaults and add some C++-only TextStyle literals.
 * apply reads the held styles and registers each one on the given TaggedPair under one or more
 * selector strings. equals, hashCode and toString cover all twenty fields, so two themes built
 * from equal parts compare equal.
 */
package syntax.theme;

import common.HashUtil;
import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final subclass of SyntaxTheme that overrides getName and apply, so DARK, LIGHT and any theme a
 * caller builds share this field layout.
 */
public final class CppTheme extends SyntaxTheme {
    // Static properties
    public static final SyntaxSchemeFactory DEFAULT_LEVEL = new SyntaxSchemeFactory(4);
    /**
     * Set once in the static block from LanguageDefaults.DARK, with the dark flag true.
     */
    public static final CppTheme DARK;
    /**
     * Set once in the static block from LanguageDefaults.LIGHT, with the dark flag false.
     */
    public static final CppTheme LIGHT;

    // The last TextStyle constructor argument is the default-arguments mask.
    static {
        // Constructor arguments are positional and most share the type TextStyle. A swap
        // between two neighbours still compiles, so keep every argument in the same order as the
        // constructor's parameter list.
        LanguageDefaults dark = LanguageDefaults.DARK;

        // The arguments map to the constructor by position: the flag, badCharacter, the braces
        // group, classStructEnumUnion, comments, conditionallyNonCompiledCode, enumConstant (the
        // language constant style), functions, keywords, label, macroName, namespace, number,
        // parameters, preprocessor, string, structField, templates, typedef and variables. Each
        // literal TextStyle is a C++-only style, and everything else is reused from the dark
        // defaults. classStructEnumUnion and namespace get separate TextStyle instances built from
        // identical arguments.
        DARK = new CppTheme(true,
                dark.badCharacter,
                new ExtendedBracesAndOperators(dark.bracesAndOperators.braces,
                        dark.bracesAndOperators.brackets,
                        dark.bracesAndOperators.comma,
                        dark.bracesAndOperators.dot,
                        new TextStyle(true, false, 0L, 0L, 0L, null, 62),
                        dark.bracesAndOperators.operationSign,
                        new TextStyle(false, false, 4284451978L, 0L, 0L, null, 59),
                        dark.bracesAndOperators.parentheses,
                        dark.bracesAndOperators.semicolon),
                new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59),
                new Comments(dark.comments.blockComment,
                        new Doxygen(dark.comments.docComment.tag,
                                dark.comments.docComment.parameter,
                                dark.comments.docComment.text),
                        dark.comments.lineComment),
                new TextStyle(false, false, 4285033038L, 0L, 0L, null, 59),
                dark.identifiers.constant,
                new FunctionStyles(dark.identifiers.functionCall, dark.identifiers.functionDeclaration),
                new KeywordStyles2(dark.keyword, dark.keyword),
                LanguageDefaults.DARK.identifiers.label,
                new TextStyle(false, false, 4287662885L, 0L, 0L, null, 59),
                new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59),
                dark.number,
                new Editable(new TextStyle(false, false, 0L, 0L, 0L, null, 63), dark.identifiers.parameter),
                new ForwardingLambda(dark.metadata, dark.string.stringText),
                new StringTokens(new EscapeSequence(dark.string.escapeSequence.invalid, dark.string.escapeSequence.valid),
                        dark.string.escapeSequence.valid, dark.string.stringText),
                new TextStyle(false, false, 4287853477L, 0L, 0L, null, 59),
                new TemplateTokens(new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59),
                        dark.identifiers.functionDeclaration,
                        dark.identifiers.globalVariable,
                        new TextStyle(false, false, 4290362577L, 0L, 0L, null, 59),
                        dark.identifiers.constant),
                new TextStyle(false, false, 4290362577L, 0L, 0L, null, 59),
                new VariableTokens(dark.identifiers.localVariable, dark.identifiers.localVariable, dark.identifiers.globalVariable));
        // Reads the light defaults into a local in the same way as dark above, so the LIGHT call
        // can mirror the DARK call argument for argument.
        LanguageDefaults light = LanguageDefaults.LIGHT;

        // Built in the same positional order as DARK, with the flag false. Apart from its light
        // sources, it differs from DARK only in the literal TextStyle arguments, such as those for
        // macroName and the Editable, whose first flag and mask differ. A change to the structure
        // of one theme therefore needs the same change in the other.
        LIGHT = new CppTheme(false,
                light.badCharacter,
                new ExtendedBracesAndOperators(light.bracesAndOperators.braces,
                        light.bracesAndOperators.brackets,
                        light.bracesAndOperators.comma,
                        light.bracesAndOperators.dot,
                        new TextStyle(true, false, 0L, 0L, 0L, null, 62),
                        light.bracesAndOperators.operationSign,
                        new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59),
                        light.bracesAndOperators.parentheses,
                        light.bracesAndOperators.semicolon),
                new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59),
                new Comments(light.comments.blockComment,
                        new Doxygen(light.comments.docComment.tag,
                                light.comments.docComment.parameter,
                                light.comments.docComment.text),
                        light.comments.lineComment),
                new TextStyle(false, false, 4281878830L, 0L, 0L, null, 59),
                light.identifiers.constant,
                new FunctionStyles(light.identifiers.functionCall, light.identifiers.functionDeclaration),
                new KeywordStyles2(light.keyword, light.keyword),
                LanguageDefaults.LIGHT.identifiers.label,
                new TextStyle(true, false, 4280243246L, 0L, 0L, null, 58),
                new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59),
                light.number,
                new Editable(new TextStyle(true, false, 0L, 0L, 0L, null, 62), light.identifiers.parameter),
                new ForwardingLambda(light.metadata, light.string.stringText),
                new StringTokens(new EscapeSequence(light.string.escapeSequence.invalid, light.string.escapeSequence.valid),
                        light.string.escapeSequence.valid, light.string.stringText),
                new TextStyle(false, false, 4284878458L, 0L, 0L, null, 59),
                new TemplateTokens(new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59), light.identifiers.functionDeclaration,
                        light.identifiers.globalVariable, new TextStyle(false, false, 4281802624L, 0L, 0L, null, 59), light.identifiers.constant),
                new TextStyle(false, false, 4281802624L, 0L, 0L, null, 59),
                new VariableTokens(light.identifiers.localVariable, light.identifiers.localVariable, light.identifiers.globalVariable));
    }

    // Immutable Properties

    public final TextStyle badCharacter;
    /**
     * True for DARK and false for LIGHT. It is checked first in equals and seeds hashCode with
     * 1231 or 1237.
     */
    public final boolean dark;
    /**
     * Holds the punctuation styles. apply reads braces, brackets, comma, dot, operatorSign,
     * parentheses and semicolon from it.
     */
    public final ExtendedBracesAndOperators bracesAndOperators;
    /**
     * One style shared by the class, struct, enum and union type-name selectors in apply.
     */
    public final TextStyle classStructEnumUnion;
    /**
     * Block, line and Doxygen comment styles. apply registers the Doxygen tag, tagValue and text
     * under separate selectors.
     */
    public final Comments comments;
    public final TextStyle conditionallyNonCompiledCode;
    public final TextStyle enumConstant;
    public final FunctionStyles functions;
    /**
     * Both built-in themes fill both of its slots from the single language keyword style.
     */
    public final KeywordStyles2 keywords;
    public final TextStyle label;
    public final TextStyle macroName;
    public final TextStyle namespace;
    public final TextStyle number;
    /**
     * Holds the preprocessorParameter and parameter styles, which apply registers under different
     * selectors.
     */
    public final Editable parameters;
    /**
     * Supplies the directive and includeString styles to apply.
     */
    public final ForwardingLambda preprocessor;
    /**
     * Holds the escape-sequence styles, the format-specifier style and the plain string style.
     */
    public final StringTokens string;
    public final TextStyle structField;
    /**
     * apply reads its type style for template type names.
     */
    public final TemplateTokens templates;
    public final TextStyle typedef;
    /**
     * Built in both themes from the local-variable style twice and the global-variable style once.
     */
    public final VariableTokens variables;

    /**
     * Stores each argument as given, with no null checks and no copies of the nested holders. The
     * parameters bracesandoperators, conditionalnoncompiledcode and template feed the fields
     * bracesAndOperators, conditionallyNonCompiledCode and templates.
     */
    public CppTheme(boolean dark,
                     TextStyle badCharacter,
                     ExtendedBracesAndOperators bracesandoperators,
                     TextStyle classStructEnumUnion,
                     Comments comments,
                     TextStyle conditionalnoncompiledcode,
                     TextStyle enumConstant,
                     FunctionStyles functions,
                     KeywordStyles2 keywords,
                     TextStyle label,
                     TextStyle macroName,
                     TextStyle namespace,
                     TextStyle number,
                     Editable parameters,
                     ForwardingLambda preprocessor,
                     StringTokens string,
                     TextStyle structField,
                     TemplateTokens template,
                     TextStyle typedef,
                     VariableTokens variables) {

        this.dark = dark;
        this.badCharacter = badCharacter;
        this.bracesAndOperators = bracesandoperators;
        this.classStructEnumUnion = classStructEnumUnion;
        this.comments = comments;
        this.conditionallyNonCompiledCode = conditionalnoncompiledcode;
        this.enumConstant = enumConstant;
        this.functions = functions;
        this.keywords = keywords;
        this.label = label;
        this.macroName = macroName;
        this.namespace = namespace;
        this.number = number;
        this.parameters = parameters;
        this.preprocessor = preprocessor;
        this.string = string;
        this.structField = structField;
        this.templates = template;
        this.typedef = typedef;
        this.variables = variables;
    }

    /**
     * Returns one fixed scope name for both variants; the variant is carried by dark, not by the
     * name.
     */
    @Override
    public final String getName() {
        return "source.cpp";
    }

    /**
     * Registers styles on ts in one pass. addStyle ties a style to one selector, and addStyles
     * ties the same style to every selector in its array. The method only reads fields, so calling
     * it twice passes ts the same pairs again.
     */
    @Override
    public final void apply(TaggedPair ts) {
        ts.addStyle(bracesAndOperators.braces, ".bracket.curly");
        ts.addStyle(bracesAndOperators.brackets, ".bracket.square");
        ts.addStyle(bracesAndOperators.comma, ".comma");
        ts.addStyle(bracesAndOperators.dot, ".dot-access");
        ts.addStyle(bracesAndOperators.operatorSign, "keyword.operator");
        ts.addStyle(bracesAndOperators.parentheses, ".bracket.round");
        ts.addStyle(bracesAndOperators.semicolon, "punctuation.terminator.statement");
        // One style, four selectors: class, struct, enum and union type names all render alike.
        ts.addStyles(classStructEnumUnion, new String[]{
                "entity.name.type.class",
                "entity.name.type.struct",
                "entity.name.type.enum",
                "entity.name.type.union"
        });

        // region Comments
        ts.addStyle(comments.blockComment, "comment.block");
        // The tag, its value and the surrounding text each get their own selector, so tags and
        // parameter names inside documentation comments can be styled apart from the doc text.
        ts.addStyle(comments.doxygen.tag, "storage.type.class.doxygen");
        ts.addStyle(comments.doxygen.tagValue, "comment.block.documentation variable.parameter");
        ts.addStyle(comments.doxygen.text, "comment.block.documentation");
        ts.addStyle(comments.lineComment, "comment.line");
        ts.addStyle(enumConstant, "variable.other.enummember");

        // endregion
        ts.addStyle(functions.functionCall, "entity.name.function.call");
        ts.addStyle(functions.functionDeclaration, "entity.name.function.definition");
        ts.addStyle(keywords.thisKeyword, "variable.language.this");
        // The one keyword style is shared by the keyword, storage.type and storage.modifier
        // selectors.
        ts.addStyles(keywords.keyword, new String[]{"keyword", "storage.type", "storage.modifier"});
        ts.addStyle(label, "entity.name.label");
        ts.addStyle(macroName, "entity.name.function.preprocessor");
        ts.addStyle(namespace, "entity.name.namespace");
        ts.addStyle(number, ".constant.numeric");
        // Macro parameters and ordinary parameters come from the same holder but get separate
        // selectors.
        ts.addStyle(parameters.preprocessorParameter, "variable.parameter.preprocessor");
        ts.addStyle(parameters.parameter, "variable.parameter");
        ts.addStyle(preprocessor.directive, "keyword.control.directive");
        ts.addStyle(preprocessor.includeString, "meta.preprocessor.include string");
        // Invalid and valid escapes are registered separately. In the built-in themes, both come
        // from the language escape-sequence styles.
        ts.addStyle(string.escapeSequence.invalid, "invalid.illegal.unknown-escape");
        ts.addStyle(string.escapeSequence.valid, "constant.character.escape");
        ts.addStyle(string.formatSpecifierInStringArgument, "constant.other.placeholder");
        ts.addStyle(string.stringText, "string");
        ts.addStyle(templates.type, "entity.name.type.template");
    }

    /**
     * Compares dark first, then each object field with Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals. The first mismatch returns false, so DARK.equals(LIGHT)
     * stops at the dark check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CppTheme)) return false;
        CppTheme that = (CppTheme) o;
        if (dark != that.dark) return false;
        if (!Intrinsics.areEqual(badCharacter, that.badCharacter)) return false;
        if (!Intrinsics.areEqual(bracesAndOperators, that.bracesAndOperators)) return false;
        if (!Intrinsics.areEqual(classStructEnumUnion, that.classStructEnumUnion))
            return false;
        if (!Intrinsics.areEqual(comments, that.comments)) return false;
        if (!Intrinsics.areEqual(conditionallyNonCompiledCode, that.conditionallyNonCompiledCode))
            return false;
        if (!Intrinsics.areEqual(enumConstant, that.enumConstant)) return false;
        if (!Intrinsics.areEqual(functions, that.functions)) return false;
        if (!Intrinsics.areEqual(keywords, that.keywords)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(macroName, that.macroName)) return false;
        if (!Intrinsics.areEqual(namespace, that.namespace)) return false;
        if (!Intrinsics.areEqual(number, that.number)) return false;
        if (!Intrinsics.areEqual(parameters, that.parameters)) return false;
        if (!Intrinsics.areEqual(preprocessor, that.preprocessor)) return false;
        if (!Intrinsics.areEqual(string, that.string)) return false;
        if (!Intrinsics.areEqual(structField, that.structField)) return false;
        if (!Intrinsics.areEqual(templates, that.templates)) return false;
        if (!Intrinsics.areEqual(typedef, that.typedef)) return false;
        if (!Intrinsics.areEqual(variables, that.variables)) return false;
        return true;
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal themes give equal hashes as
     * long as each field type's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        // Starts from the Boolean.hashCode values times 31, so DARK starts at 1231 * 31 = 38161.
        // Each later step folds in one field, either through HashUtil.accumulateHash with
        // multiplier 31 or inline as (field hash + result) * 31.
        int result = (dark ? 1231 : 1237) * 31;
        result = HashUtil.accumulateHash(badCharacter, result, 31);
        result = (bracesAndOperators.hashCode() + result) * 31;
        result = HashUtil.accumulateHash(classStructEnumUnion, result, 31);
        result = (comments.hashCode() + result) * 31;
        result = HashUtil.accumulateHash(conditionallyNonCompiledCode, result, 31);
        result = HashUtil.accumulateHash(enumConstant, result, 31);
        result = (functions.hashCode() + result) * 31;
        result = (keywords.hashCode() + result) * 31;
        result = HashUtil.accumulateHash(label, result, 31);
        result = HashUtil.accumulateHash(macroName, result, 31);
        result = HashUtil.accumulateHash(namespace, result, 31);
        result = HashUtil.accumulateHash(number, result, 31);
        result = (parameters.hashCode() + result) * 31;
        result = (preprocessor.hashCode() + result) * 31;
        result = (string.hashCode() + result) * 31;
        result = HashUtil.accumulateHash(structField, result, 31);
        result = (templates.hashCode() + result) * 31;
        result = HashUtil.accumulateHash(typedef, result, 31);
        // variables comes last and is added without a trailing multiply, so its hash shifts the
        // result by exactly its value.
        return variables.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels the output Cpp rather than with the class name, and lists the fields in
        // constructor-parameter order.
        return "Cpp(dark=" + dark +
                ", badCharacter=" + badCharacter +
                ", bracesAndOperators=" + bracesAndOperators +
                ", classStructEnumUnion=" + classStructEnumUnion +
                ", comments=" + comments +
                ", conditionallyNonCompiledCode=" + conditionallyNonCompiledCode +
                ", enumConstant=" + enumConstant +
                ", functions=" + functions +
                ", keywords=" + keywords +
                ", label=" + label +
                ", macroName=" + macroName +
                ", namespace=" + namespace +
                ", number=" + number +
                ", parameters=" + parameters +
                ", preprocessor=" + preprocessor +
                ", string=" + string +
                ", structField=" + structField +
                ", templates=" + templates +
                ", typedef=" + typedef +
                ", variables=" + variables +
                ")";
    }
}
