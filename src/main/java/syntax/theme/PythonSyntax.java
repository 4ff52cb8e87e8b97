/*
 * Supplies the Python-specific part of a syntax theme. Two shared instances, one dark and one
 * light, combine styles taken from LanguageDefaults with a few literal TextStyle values. The
 * constructor keeps twelve of its sixteen arguments in final fields. The apply method then unwraps
 * those fields, including the nested style groups, and hands each style to the TaggedPair together
 * with one or more dot-separated scope strings. getName reports the fixed root name these scopes
 * belong to.
 */
package syntax.theme;

import app.holder2.TaggedPair;

public final class PythonSyntax extends SyntaxTheme {

    /**
     * Static fields initialize in textual order, so this factory is created before DARK_THEME and
     * LIGHT_THEME during class initialization.
     */
    public static final SyntaxSchemeFactory HASHER = new SyntaxSchemeFactory(14);

    /**
     * The arguments are positional and many share the type TextStyle, so the trailing comments are
     * the only guide to which slot each value fills; swapping two TextStyle arguments still
     * compiles but styles the wrong scope. Reading LanguageDefaults.DARK forces that class to
     * initialize first, and any null nested group would make this initialization fail. All four
     * FunctionCallStyles slots get the same functionCall style. All three FormatStyles slots reuse
     * the valid escape style, so f-string placeholders and format types render like valid escapes.
     */
    public static final PythonSyntax DARK_THEME = new PythonSyntax(
            new BracesAndOperators(
                    LanguageDefaults.DARK.bracesAndOperators.braces,
                    LanguageDefaults.DARK.bracesAndOperators.brackets,
                    LanguageDefaults.DARK.bracesAndOperators.parentheses,
                    LanguageDefaults.DARK.bracesAndOperators.comma,
                    LanguageDefaults.DARK.bracesAndOperators.dot,
                    LanguageDefaults.DARK.bracesAndOperators.semicolon
            ),
            new TextStyle(
                    false, false, 0xFF8888C6L, 0x0L, 0x0L, null, 59
            ), // builtinTypes<support.type, support.function.builtin>
            LanguageDefaults.DARK.classes.className, // classNames<entity.name.type.class>
            LanguageDefaults.DARK.metadata, // decorators
            new Docstring( // docstrings<string.quoted.docstring>
                    LanguageDefaults.DARK.comments.docComment.tag,
                    LanguageDefaults.DARK.comments.docComment.text
            ),
            new FunctionCallStyles( // functionCalls<meta.function-call, entity.name.function>
                    LanguageDefaults.DARK.identifiers.functionCall,
                    LanguageDefaults.DARK.identifiers.functionCall,
                    LanguageDefaults.DARK.identifiers.functionCall,
                    LanguageDefaults.DARK.identifiers.functionCall
            ),
            LanguageDefaults.DARK.keyword, // storageTypes
            new TextStyle(
                    false, false, 0xFFAA4926L, 0x0L, 0x0L, null, 59
            ), // parameters
            LanguageDefaults.DARK.comments.lineComment, // comments<comment.line>
            LanguageDefaults.DARK.identifiers.globalVariable,
            LanguageDefaults.DARK.number, // numbers
            new SelfStyles( // selfReferences<variable.language.special.self, meta.function-call.arguments>
                    new TextStyle(
                            false, false, 0xFF94558DL, 0x0L, 0x0L, null, 59
                    ),
                    LanguageDefaults.DARK.identifiers.functionCallArguments
            ),
            new SupportStyles(
                    new TextStyle(
                            false, false, 0xFFB200B2L, 0x0L, 0x0L, null, 59
                    ), // function
                    new TextStyle(
                            false, false, 0xFFB200B2L, 0x0L, 0x0L, null, 59
                    )  // variable
            ),
            new QuotedStringStyles( // strings<string>
                    new TextStyle(
                            false, false, 0xFFA5C261L, 0x0L, 0x0L, null, 59
                    ), // binary<string.quoted.binary>
                    new EscapeSequence( // escape
                            LanguageDefaults.DARK.string.escapeSequence.invalid,
                            LanguageDefaults.DARK.string.escapeSequence.valid
                    ),
                    new FormatStyles(
                            LanguageDefaults.DARK.string.escapeSequence.valid,
                            LanguageDefaults.DARK.string.escapeSequence.valid,
                            LanguageDefaults.DARK.string.escapeSequence.valid
                    ),
                    LanguageDefaults.DARK.string.stringText
            ),
            LanguageDefaults.DARK.identifiers.functionCall,
            LanguageDefaults.DARK.identifiers.functionCallArguments
    );
    /**
     * Mirrors DARK_THEME slot for slot but reads LanguageDefaults.LIGHT. The literal styles for
     * builtin types, parameters and binary strings differ from the dark ones. The self-variable
     * style and the two support styles are given identical literal arguments in both themes.
     */
    public static final PythonSyntax LIGHT_THEME = new PythonSyntax(
            new BracesAndOperators(
                    LanguageDefaults.LIGHT.bracesAndOperators.braces,
                    LanguageDefaults.LIGHT.bracesAndOperators.brackets,
                    LanguageDefaults.LIGHT.bracesAndOperators.parentheses,
                    LanguageDefaults.LIGHT.bracesAndOperators.comma,
                    LanguageDefaults.LIGHT.bracesAndOperators.dot,
                    LanguageDefaults.LIGHT.bracesAndOperators.semicolon
            ),
            new TextStyle(
                    false, false, 0xFF000080L, 0x0L, 0x0L, null, 59
            ), // builtinTypes<support.type, support.function.builtin>
            LanguageDefaults.LIGHT.classes.className, // classNames<entity.name.type.class>
            LanguageDefaults.LIGHT.metadata, // decorators
            new Docstring( // docstrings<string.quoted.docstring>
                    LanguageDefaults.LIGHT.comments.docComment.tag,
                    LanguageDefaults.LIGHT.comments.docComment.text
            ),
            new FunctionCallStyles( // functionCalls<meta.function-call, entity.name.function>
                    LanguageDefaults.LIGHT.identifiers.functionCall,
                    LanguageDefaults.LIGHT.identifiers.functionCall,
                    LanguageDefaults.LIGHT.identifiers.functionCall,
                    LanguageDefaults.LIGHT.identifiers.functionCall
            ),
            LanguageDefaults.LIGHT.keyword, // storageTypes
            new TextStyle(
                    false, false, 0xFF660099L, 0x0L, 0x0L, null, 59
            ), // parameters
            LanguageDefaults.LIGHT.comments.lineComment, // comments<comment.line>
            LanguageDefaults.LIGHT.identifiers.globalVariable,
            LanguageDefaults.LIGHT.number, // numbers
            new SelfStyles( // selfReferences<variable.language.special.self, meta.function-call.arguments>
                    new TextStyle(
                            false, false, 0xFF94558DL, 0x0L, 0x0L, null, 59
                    ),
                    LanguageDefaults.LIGHT.identifiers.functionCallArguments
            ),
            new SupportStyles(
                    new TextStyle(
                            false, false, 0xFFB200B2L, 0x0L, 0x0L, null, 59
                    ), // function
                    new TextStyle(
                            false, false, 0xFFB200B2L, 0x0L, 0x0L, null, 59
                    )  // variable
            ),
            new QuotedStringStyles( // strings<string>
                    new TextStyle(
                            false, false, 0xFF8A822DL, 0x0L, 0x0L, null, 59
                    ), // binary<string.quoted.binary>
                    new EscapeSequence( // escape
                            LanguageDefaults.LIGHT.string.escapeSequence.invalid,
                            LanguageDefaults.LIGHT.string.escapeSequence.valid
                    ),
                    new FormatStyles(
                            LanguageDefaults.LIGHT.string.escapeSequence.valid,
                            LanguageDefaults.LIGHT.string.escapeSequence.valid,
                            LanguageDefaults.LIGHT.string.escapeSequence.valid
                    ),
                    LanguageDefaults.LIGHT.string.stringText
            ),
            LanguageDefaults.LIGHT.identifiers.functionCall,
            LanguageDefaults.LIGHT.identifiers.functionCallArguments
    );

