/*
 * Defines the C colour scheme: a value object with one style per kind of C token, plus two
 * prebuilt schemes, DARK and LIGHT, which the static initializer builds once from the shared
 * LanguageDefaults palettes. Most styles are reused by reference from those palettes, and a few
 * C-specific ones are made as fresh TextStyle instances. apply reads the grouped style fields and
 * registers them on a TaggedPair under dotted TextMate-style scope names rooted at getName's
 * "source.c". equals, hashCode and toString cover all twenty fields in declaration order, so two
 * schemes built from equal parts compare equal.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;

/**
 * A SyntaxTheme subclass whose behaviour comes from getName and apply. The remaining members only
 * carry and compare the style values.
 */
public final class SyntaxColors extends SyntaxTheme {
    /**
     * Java runs static initializers in textual order, so this field is set before the static block
     * below builds DARK and LIGHT.
     */
    public static final SyntaxSchemeFactory DEFAULT_SETTINGS = new SyntaxSchemeFactory(1);
    /**
     * A blank final that the first block of the static initializer assigns exactly once, with the
     * dark flag true.
     */
    public static final SyntaxColors DARK;
    /**
     * A blank final that the second block of the static initializer assigns exactly once, with the
     * dark flag false.
     */
    public static final SyntaxColors LIGHT;
    /**
     * True for DARK and false for LIGHT. equals compares it first, and it is the seed of hashCode.
     */
    public final boolean dark;
    public final TextStyle badCharacter;
    public final PunctuationStyles bracesAndOperators;
    public final TextStyle classStructEnumUnion;
    public final CommentStyles comments;
    public final TextStyle conditionallyNonCompiledCode;
    public final TextStyle enumConstant;
    public final FunctionStyles functions;
    public final Keywords keywords;
    public final TextStyle label;
    public final TextStyle macroName;
    public final TextStyle namespace;
    public final TextStyle number;
    public final MacroParameters parameters;
    public final Preprocessor preprocessor;
    public final StringLiterals string;
    public final TextStyle structField;
    public final Templates templates;
    public final TextStyle typedef;
    public final Variables2 variables;

/**
 * Stores every argument as given, with no null checks. hashCode later calls hashCode on each
 * reference field, so callers must pass non-null values or hashing will throw
 * NullPointerException.
 */
public SyntaxColors(boolean dark, TextStyle badCharacter, PunctuationStyles bracesAndOperators, TextStyle classStructEnumUnion, CommentStyles comments, TextStyle conditionallyNonCompiledCode, TextStyle enumConstant, FunctionStyles functions, Keywords keywords, TextStyle label, TextStyle macroName, TextStyle namespace, TextStyle number, MacroParameters parameters, Preprocessor preprocessor, StringLiterals string, TextStyle structField, Templates templates, TextStyle typedef, Variables2 variables) {
        this.dark = dark;this.badCharacter = badCharacter;this.bracesAndOperators = bracesAndOperators;this.classStructEnumUnion = classStructEnumUnion;this.comments = comments;this.conditionallyNonCompiledCode = conditionallyNonCompiledCode;this.enumConstant = enumConstant;this.functions = functions;this.keywords = keywords;this.label = label;this.macroName = macroName;this.namespace = namespace;this.number = number;this.parameters = parameters;this.preprocessor = preprocessor;this.string = string;this.structField = structField;this.templates = templates;this.typedef = typedef;this.variables = variables;
}

/**
 * The root scope name under which this scheme's scopes apply, which is the conventional scope name
 * for C sources.
 */
public @Override String getName() {
        return "source.c";
}

/**
 * Each group object is read into a local, and its member styles are then registered one by one.
 * addStyle binds one style to one scope name, and addStyles binds one style to every name in the
 * array. For example, classStructEnumUnion becomes four entity.name.type.* entries, and
 * keywords.keyword covers keyword, storage.type and storage.modifier.
 */
public @Override void apply(final TaggedPair tagged) {
        final PunctuationStyles punctuation = this.bracesAndOperators;
        tagged.addStyle(punctuation.curlyBrackets, ".bracket.curly");
        tagged.addStyle(punctuation.squareBrackets, ".bracket.square");
        tagged.addStyle(punctuation.comma, ".comma");
        tagged.addStyle(punctuation.dotOrArrow, ".dot-access");
        tagged.addStyle(punctuation.operationSign, "keyword.operator");
        tagged.addStyle(punctuation.roundBrackets, ".bracket.round");
        tagged.addStyle(punctuation.statementTerminator, "punctuation.terminator.statement");
        tagged.addStyles(this.classStructEnumUnion, new String[]{"entity.name.type.class", "entity.name.type.struct", "entity.name.type.enum", "entity.name.type.union"});
        final CommentStyles comments = this.comments;
        tagged.addStyle(comments.blockComment, "comment.block");
        final DocCommentStyles docComments = comments.docComment;
        tagged.addStyle(docComments.docCommentTypeReference, "storage.type.class.doxygen");
        // The scope here is space-separated, in selector form, and targets a parameter nested
        // inside a documentation block rather than every variable.parameter.
        tagged.addStyle(docComments.docCommentFunctionParam, "comment.block.documentation variable.parameter");
        tagged.addStyle(docComments.docCommentTag, "comment.block.documentation");
        tagged.addStyle(comments.lineComment, "comment.line");
        tagged.addStyle(this.enumConstant, "variable.other.enummember");
        final FunctionStyles functions = this.functions;
        tagged.addStyle(functions.functionCall, "entity.name.function.call");
        tagged.addStyle(functions.functionDeclaration, "entity.name.function.definition");
        final Keywords keywords = this.keywords;
        tagged.addStyle(keywords.thisKeyword, "variable.language.this");
        // This registration and the thisKeyword one above both draw on the Keywords group. In the
        // prebuilt schemes, both slots hold the same palette keyword style.
        tagged.addStyles(keywords.keyword, new String[]{"keyword", "storage.type", "storage.modifier"});
        tagged.addStyle(this.label, "entity.name.label");
        tagged.addStyle(this.macroName, "entity.name.function.preprocessor");
        tagged.addStyle(this.namespace, "entity.name.namespace");
        tagged.addStyle(this.number, ".constant.numeric");
        final MacroParameters parameters = this.parameters;
        tagged.addStyle(parameters.macroParameter, "variable.parameter.preprocessor");
        tagged.addStyle(parameters.parameter, "variable.parameter");
        final Preprocessor preprocessor = this.preprocessor;
        tagged.addStyle(preprocessor.directive, "keyword.control.directive");
        // Another two-part selector: it matches string tokens only inside an include directive, so
        // header paths can be styled apart from ordinary strings.
        tagged.addStyle(preprocessor.headerPath, "meta.preprocessor.include string");
        final StringLiterals string = this.string;
        // Escape sequences are split by validity, so an unknown escape gets the invalid.illegal
        // scope while recognised ones get constant.character.escape.
        tagged.addStyle(string.escapeSequence.invalid, "invalid.illegal.unknown-escape");
        tagged.addStyle(string.escapeSequence.valid, "constant.character.escape");
        tagged.addStyle(string.formatSpecifierInStringArgument, "constant.other.placeholder");
        tagged.addStyle(string.stringText, "string");
        // Of the Templates group, only its type style is registered, under the template type
        // scope.
        tagged.addStyle(this.templates.type, "entity.name.type.template");
}

/**
 * The instanceof test rejects null and any other SyntaxTheme subclass. The checks then follow the
 * constructor's field order and return false at the first mismatch. Intrinsics.areEqual is
 * null-safe, so unlike hashCode, equals tolerates null fields.
 */
public @Override boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyntaxColors)) {
            return false;
        }
        final SyntaxColors that = (SyntaxColors)o;
        if (this.dark != that.dark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badCharacter, that.badCharacter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bracesAndOperators, that.bracesAndOperators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classStructEnumUnion, that.classStructEnumUnion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, that.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditionallyNonCompiledCode, that.conditionallyNonCompiledCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enumConstant, that.enumConstant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functions, that.functions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, that.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macroName, that.macroName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namespace, that.namespace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preprocessor, that.preprocessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.string, that.string)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structField, that.structField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templates, that.templates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typedef, that.typedef)) {
            return false;
        }
        return Intrinsics.areEqual(this.variables, that.variables);
}

