/*
 * Holds the PHP syntax-highlighting styles for one appearance and registers them against
 * TextMate-style scope names. The static initializer builds the two shared instances, darkTheme
 * and lightTheme, mostly by regrouping styles from LanguageDefaults.DARK or LanguageDefaults.LIGHT
 * into PHP-specific holders, with a few styles built inline. apply walks the style groups and
 * hands each style, with one or more scope selectors, to the given TaggedPair. equals, hashCode
 * and toString cover all seventeen constructor values, so two themes built from equal parts are
 * interchangeable.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;
import util.HashUtil;

/**
 * Every instance field is final and set only by the constructor, so equality and hashing depend
 * only on the constructor arguments.
 */
public final class PhpTheme extends SyntaxTheme {
    public static final SyntaxSchemeFactory maxDepth = new SyntaxSchemeFactory(13);
    public static final PhpTheme darkTheme;
    public static final PhpTheme lightTheme;
    /**
     * Selects which GeneralColors default text apply uses for heredoc delimiters, and takes part
     * in equality; the other styles come in as arguments and are not chosen by this flag.
     */
    public final boolean dark;
    
    public final TextStyle attributes;
    
    public final BracesAndOperatorsSimpleStyle bracesAndOperators;
    
    public final ClassesAndPropertiesStyle classesAndProperties;
    
    public final TextStyle comments;
    
    public final DqlStyle dqlBuilder;
    
    public final FunctionsAndMethodsStyle functionsAndMethods;
    
    public final HeredocStyle heredoc;
    
    public final IdentifiersStyle identifiers;
    
    public final TextStyle keywords;
    
    public final TextStyle namedArguments;
    
    public final TextStyle numbers;
    
    public final PhpCodeStyle phpCode;
    
    public final PhpDocStyle phpDoc;
    
    public final TextStyle shellCommand;
    
    public final StringScopes strings;
    
    public final TextStyle unknownCharacter;
    
    /**
     * Arguments are stored as given, with no checks. hashCode calls hashCode() directly on the
     * group objects and on unknownCharacter, so those must not be null if the theme is ever hashed
     * or put in a hash-based collection.
     */
    public PhpTheme(boolean dark, TextStyle attributes, BracesAndOperatorsSimpleStyle bracesAndOperators, ClassesAndPropertiesStyle classesAndProperties, TextStyle comments, DqlStyle dqlBuilder, FunctionsAndMethodsStyle functionsAndMethods, HeredocStyle heredoc, IdentifiersStyle identifiers, TextStyle keywords, TextStyle namedArguments, TextStyle numbers, PhpCodeStyle phpCode, PhpDocStyle phpDoc, TextStyle shellCommand, StringScopes strings, TextStyle unknownCharacter) {
        this.dark = dark;
        this.attributes = attributes;
        this.bracesAndOperators = bracesAndOperators;
        this.classesAndProperties = classesAndProperties;
        this.comments = comments;
        this.dqlBuilder = dqlBuilder;
        this.functionsAndMethods = functionsAndMethods;
        this.heredoc = heredoc;
        this.identifiers = identifiers;
        this.keywords = keywords;
        this.namedArguments = namedArguments;
        this.numbers = numbers;
        this.phpCode = phpCode;
        this.phpDoc = phpDoc;
        this.shellCommand = shellCommand;
        this.strings = strings;
        this.unknownCharacter = unknownCharacter;
    }
    
    @Override
    public final String getName(){
        // Returns the root scope name of the PHP grammar, which this theme is matched against.
        return "source.php";
    }
    