    public final TextStyle builtinTypes; // support.type | support.function.builtin
    public final TextStyle classNames;   // entity.name.type.class
    public final TextStyle decorators;   // entity.name.function.decorator
    public final Docstring docstrings;        // string.quoted.docstring
    public final FunctionCallStyles functionCalls; // meta.function-call | entity.name.function
    public final TextStyle storageTypes; // storage.type
    public final TextStyle parameters;   // variable.parameter.function-call
    public final TextStyle comments;     // comment.line
    public final TextStyle numbers;      // constant.numeric
    public final SelfStyles selfReferences;   // variable.language.special.self | meta.function-call.arguments
    public final SupportStyles supportNames;  // support.function | support.variable
    public final QuotedStringStyles strings;  // string | string storage.type.string

    // bracesAndOperators, globalVariables, methodCalls and functionArguments are accepted but not kept
    public PythonSyntax(BracesAndOperators bracesAndOperators,
                        TextStyle builtinTypes, TextStyle classNames, TextStyle decorators,
                        Docstring docstrings, FunctionCallStyles functionCalls, TextStyle storageTypes, TextStyle parameters, TextStyle comments, TextStyle globalVariables, TextStyle numbers,
                        SelfStyles selfReferences, SupportStyles supportNames, QuotedStringStyles strings, TextStyle methodCalls, TextStyle functionArguments) {
        // Arguments are stored as given, with no null checks. If a group such as docstrings,
        // functionCalls, selfReferences, supportNames or strings is null, apply throws when it
        // reads that group's members.
        this.builtinTypes = builtinTypes;
        this.classNames = classNames;
        this.decorators = decorators;
        this.docstrings = docstrings;
        this.functionCalls = functionCalls;
        this.storageTypes = storageTypes;
        this.parameters = parameters;
        this.comments = comments;
        this.numbers = numbers;
        this.selfReferences = selfReferences;
        this.supportNames = supportNames;
        this.strings = strings;
    }


