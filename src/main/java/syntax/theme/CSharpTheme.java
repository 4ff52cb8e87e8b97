/*
 * Holds one complete C# highlighting theme as ten immutable style parts and hands them to a
 * TaggedPair on request. Two ready-made instances, DARK and LIGHT, are built once when the class
 * loads. Most of their slots come from the matching LanguageDefaults set, while a few preprocessor
 * and type slots get their own TextStyle values. A caller passes a holder to apply, which pairs
 * each style with one or more dotted scope names through addStyle or addStyles. equals, hashCode
 * and toString treat the ten constructor values as the theme's whole identity, so two themes built
 * from equal parts compare equal.
 */
package syntax.theme;

import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class CSharpTheme extends SyntaxTheme {

    public static final SyntaxSchemeFactory palette = new SyntaxSchemeFactory(3);
    /**
     * Dark variant, with true as the first argument and most slots reusing LanguageDefaults.DARK
     * entries, so several scopes share one style object. All four KeywordsStyle slots take the
     * same keyword style, and the first two StringLiteralScopes slots take the same valid
     * escape-sequence style. The fifth FunctionScopes slot takes the operator-sign style. Going by
     * the TypeScopes parameter order, event, namespace, recordStruct and struct get their own
     * TextStyle values, with recordStruct and struct identical, and interfaceType takes
     * interfaceName. The other seven type slots take className.
     */
    public static final CSharpTheme DARK = new CSharpTheme(
            true,
            new BracesAndOperatorsStyle2(
                    LanguageDefaults.DARK.bracesAndOperators.braces,
                    LanguageDefaults.DARK.bracesAndOperators.brackets,
                    LanguageDefaults.DARK.bracesAndOperators.comma,
                    LanguageDefaults.DARK.bracesAndOperators.dot,
                    LanguageDefaults.DARK.bracesAndOperators.operationSign,
                    LanguageDefaults.DARK.bracesAndOperators.parentheses,
                    LanguageDefaults.DARK.bracesAndOperators.semicolon
            ),
            new CommentStyle(
                    LanguageDefaults.DARK.comments.blockComment,
                    new DocCommentStyle(
                            LanguageDefaults.DARK.comments.docComment.markup,
                            LanguageDefaults.DARK.comments.docComment.parameter,
                            LanguageDefaults.DARK.comments.docComment.text,
                            LanguageDefaults.DARK.comments.docComment.tag
                    ),
                    LanguageDefaults.DARK.comments.lineComment
            ),
            new KeywordsStyle(
                    LanguageDefaults.DARK.keyword,
                    LanguageDefaults.DARK.keyword,
                    LanguageDefaults.DARK.keyword,
                    LanguageDefaults.DARK.keyword
            ),
            new FunctionScopes(
                    LanguageDefaults.DARK.classes.instanceMethod,
                    LanguageDefaults.DARK.classes.instanceMethod,
                    LanguageDefaults.DARK.classes.instanceMethod,
                    LanguageDefaults.DARK.classes.instanceMethod,
                    LanguageDefaults.DARK.bracesAndOperators.operationSign,
                    LanguageDefaults.DARK.classes.instanceMethod,
                    LanguageDefaults.DARK.classes.staticMethod
            ),
            LanguageDefaults.DARK.number,
            new PreprocessorScopes(
                    new TextStyle(
                            false,
                            false,
                            4286085240L,
                            0L,
                            0L,
                            null,
                            59),
                    LanguageDefaults.DARK.keyword
            ),
            new VariableScopes(
                    LanguageDefaults.DARK.identifiers.constant,
                    LanguageDefaults.DARK.classes.instanceField,
                    LanguageDefaults.DARK.classes.instanceField,
                    LanguageDefaults.DARK.identifiers.localVariable,
                    LanguageDefaults.DARK.identifiers.reassignedLocalVariable,
                    LanguageDefaults.DARK.identifiers.parameter,
                    LanguageDefaults.DARK.identifiers.parameter,
                    LanguageDefaults.DARK.classes.instanceField,
                    LanguageDefaults.DARK.classes.instanceField,
                    LanguageDefaults.DARK.classes.staticField,
                    LanguageDefaults.DARK.classes.instanceField,
                    LanguageDefaults.DARK.classes.instanceField
            ),
            new StringLiteralScopes(
                    LanguageDefaults.DARK.string.escapeSequence.valid,
                    LanguageDefaults.DARK.string.escapeSequence.valid,
                    LanguageDefaults.DARK.string.stringText
            ),
            new TypeScopes(
                    LanguageDefaults.DARK.classes.className,
                    LanguageDefaults.DARK.classes.className,
                    LanguageDefaults.DARK.classes.className,
                    LanguageDefaults.DARK.classes.className,
                    new TextStyle(false, false, 4293760192L, 0L, 0L, null, 59),
                    LanguageDefaults.DARK.classes.interfaceName,
                    new TextStyle(false, false, 4290875903L, 0L, 0L, null, 59),
                    LanguageDefaults.DARK.classes.className,
                    new TextStyle(false, false, 4292984831L, 0L, 0L, null, 59),
                    LanguageDefaults.DARK.classes.className,
                    new TextStyle(false, false, 4292984831L, 0L, 0L, null, 59),
                    LanguageDefaults.DARK.classes.className
            )
    );

    /**
     * Light variant, laid out slot for slot like DARK but drawing every default from
     * LanguageDefaults.LIGHT, with different literals inside the TextStyle values it builds
     * itself. Because the first argument is false here and true in DARK, equals between the two
     * returns false at the flag check before any style is compared.
     */
    public static final CSharpTheme LIGHT = new CSharpTheme(
            false,
            new BracesAndOperatorsStyle2(
                    LanguageDefaults.LIGHT.bracesAndOperators.braces,
                    LanguageDefaults.LIGHT.bracesAndOperators.brackets,
                    LanguageDefaults.LIGHT.bracesAndOperators.comma,
                    LanguageDefaults.LIGHT.bracesAndOperators.dot,
                    LanguageDefaults.LIGHT.bracesAndOperators.operationSign,
                    LanguageDefaults.LIGHT.bracesAndOperators.parentheses,
                    LanguageDefaults.LIGHT.bracesAndOperators.semicolon
            ),
            new CommentStyle(
                    LanguageDefaults.LIGHT.comments.blockComment,
                    new DocCommentStyle(
                            LanguageDefaults.LIGHT.comments.docComment.markup,
                            LanguageDefaults.LIGHT.comments.docComment.parameter,
                            LanguageDefaults.LIGHT.comments.docComment.text,
                            LanguageDefaults.LIGHT.comments.docComment.tag
                    ),
                    LanguageDefaults.LIGHT.comments.lineComment
            ),
            new KeywordsStyle(
                    LanguageDefaults.LIGHT.keyword,
                    LanguageDefaults.LIGHT.keyword,
                    LanguageDefaults.LIGHT.keyword,
                    LanguageDefaults.LIGHT.keyword
            ),
            new FunctionScopes(
                    LanguageDefaults.LIGHT.classes.instanceMethod,
                    LanguageDefaults.LIGHT.classes.instanceMethod,
                    LanguageDefaults.LIGHT.classes.instanceMethod,
                    LanguageDefaults.LIGHT.classes.instanceMethod,
                    LanguageDefaults.LIGHT.bracesAndOperators.operationSign,
                    LanguageDefaults.LIGHT.classes.instanceMethod,
                    LanguageDefaults.LIGHT.classes.staticMethod
            ),
            LanguageDefaults.LIGHT.number,
            new PreprocessorScopes(
                    new TextStyle(
                            false,
                            false,
                            4287927444L,
                            0L,
                            0L,
                            null,
                            59),
                    LanguageDefaults.LIGHT.keyword
            ),
            new VariableScopes(
                    LanguageDefaults.LIGHT.identifiers.constant,
                    LanguageDefaults.LIGHT.classes.instanceField,
                    LanguageDefaults.LIGHT.classes.instanceField,
                    LanguageDefaults.LIGHT.identifiers.localVariable,
                    LanguageDefaults.LIGHT.identifiers.reassignedLocalVariable,
                    LanguageDefaults.LIGHT.identifiers.parameter,
                    LanguageDefaults.LIGHT.identifiers.parameter,
                    LanguageDefaults.LIGHT.classes.instanceField,
                    LanguageDefaults.LIGHT.classes.instanceField,
                    LanguageDefaults.LIGHT.classes.staticField,
                    LanguageDefaults.LIGHT.classes.instanceField,
                    LanguageDefaults.LIGHT.classes.instanceField
            ),
            new StringLiteralScopes(
                    LanguageDefaults.LIGHT.string.escapeSequence.valid,
                    LanguageDefaults.LIGHT.string.escapeSequence.valid,
                    LanguageDefaults.LIGHT.string.stringText
            ),
            new TypeScopes(
                    LanguageDefaults.LIGHT.classes.className,
                    LanguageDefaults.LIGHT.classes.className,
                    LanguageDefaults.LIGHT.classes.className,
                    LanguageDefaults.LIGHT.classes.className,
                    new TextStyle(false, false, 4289408875L, 0L, 0L, null, 59),
                    LanguageDefaults.LIGHT.classes.interfaceName,
                    new TextStyle(false, false, 4285214650L, 0L, 0L, null, 59),
                    LanguageDefaults.LIGHT.classes.className,
                    new TextStyle(false, false, 4281335923L, 0L, 0L, null, 59),
                    LanguageDefaults.LIGHT.classes.className,
                    new TextStyle(false, false, 4281335923L, 0L, 0L, null, 59),
                    LanguageDefaults.LIGHT.classes.className
            )
    );

    /**
     * Stores the ten parts exactly as given, with no null checks. Parts of the same type can be
     * swapped without a compile error, so callers must follow this order. apply and hashCode
     * dereference every part except number, so those nine must be non-null when either runs.
     */
    public CSharpTheme(
            boolean dark,
            BracesAndOperatorsStyle2 bracesAndOperators,
            CommentStyle comments,
            KeywordsStyle keywords,
            FunctionScopes methods,
            TextStyle number,
            PreprocessorScopes preprocessor,
            VariableScopes propertiesAndVariables,
            StringLiteralScopes strings,
            TypeScopes types
    ) {
        this.dark = dark;
        this.bracesAndOperators = bracesAndOperators;
        this.comments = comments;
        this.keywords = keywords;
        this.methods = methods;
        this.number = number;
        this.preprocessor = preprocessor;
        this.propertiesAndVariables = propertiesAndVariables;
        this.strings = strings;
        this.types = types;
    }

    /**
     * Read only by equals, hashCode and toString in this class. In hashCode it seeds the hash with
     * 1231 for true or 1237 for false, the values Boolean.hashCode uses.
     */
    public final boolean dark;
    public final BracesAndOperatorsStyle2 bracesAndOperators;
    public final CommentStyle comments;
    public final KeywordsStyle keywords;
    public final FunctionScopes methods;
    /**
     * The only part held as a bare TextStyle rather than a scope group. apply maps it to
     * constant.numeric, and hashCode folds it through HashUtil.combineHash instead of calling its
     * hashCode.
     */
    public final TextStyle number;
    public final PreprocessorScopes preprocessor;
    public final VariableScopes propertiesAndVariables;
    public final StringLiteralScopes strings;
    public final TypeScopes types;

    /**
     * Returns the same fixed root name for DARK and LIGHT, so the name alone does not tell the
     * variants apart.
     */
    @Override
    public String getName() {
        return "source.cs";
    }

    /**
     * Hands each style to the holder in a fixed sequence grouped by part: one addStyle call per
     * single scope name, or addStyles where one style covers several names given as a String
     * array. Names are passed through unchanged, including leading-dot forms such as .curlybrace
     * and space-separated compound forms such as comment.block.documentation string.
     */
    @Override
    public void apply(final TaggedPair holder) {

        // Braces, brackets, comma and parentheses go to leading-dot names, while dot, operator and
        // semicolon go to full punctuation.accessor, keyword.operator and
        // punctuation.terminator.statement names.
        holder.addStyle(this.bracesAndOperators.braces, ".curlybrace");
        holder.addStyle(this.bracesAndOperators.brackets, ".squarebracket");
        holder.addStyle(this.bracesAndOperators.comma, ".comma");
        holder.addStyle(this.bracesAndOperators.dot, "punctuation.accessor");
        holder.addStyle(this.bracesAndOperators.operator, "keyword.operator");
        holder.addStyle(this.bracesAndOperators.parentheses, ".parenthesis");
        holder.addStyle(this.bracesAndOperators.semicolon, "punctuation.terminator.statement");

        // The doc-comment entries share the comment.block.documentation prefix, and a second word
        // selects attribute names, string values or tag names inside it. The bare prefix takes the
        // general doc-comment style.
        holder.addStyle(this.comments.blockComment, "comment.block");
        holder.addStyle(this.comments.docComments.attribute, "comment.block.documentation entity.other.attribute-name");
        holder.addStyle(this.comments.docComments.attributeValue, "comment.block.documentation string");
        holder.addStyle(this.comments.docComments.comment, "comment.block.documentation");
        holder.addStyle(this.comments.docComments.tagName, "comment.block.documentation entity.name.tag");
        holder.addStyle(this.comments.lineComment, "comment.line");


        // The four keyword slots map to separate scopes, and the general keyword style alone also
        // covers storage.modifier and storage.type through addStyles. DARK and LIGHT put the same
        // style in all four slots, so the split only shows in themes built with distinct keyword
        // styles.
        holder.addStyle(this.keywords.builtinTypeKeywords, "keyword.type");
        holder.addStyle(this.keywords.controlFlowKeyword, "keyword.control");
        holder.addStyle(this.keywords.controlTransferKeyword, "keyword.control.flow" );
        holder.addStyles(this.keywords.keyword,
                new String[] {
                        "keyword", "storage.modifier",
                        "storage.type"
                         }
        );

        // From the method group, the function-declaration style is mapped to entity.name.function.
        holder.addStyle(this.methods.functionDeclaration, "entity.name.function");


        holder.addStyle(this.number, "constant.numeric");

        // One directive style is registered under both the preprocessor keyword name and the
        // hash-separator name, so both names receive the same style.
        holder.addStyles(this.preprocessor.directive,
                new String[] {"keyword.preprocessor",
                        "meta.preprocessor punctuation.separator.hash"
                }
        );

        // identifiers like variables etc

        holder.addStyle(this.propertiesAndVariables.field, "entity.name.variable.field");
        // Local variables and parameters get their own entity.name.variable names, alongside the
        // field and property entries.
        holder.addStyle(this.propertiesAndVariables.localVariable, "entity.name.variable.local");
        holder.addStyle(this.propertiesAndVariables.parameter, "entity.name.variable.parameter");

        holder.addStyle(this.propertiesAndVariables.property, "entity.name.variable.property");

        // Escape sequences and string text are registered under separate names, so an escape
        // inside a literal can carry its own style.
        holder.addStyle(this.strings.escapeSequence, "constant.character.escape");

        holder.addStyle(this.strings.string, "string");

        // attribute uses the plain entity.name.type name, while class, delegate, namespace and
        // type parameter use longer names beneath it. event and staticClass are registered under
        // variable-style names instead.
        holder.addStyle(this.types.attribute, "entity.name.type");

        holder.addStyle(this.types.classes, "entity.name.type.class");

        holder.addStyle(this.types.delegate, "entity.name.type.delegate");

        holder.addStyle(this.types.event, "entity.name.variable.event");

        holder.addStyle(this.types.namespace, "entity.name.type.namespace");

        holder.addStyle(this.types.staticClass, "variable.other.object");

        holder.addStyle(this.types.typeParameter, "entity.name.type.type-parameter");
    }

    /**
     * Checks the dark flag first, then each part in constructor order with Intrinsics.areEqual,
     * which accepts nulls and otherwise calls the part's equals. It returns false at the first
     * mismatch, and any object that is not a CSharpTheme is never equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CSharpTheme)) {
            return false;
        }
        final CSharpTheme o = (CSharpTheme) other;
        if (this.dark != o.dark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bracesAndOperators, o.bracesAndOperators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, o.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, o.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methods, o.methods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, o.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preprocessor, o.preprocessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertiesAndVariables, o.propertiesAndVariables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strings, o.strings)) {
            return false;
        }
        return Intrinsics.areEqual(this.types, o.types);
    }

    /**
     * Covers the same ten values that equals compares, so equal themes hash alike as long as each
     * part's hashCode agrees with its equals. The first four parts use hash * 31 + part. Next,
     * number goes through HashUtil.combineHash with the running hash already multiplied by 31, the
     * following three use (part + hash) * 31, and types is added last without a multiply. Example:
     * with dark true and a bracesAndOperators hash of 5, the second step gives 1231 * 31 + 5 =
     * 38166. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int hash = this.dark ? 1231 : 1237;
        hash = hash * 31 + this.bracesAndOperators.hashCode();
        hash = hash * 31 + this.comments.hashCode();
        hash = hash * 31 + this.keywords.hashCode();
        hash = hash * 31 + this.methods.hashCode();
        hash = HashUtil.combineHash(this.number, hash * 31, 31);
        hash = (this.preprocessor.hashCode() + hash) * 31;
        hash = (this.propertiesAndVariables.hashCode() + hash) * 31;
        hash = (this.strings.hashCode() + hash) * 31;

        return hash + this.types.hashCode();

    }

    /**
     * Labels the output CSharp rather than with the class name and lists the parts in constructor
     * order, each through its own toString.
     */
    @Override
    public String toString() {
        return "CSharp(" + "dark=" + this.dark + ", " + "bracesAndOperators=" + this.bracesAndOperators + ", " + "comments=" + this.comments + ", " + "keywords=" + this.keywords + ", " + "methods=" + this.methods + ", " + "number=" + this.number + ", " + "preprocessor=" + this.preprocessor + ", " + "propertiesAndVariables=" + this.propertiesAndVariables + ", " + "strings=" + this.strings + ", " + "types=" + this.types + ')';
    }
}