    @Override
    public final void apply(TaggedPair pair){
        // Heredoc delimiter punctuation is styled with the general default text colour of the
        // matching appearance rather than with the heredoc group. As a result, the opening and
        // closing markers look like ordinary text while the heredoc body uses heredoc.text
        // (registered below).
        TextStyle heredocText = (this.dark ? GeneralColors.darkTheme : GeneralColors.lightTheme).text.defaultText;
        pair.addStyle(this.attributes, "meta.attribute");
        BracesAndOperatorsSimpleStyle bracesAndOperators = this.bracesAndOperators;
        // The braces group is read field by field. Each member gets its own punctuation or bracket
        // selector, so braces, commas, operators, parentheses and semicolons can be coloured
        // independently.
        pair.addStyle(bracesAndOperators.braces, ".bracket.curly");
        pair.addStyle(bracesAndOperators.comma, "punctuation.separator.delimiter");
        pair.addStyle(bracesAndOperators.operators, "keyword.operator");
        pair.addStyle(bracesAndOperators.parentheses, ".bracket.round");
        pair.addStyle(bracesAndOperators.semicolon, "punctuation.terminator");
        ClassesAndPropertiesStyle classesAndProperties = this.classesAndProperties;
        pair.addStyle(classesAndProperties.classes, "entity.name.type.class");
        pair.addStyle(classesAndProperties.interfaces, "entity.name.type.interface");
        pair.addStyle(this.comments, "comment");
        FunctionsAndMethodsStyle functionsAndMethods = this.functionsAndMethods;
        // The space-separated pair of scope names separates a function name inside a declaration
        // from one inside a call. Declarations and calls therefore take different styles even
        // though both carry entity.name.function.
        pair.addStyle(functionsAndMethods.declaration, "meta.function entity.name.function");
        pair.addStyle(functionsAndMethods.call, "meta.function-call entity.name.function");
        // This is the more specific heredoc selector, covering only the delimiter punctuation. It
        // is registered just before the broader string.unquoted.heredoc selector that styles the
        // body.
        pair.addStyle(heredocText, "string.unquoted.heredoc punctuation.definition.string");
        HeredocStyle heredoc = this.heredoc;
        pair.addStyle(heredoc.text, "string.unquoted.heredoc");
        pair.addStyle(heredoc.operator, "keyword.operator.heredoc");
        IdentifiersStyle identifiers = this.identifiers;
        pair.addStyle(identifiers.thisVariable, "variable.language.this");
        pair.addStyle(identifiers.constants, "constant.other");
        pair.addStyle(identifiers.typeKeyword, "keyword.other.type");
        pair.addStyle(identifiers.variables, "variable.other");
        // One style is registered for three selectors at once, so keywords, storage types and
        // language constructs always share the same look.
        pair.addStyles(this.keywords, new String[]{"keyword", "storage.type", "support.function.construct"});
        pair.addStyle(this.namedArguments, "entity.name.variable.parameter");
        pair.addStyle(this.numbers, "constant.numeric");
        PhpDocStyle phpDoc = this.phpDoc;
        // Within documentation comments, docBlock styles class references, docKeyword styles the
        // doc tags, and docText styles the rest of the comment.
        pair.addStyle(phpDoc.docBlock, "comment.block.documentation support.class");
        pair.addStyle(phpDoc.docKeyword, "keyword.other.phpdoc");
        pair.addStyle(phpDoc.docText, "comment.block.documentation");
        StringScopes strings = this.strings;
        // Plain string characters and their escape sequences take separate styles from the
        // StringScopes group.
        pair.addStyle(strings.characters, "string");
        pair.addStyle(strings.escapeSequences, "constant.character.escape");
    }
    