    @Override
    public final String getName() {
        // A fixed string, so both prebuilt instances and any other instance report the same root
        // name.
        return "source.python";
    }

    @Override
    public final void apply(TaggedPair pair) {
        // The one builtinTypes style is passed with two scope strings, so support types and
        // builtin functions share a style.
        pair.addStyles(builtinTypes, "support.type", "support.function.builtin");
        pair.addStyle(classNames, "entity.name.type.class");
        pair.addStyle(decorators, "entity.name.function.decorator");
        // The docstring scope takes the text member of the docstrings group.
        pair.addStyle(docstrings.text, "string.quoted.docstring");
        // The function-call group is split here: call goes to the whole call expression and name
        // goes to the function name scope.
        pair.addStyle(functionCalls.call, "meta.function-call");
        pair.addStyle(functionCalls.name, "entity.name.function");
        pair.addStyle(storageTypes, "storage.type");
        pair.addStyle(parameters, "variable.parameter.function-call");
        pair.addStyle(comments, "comment.line");
        pair.addStyle(numbers, "constant.numeric");
        // The self group is split the same way: selfVariable styles the self keyword scope and
        // callArguments styles the argument lists of calls.
        pair.addStyle(selfReferences.selfVariable, "variable.language.special.self");
        pair.addStyle(selfReferences.callArguments, "meta.function-call.arguments");
        pair.addStyle(supportNames.function, "support.function");
        pair.addStyle(supportNames.variable, "support.variable");
        // Binary strings are registered both alone and combined with storage.type.string. This
        // matches the pair used for plain strings at the end.
        pair.addStyles(strings.binary, "string.quoted.binary", "string.quoted.binary storage.type.string");
        // Escapes take the valid style from the nested escape group inside strings.
        pair.addStyle(strings.escape.valid, "constant.character.escape");
        // Placeholders and format types are registered only as space-separated scope paths inside
        // meta.fstring. In both prebuilt themes these resolve to the valid escape style.
        pair.addStyle(strings.format.placeholder, "meta.fstring constant.character.format.placeholder.other");
        pair.addStyle(strings.format.formatType, "meta.fstring storage.type.format");
        // Plain string text is registered last, under the bare string scope and its
        // storage.type.string combination, after all of the more specific string scopes above.
        pair.addStyles(strings.text, "string", "string storage.type.string");
    }
}