public @Override int hashCode() {
        // The seed 1231 or 1237 is the value Boolean.hashCode gives for true or false. Each field
        // is then folded in with multiplier 31, in the same order equals uses. For dark = true,
        // the first step is 1231 * 31 + badCharacter.hashCode(), and int overflow wraps silently
        // throughout.
        return (((((((((((((((((((this.dark ? 1231 : 1237) * 31 + this.badCharacter.hashCode()) * 31 + this.bracesAndOperators.hashCode()) * 31 + this.classStructEnumUnion.hashCode()) * 31 + this.comments.hashCode()) * 31 + this.conditionallyNonCompiledCode.hashCode()) * 31 + this.enumConstant.hashCode()) * 31 + this.functions.hashCode()) * 31 + this.keywords.hashCode()) * 31 + this.label.hashCode()) * 31 + this.macroName.hashCode()) * 31 + this.namespace.hashCode()) * 31 + this.number.hashCode()) * 31 + this.parameters.hashCode()) * 31 + this.preprocessor.hashCode()) * 31 + this.string.hashCode()) * 31 + this.structField.hashCode()) * 31 + this.templates.hashCode()) * 31 + this.typedef.hashCode()) * 31 + this.variables.hashCode();
}

public @Override String toString() {
        // The label is "C" rather than the class name. Nested groups print through their own
        // toString, so the output nests every style.
        return "C(dark=" + this.dark + ", badCharacter=" + this.badCharacter + ", bracesAndOperators=" + this.bracesAndOperators + ", classStructEnumUnion=" + this.classStructEnumUnion + ", comments=" + this.comments + ", conditionallyNonCompiledCode=" + this.conditionallyNonCompiledCode + ", enumConstant=" + this.enumConstant + ", functions=" + this.functions + ", keywords=" + this.keywords + ", label=" + this.label + ", macroName=" + this.macroName + ", namespace=" + this.namespace + ", number=" + this.number + ", parameters=" + this.parameters + ", preprocessor=" + this.preprocessor + ", string=" + this.string + ", structField=" + this.structField + ", templates=" + this.templates + ", typedef=" + this.typedef + ", variables=" + this.variables + ')';
}