    @Override
    public final boolean equals(Object o) {
        // Comparison exits early: dark is compared first, then each field in declaration order
        // using Kotlin's null-safe Intrinsics.areEqual. The first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhpTheme)) {
            return false;
        }
        PhpTheme other = (PhpTheme) o;
        if (this.dark != other.dark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, other.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bracesAndOperators, other.bracesAndOperators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classesAndProperties, other.classesAndProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, other.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dqlBuilder, other.dqlBuilder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functionsAndMethods, other.functionsAndMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heredoc, other.heredoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifiers, other.identifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namedArguments, other.namedArguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbers, other.numbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phpCode, other.phpCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phpDoc, other.phpDoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shellCommand, other.shellCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strings, other.strings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unknownCharacter, other.unknownCharacter)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The initial values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
        // A dark theme therefore starts at 1231 * 31 = 38161 and a light theme at 1237 * 31 =
        // 38347. Each later step folds one field in and multiplies by 31, with int overflow
        // wrapping silently.
        int result = (this.dark ? 1231 : 1237) * 31;
        // Plain TextStyle fields go through HashUtil.hashStep, while group objects are hashed
        // inline with hashCode(); the field order matches equals.
        result = HashUtil.hashStep(this.attributes, result, 31);
        result = (this.bracesAndOperators.hashCode() + result) * 31;
        result = (this.classesAndProperties.hashCode() + result) * 31;
        result = HashUtil.hashStep(this.comments, result, 31);
        result = (this.dqlBuilder.hashCode() + result) * 31;
        result = (this.functionsAndMethods.hashCode() + result) * 31;
        result = (this.heredoc.hashCode() + result) * 31;
        result = (this.identifiers.hashCode() + result) * 31;
        result = HashUtil.hashStep(this.keywords, result, 31);
        result = HashUtil.hashStep(this.namedArguments, result, 31);
        result = HashUtil.hashStep(this.numbers, result, 31);
        result = (this.phpCode.hashCode() + result) * 31;
        result = (this.phpDoc.hashCode() + result) * 31;
        result = HashUtil.hashStep(this.shellCommand, result, 31);
        result = (this.strings.hashCode() + result) * 31;
        // The last field is added without the trailing multiply, so the result ends on
        // unknownCharacter's own hash.
        return this.unknownCharacter.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        // Produces text such as "PHP(dark=true, attributes=…, …, unknownCharacter=…)". The final
        // value and the closing parenthesis are handed to HashUtil.appendAndClose together with
        // the builder.
        return HashUtil.appendAndClose(new StringBuilder("PHP(dark=").append(this.dark).append(", attributes=").append(this.attributes)
                .append(", bracesAndOperators=").append(this.bracesAndOperators).append(", classesAndProperties=").append(this.classesAndProperties)
                .append(", comments=").append(this.comments).append(", dqlBuilder=").append(this.dqlBuilder).append(", functionsAndMethods=")
                .append(this.functionsAndMethods).append(", heredoc=").append(this.heredoc).append(", identifiers=").append(this.identifiers).append(", keywords=")
                .append(this.keywords).append(", namedArguments=").append(this.namedArguments).append(", numbers=").append(this.numbers).append(", phpCode=")
                .append(this.phpCode).append(", phpDoc=").append(this.phpDoc).append(", shellCommand=").append(this.shellCommand).append(", strings=")
                .append(this.strings).append(", unknownCharacter="), this.unknownCharacter, ')');
    }
    
    static {
        // The dark theme is assembled from LanguageDefaults.DARK, with a few PHP-only styles
        // created inline where the shared defaults have no matching entry.
        LanguageDefaults dark = LanguageDefaults.DARK;
        BracesAndOperatorsStyle bracesAndOperators = dark.bracesAndOperators;
        // Copies six members of the shared braces-and-operators style into the PHP-specific holder
        // that apply reads.
        BracesAndOperatorsSimpleStyle _bracesAndOperators = new BracesAndOperatorsSimpleStyle(bracesAndOperators.braces, bracesAndOperators.brackets, bracesAndOperators.comma, bracesAndOperators.operationSign, bracesAndOperators.parentheses, bracesAndOperators.semicolon);
        ClassMemberStyles classes = dark.classes;
        // classes.instanceField fills three of the six class-and-property slots, so those members
        // share the instance-field look.
        ClassesAndPropertiesStyle _classesAndProperties = new ClassesAndPropertiesStyle(classes.className, classes.instanceField, classes.interfaceName, classes.instanceField, classes.instanceField, classes.staticField);
        ClassAndTypeStyles comments = dark.comments;
        TextStyle comment = comments.blockComment;
        // DQL styles have no shared default, so both parts are built inline here.
        DqlStyle _dqlBuilder = new DqlStyle(new TextStyle(false, false, 0L, 4280692262L, 0L, null, 55), new TextStyle(false, false, 4289312710L, 0L, 0L, new Color2(4286219407L), 27));
        FunctionPalette palette = dark.identifiers;
        TextStyle functions = classes.staticMethod;
        // The static-method style, held in functions, fills four of the seven slots. The
        // declaration slot comes from the identifier palette, and the last slot uses the
        // instance-method style.
        FunctionsAndMethodsStyle functionsAndMethods = new FunctionsAndMethodsStyle(palette.functionDeclaration, functions, functions, new TextStyle(false, false, 4288181930L, 0L, 0L, null, 59), functions, functions, classes.instanceMethod);
        HighlightedStrings string = dark.string;
        // The heredoc body reuses ordinary string text, while its operator takes the palette's
        // predefined-symbol style.
        HeredocStyle _heredoc = new HeredocStyle(string.stringText, palette.predefinedSymbol);
        TextStyle escapeSequence = string.escapeSequence.valid;
        // The valid escape-sequence style is passed twice. Several slots here and in the
        // PhpDocStyle below get separately constructed TextStyle objects with identical arguments
        // rather than one shared object.
        IdentifiersStyle _identifiers = new IdentifiersStyle(new TextStyle(false, false, 4288181930L, 0L, 0L, null, 59), new TextStyle(false, true, 0L, 0L, 0L, null, 61), new TextStyle(false, true, 4288181930L, 0L, 0L, null, 57), palette.globalVariable, palette.predefinedSymbol, escapeSequence, functions, dark.keyword, new TextStyle(false, false, 4288181930L, 0L, 0L, null, 59), escapeSequence);
        TextStyle namedArguments = new TextStyle(false, false, 4282809562L, 0L, 0L, null, 59);
        PhpCodeStyle _phpCode = new PhpCodeStyle(dark.templateLanguage, dark.keyword);
        CommentDocStyles docs = comments.docComment;
        PhpDocStyle _phpDoc = new PhpDocStyle(palette.globalVariable, docs.tag, palette.functionDeclaration, new TextStyle(false, false, 4288181930L, 0L, 0L, null, 59), classes.instanceField, docs.keyword, new TextStyle(false, false, 4279679660L, 0L, 0L, null, 59), docs.text, new TextStyle(false, false, 4288181930L, 0L, 0L, null, 59));
        TextStyle shellCommand = new TextStyle(false, false, 4289053276L, 4284376165L, 0L, null, 51);
        // The characters and escapeSequences members read by apply come from the shared string
        // text and the valid escape-sequence style; only the middle argument is built inline.
        StringScopes _strings = new StringScopes(string.stringText, new TextStyle(false, false, 0L, 0L, 0L, null, 63), string.escapeSequence.valid);
        // Passing true makes apply on this instance take heredoc delimiter text from
        // GeneralColors.darkTheme. Comments use the block-comment style from the defaults.
        darkTheme = new PhpTheme(true, dark.metadata, _bracesAndOperators, _classesAndProperties, comment, _dqlBuilder, functionsAndMethods, _heredoc, _identifiers, dark.keyword, namedArguments, dark.number, _phpCode, _phpDoc, shellCommand, _strings, dark.badCharacter);
        // The light theme repeats the same structure from LanguageDefaults.LIGHT, reassigning the
        // locals bracesAndOperators, classes, comments, palette and string. Everything the dark
        // theme needs must therefore be read before these reassignments.
        LanguageDefaults light = LanguageDefaults.LIGHT;
        bracesAndOperators = light.bracesAndOperators;
        BracesAndOperatorsSimpleStyle _bracesAndOperators2 = new BracesAndOperatorsSimpleStyle(bracesAndOperators.braces, bracesAndOperators.brackets, bracesAndOperators.comma, bracesAndOperators.operationSign, bracesAndOperators.parentheses, bracesAndOperators.semicolon);
        classes = light.classes;
        ClassesAndPropertiesStyle _classesAndProperties2 = new ClassesAndPropertiesStyle(classes.className, classes.instanceField, classes.interfaceName, classes.instanceField, classes.instanceField, classes.staticField);
        comments = light.comments;
        comment = comments.blockComment;
        DqlStyle _dqlBuilder2 = new DqlStyle(new TextStyle(false, false, 0L, 4294115312L, 0L, null, 55), new TextStyle(false, false, 4278190080L, 0L, 0L, new Color2(4278190080L), 27));
        palette = light.identifiers;
        // Unlike the dark branch, this reads classes.staticMethod directly rather than through a
        // local, but fills the same four slots.
        FunctionsAndMethodsStyle functionsAndMethods2 = new FunctionsAndMethodsStyle(palette.functionDeclaration, classes.staticMethod, classes.staticMethod, new TextStyle(false, false, 4284874752L, 0L, 0L, null, 59), classes.staticMethod, classes.staticMethod, classes.instanceMethod);
        string = light.string;
        HeredocStyle _heredoc2 = new HeredocStyle(string.stringText, palette.predefinedSymbol);
        // The third slot uses the light palette's constant style, where the dark branch builds
        // that slot inline.
        IdentifiersStyle _identifiers2 = new IdentifiersStyle(new TextStyle(false, false, 4284874752L, 0L, 0L, null, 59), new TextStyle(false, true, 0L, 0L, 0L, null, 61), palette.constant, palette.globalVariable, palette.predefinedSymbol, string.escapeSequence.valid, classes.staticMethod, light.keyword, new TextStyle(false, false, 4284874752L, 0L, 0L, null, 59), string.escapeSequence.valid);
        TextStyle namedArguments2 = new TextStyle(false, false, 4283074280L, 0L, 0L, null, 59);
        PhpCodeStyle _phpCode2 = new PhpCodeStyle(light.templateLanguage, light.keyword);
        docs = comments.docComment;
        PhpDocStyle _phpDoc2 = new PhpDocStyle(palette.globalVariable, docs.tag, palette.functionDeclaration, new TextStyle(false, false, 4284874752L, 0L, 0L, null, 59), classes.instanceField, docs.keyword, new TextStyle(false, false, 4278222474L, 0L, 0L, null, 59), docs.text, new TextStyle(false, false, 4284874752L, 0L, 0L, null, 59));
        TextStyle shellCommand2 = new TextStyle(true, false, 4278222848L, 4293131519L, 0L, null, 50);
        StringScopes _strings2 = new StringScopes(string.stringText, new TextStyle(false, false, 0L, 0L, 0L, null, 63), string.escapeSequence.valid);
        // Passing false makes apply on this instance take heredoc delimiter text from
        // GeneralColors.lightTheme.
        lightTheme = new PhpTheme(false, light.metadata, _bracesAndOperators2, _classesAndProperties2, comment, _dqlBuilder2, functionsAndMethods2, _heredoc2, _identifiers2, light.keyword, namedArguments2, light.number, _phpCode2, _phpDoc2, shellCommand2, _strings2, light.badCharacter);
    }
}