static {
    // Dark scheme, derived from the shared dark palette
    {
        // The dark scheme takes its base styles from LanguageDefaults.DARK, so reading it here
        // also triggers that class's initialization.
        final LanguageDefaults general = LanguageDefaults.DARK;
        final BracesAndOperatorsStyle punctuation = general.bracesAndOperators;
        // The shared palette supplies seven punctuation styles. The fifth and seventh constructor
        // slots get fresh TextStyle instances instead.
        final PunctuationStyles bracesAndOperators = new PunctuationStyles(punctuation.braces, punctuation.brackets, punctuation.comma, punctuation.dot, new TextStyle(true, false, 0L, 0L, 0L, null, 62), punctuation.operationSign, new TextStyle(false, false, 4284451978L, 0L, 0L, null, 59), punctuation.parentheses, punctuation.semicolon);
        // This has the same constructor arguments as namespace and the first Templates style
        // below, so those three entries are equal values.
        final TextStyle classStructEnumUnion = new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59);
        final ClassAndTypeStyles generalComments = general.comments;
        // The shared comment styles are rewrapped into this scheme's own CommentStyles and
        // DocCommentStyles types. The style objects themselves are reused.
        final CommentStyles comments = new CommentStyles(generalComments.blockComment, new DocCommentStyles(generalComments.docComment.typeReference, generalComments.docComment.parameter, generalComments.docComment.tag), generalComments.lineComment);
        final TextStyle conditionallyNonCompiledCode = new TextStyle(false, false, 4285033038L, 0L, 0L, null, 59);
        final FunctionPalette identifiers = general.identifiers;
        final FunctionStyles functions = new FunctionStyles(identifiers.functionCall, identifiers.functionDeclaration);
        // Both Keywords slots receive general.keyword, so whichever field apply reads, it gets the
        // same style.
        final Keywords keywords = new Keywords(general.keyword, general.keyword);
        // general is LanguageDefaults.DARK, so this is the same object as identifiers.label.
        final TextStyle label = LanguageDefaults.DARK.identifiers.label;
        final TextStyle macroName = new TextStyle(false, false, 4287662885L, 0L, 0L, null, 59);
        final TextStyle namespace = new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59);
        // The first slot is a fresh style that leaves the colour literals at zero. The second
        // reuses the palette's parameter style.
        final MacroParameters parameters = new MacroParameters(new TextStyle(false, false, 0L, 0L, 0L, null, 63), identifiers.parameter);
        final HighlightedStrings strings = general.string;
        // Built from the shared metadata style and the plain string text style.
        final Preprocessor preprocessor = new Preprocessor(general.metadata, strings.stringText);
        // escapeSequence.valid is passed twice: once inside EscapeSequence and once on its own. As
        // a result, format specifiers share the valid-escape style.
        final StringLiterals string = new StringLiterals(new EscapeSequence(strings.escapeSequence.invalid, strings.escapeSequence.valid), strings.escapeSequence.valid, strings.stringText);
        final TextStyle structField = new TextStyle(false, false, 4287853477L, 0L, 0L, null, 59);
        final Templates templates = new Templates(new TextStyle(false, false, 4290098915L, 0L, 0L, null, 59), identifiers.functionDeclaration, identifiers.parameter, new TextStyle(false, false, 4290362577L, 0L, 0L, null, 59), identifiers.constant);
        final TextStyle typedef = new TextStyle(false, false, 4290362577L, 0L, 0L, null, 59);
        // localVariable fills two of the three slots, and the global-variable style fills the
        // third.
        final Variables2 variables = new Variables2(identifiers.localVariable, identifiers.localVariable, identifiers.globalVariable);
        // enumConstant comes from identifiers.constant, while number and badCharacter are taken
        // directly from the palette.
        DARK = new SyntaxColors(true, general.badCharacter, bracesAndOperators, classStructEnumUnion, comments, conditionallyNonCompiledCode, identifiers.constant, functions, keywords, label, macroName, namespace, general.number, parameters, preprocessor, string, structField, templates, typedef, variables);
    }
    // Light scheme, derived from the shared light palette
    {
        // This block mirrors the dark one step for step but starts from LanguageDefaults.LIGHT.
        // The differences are the colour literals and the first flag on macroName and on the macro
        // parameter style.
        final LanguageDefaults general = LanguageDefaults.LIGHT;
        final BracesAndOperatorsStyle punctuation = general.bracesAndOperators;
        // Unlike the dark scheme, the seventh slot here uses the same colour literal as
        // classStructEnumUnion, namespace and the Templates type style.
        final PunctuationStyles bracesAndOperators = new PunctuationStyles(punctuation.braces, punctuation.brackets, punctuation.comma, punctuation.dot, new TextStyle(true, false, 0L, 0L, 0L, null, 62), punctuation.operationSign, new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59), punctuation.parentheses, punctuation.semicolon);
        final TextStyle classStructEnumUnion = new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59);
        final ClassAndTypeStyles generalComments = general.comments;
        final CommentStyles comments = new CommentStyles(generalComments.blockComment, new DocCommentStyles(generalComments.docComment.typeReference, generalComments.docComment.parameter, generalComments.docComment.tag), generalComments.lineComment);
        final TextStyle conditionallyNonCompiledCode = new TextStyle(false, false, 4281878830L, 0L, 0L, null, 59);
        final FunctionPalette identifiers = general.identifiers;
        final FunctionStyles functions = new FunctionStyles(identifiers.functionCall, identifiers.functionDeclaration);
        final Keywords keywords = new Keywords(general.keyword, general.keyword);
        final TextStyle label = LanguageDefaults.LIGHT.identifiers.label;
        // The first flag is true here and false in the dark scheme, and the last int argument also
        // differs.
        final TextStyle macroName = new TextStyle(true, false, 4280243246L, 0L, 0L, null, 58);
        final TextStyle namespace = new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59);
        final MacroParameters parameters = new MacroParameters(new TextStyle(true, false, 0L, 0L, 0L, null, 62), identifiers.parameter);
        final HighlightedStrings strings = general.string;
        final Preprocessor preprocessor = new Preprocessor(general.metadata, strings.stringText);
        final StringLiterals string = new StringLiterals(new EscapeSequence(strings.escapeSequence.invalid, strings.escapeSequence.valid), strings.escapeSequence.valid, strings.stringText);
        final TextStyle structField = new TextStyle(false, false, 4284878458L, 0L, 0L, null, 59);
        final Templates templates = new Templates(new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59), identifiers.functionDeclaration, identifiers.parameter, new TextStyle(false, false, 4281802624L, 0L, 0L, null, 59), identifiers.constant);
        final TextStyle typedef = new TextStyle(false, false, 4281802624L, 0L, 0L, null, 59);
        final Variables2 variables = new Variables2(identifiers.localVariable, identifiers.localVariable, identifiers.globalVariable);
        // The light scheme passes false as the dark flag. Otherwise its argument order matches the
        // DARK construction.
        LIGHT = new SyntaxColors(false, general.badCharacter, bracesAndOperators, classStructEnumUnion, comments, conditionallyNonCompiledCode, identifiers.constant, functions, keywords, label, macroName, namespace, general.number, parameters, preprocessor, string, structField, templates, typedef, variables);
    }
}
}
