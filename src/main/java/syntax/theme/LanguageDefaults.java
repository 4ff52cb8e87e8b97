/*
 * Holds one full set of token text styles for a colour theme and supplies two ready-made sets,
 * DARK and LIGHT, built once in the static initialiser from literal colour values. Each set nests
 * TextStyle leaves inside group objects for braces, classes, comments, identifiers, inline hints,
 * markup and strings. These groups go to the constructor in a fixed parameter order. apply then
 * registers a few of those styles on a TaggedPair under scope names. equals, hashCode and toString
 * give the class value semantics over all thirteen fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;

/**
 * Every field here is final and assigned once in the constructor, so a built set cannot be
 * repointed at other style objects.
 */
public final class LanguageDefaults extends SyntaxTheme {
    /**
     * Static initialisers run in textual order, so this factory is created before the static block
     * below. While its constructor runs, DARK and LIGHT are still null.
     */
    public static final SyntaxSchemeFactory defaultToken = new SyntaxSchemeFactory(11);
    /**
     * Stays null until the static block finishes; DARK and LIGHT can never be equal, because their
     * dark flags differ.
     */
    public static final LanguageDefaults DARK;
    public static final LanguageDefaults LIGHT;

    /**
     * True for the DARK set and false for LIGHT; it takes part in equals, hashCode and toString,
     * but apply never reads it.
     */
    public final boolean dark;
    /**
     * Of the twelve style fields, apply reads only comments, keyword, number and string; the
     * others, starting here, reach a theme only through direct field access.
     */
    public final TextStyle badCharacter;
    public final BracesAndOperatorsStyle bracesAndOperators;
    public final ClassMemberStyles classes;
    /**
     * Holds the comment styles: the static block fills it with block, doc and line comment styles,
     * and apply reads blockComment, docComment.text and lineComment from it.
     */
    public final ClassAndTypeStyles comments;
    public final FunctionPalette identifiers;
    public final InlineHints inlineHints;
    public final TextStyle keyword;
    public final Markup markup;
    public final TextStyle metadata;
    public final TextStyle number;
    /**
     * apply registers only its stringText part; the escape-sequence group and the Color2-based
     * style are carried but never registered there.
     */
    public final HighlightedStrings string;
    public final TextStyle templateLanguage;

    // Built-in dark and light defaults; colors are ARGB values.
    static {
        // In the dark set bad characters fill the first colour argument; the light set instead
        // fills only the second.
        TextStyle darkBadCharacter = new TextStyle(false, false, 4294399076L, 0L, 0L, null, 59);
        TextStyle darkBraces1 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces2 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces3 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces4 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces5 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces6 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkBraces7 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        // BracesAndOperatorsStyle takes seven styles by position. All seven share 4290559684L
        // here, so their order does not matter in the dark set, but it would in any set whose
        // slots differ.
        BracesAndOperatorsStyle darkBracesAndOperators = new BracesAndOperatorsStyle(darkBraces1, darkBraces2, darkBraces3, darkBraces4, darkBraces5, darkBraces6, darkBraces7);
        TextStyle darkClass1 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkClass2 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkClass3 = new TextStyle(false, false, 4291263931L, 0L, 0L, null, 59);
        TextStyle darkClass4 = new TextStyle(false, false, 4283935479L, 0L, 0L, null, 59);
        TextStyle darkClass5 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkClass6 = new TextStyle(false, true, 4291263931L, 0L, 0L, null, 57);
        TextStyle darkClass7 = new TextStyle(false, true, 4283935479L, 0L, 0L, null, 57);
        // Slots three and six share 4291263931L, and slots four and seven share 4283935479L; in
        // each pair the later slot passes true as the second flag.
        ClassMemberStyles darkClasses = new ClassMemberStyles(darkClass1, darkClass2, darkClass3, darkClass4, darkClass5, darkClass6, darkClass7);
        TextStyle darkBlockComment = new TextStyle(false, false, 4286217861L, 0L, 0L, null, 59);
        TextStyle darkDocComment1 = new TextStyle(false, false, 4281894817L, 0L, 0L, null, 59);
        TextStyle darkDocComment2 = new TextStyle(false, false, 4285048446L, 0L, 0L, null, 59);
        TextStyle darkDocComment3 = new TextStyle(false, false, 4284982140L, 0L, 0L, null, 59);
        TextStyle darkDocComment4 = new TextStyle(false, false, 4289441203L, 0L, 0L, null, 59);
        TextStyle darkDocumentation = new TextStyle(false, true, 4284449387L, 0L, 0L, null, 57);
        TextStyle darkDocComment6 = new TextStyle(false, false, 4281945407L, 0L, 0L, null, 59);
        // Six doc-comment styles are passed by position, with the one called documentation fifth.
        // apply later reads this group's text style for the documentation scope.
        CommentDocStyles darkDocComment = new CommentDocStyles(darkDocComment1, darkDocComment2, darkDocComment3, darkDocComment4, darkDocumentation, darkDocComment6);
        TextStyle darkLineComment = new TextStyle(false, false, 4286217861L, 0L, 0L, null, 59);
        // Block and line comments use the same colour, 4286217861L, as two separate objects; the
        // doc-comment group sits between them in the argument order.
        ClassAndTypeStyles darkComments = new ClassAndTypeStyles(darkBlockComment, darkDocComment, darkLineComment);
        TextStyle darkIdentifier1 = new TextStyle(false, true, 4291263931L, 0L, 0L, null, 57);
        TextStyle darkIdentifier2 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier3 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier4 = new TextStyle(false, false, 4283869429L, 0L, 0L, null, 59);
        TextStyle darkIdentifier5 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier6 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier7 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier8 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkIdentifier9 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        // The last two identifier slots add a Color2 built from 4286875276L as the sixth argument,
        // next to the usual first colour. Every other dark identifier style passes null there.
        TextStyle darkIdentifier10 = new TextStyle(false, false, 4290559684L, 0L, 0L, new Color2(4286875276L), 27);
        TextStyle darkIdentifier11 = new TextStyle(false, false, 4290559684L, 0L, 0L, new Color2(4286875276L), 27);
        FunctionPalette darkIdentifiers = new FunctionPalette(darkIdentifier1, darkIdentifier2, darkIdentifier3, darkIdentifier4, darkIdentifier5, darkIdentifier6, darkIdentifier7, darkIdentifier8, darkIdentifier9, darkIdentifier10, darkIdentifier11);
        // Inline-hint styles are the only dark entries that set both of the first two colour
        // arguments. darkInlineHint1 and darkParameterValue2 share the second colour, 4281940800L,
        // which the refactoring options also use.
        TextStyle darkInlineHint1 = new TextStyle(false, false, 4287007377L, 4281940800L, 0L, null, 51);
        TextStyle darkParameterValue1 = new TextStyle(false, false, 4286819580L, 4281684879L, 0L, null, 51);
        TextStyle darkParameterValue2 = new TextStyle(false, false, 4286941844L, 4281940800L, 0L, null, 51);
        TextStyle darkParameterValue3 = new TextStyle(false, false, 4291414998L, 4282598730L, 0L, null, 51);
        ParameterValues darkParameterValues = new ParameterValues(darkParameterValue1, darkParameterValue2, darkParameterValue3);
        // Refactoring-option styles pass 0L as the first colour and set only the second, so they
        // differ from the hint styles above.
        TextStyle darkRefactoringOption1 = new TextStyle(false, false, 0L, 4281940800L, 0L, null, 55);
        TextStyle darkRefactoringOption2 = new TextStyle(false, false, 0L, 4281940800L, 0L, null, 55);
        TextStyle darkRefactoringOption3 = new TextStyle(false, false, 0L, 4281940800L, 0L, null, 55);
        RefactoringOptions darkRefactoringOptions = new RefactoringOptions(darkRefactoringOption1, darkRefactoringOption2, darkRefactoringOption3);
        TextStyle darkInlineHint2 = new TextStyle(false, false, 4285691778L, 0L, 0L, null, 59);
        // InlineHints takes, in order, the first hint style, the parameter-value group, the
        // refactoring-option group and a second single hint style.
        InlineHints darkInlineHints = new InlineHints(darkInlineHint1, darkParameterValues, darkRefactoringOptions, darkInlineHint2);
        // The keyword style shares 4291792493L with both escape styles, so keywords and string
        // escapes get the same first colour in the dark set.
        TextStyle darkKeyword = new TextStyle(false, false, 4291792493L, 0L, 0L, null, 59);
        TextStyle darkMarkup1 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkMarkup2 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        TextStyle darkMarkup3 = new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59);
        Markup darkMarkup = new Markup(darkMarkup1, darkMarkup2, darkMarkup3);
        TextStyle darkMetadata = new TextStyle(false, false, 4289965664L, 0L, 0L, null, 59);
        TextStyle darkNumber = new TextStyle(false, false, 4280986808L, 0L, 0L, null, 59);
        // Only this escape style carries a BorderColorSpec as its sixth argument; EscapeSequence
        // receives it first and the plain escape style second.
        TextStyle darkEscape1 = new TextStyle(false, false, 4291792493L, 0L, 0L, new BorderColorSpec(4294600309L), 27);
        TextStyle darkEscape2 = new TextStyle(false, false, 4291792493L, 0L, 0L, null, 59);
        EscapeSequence darkEscapeSequence = new EscapeSequence(darkEscape1, darkEscape2);
        // This style sets no colour arguments and depends only on its Color2. HighlightedStrings
        // takes the escape group, this style and the text style, in that order.
        TextStyle darkStringStyle = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4285230195L), 31);
        TextStyle darkStringText = new TextStyle(false, false, 4285180787L, 0L, 0L, null, 59);
        HighlightedStrings darkString = new HighlightedStrings(darkEscapeSequence, darkStringStyle, darkStringText);
        // Template-language text sets only the second colour argument, like the refactoring
        // options.
        TextStyle darkTemplateLanguage = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
        // Arguments must follow the constructor's parameter order exactly. keyword, metadata and
        // number are all TextStyle, so swapping two of them would compile and silently swap their
        // roles.
        DARK = new LanguageDefaults(true, darkBadCharacter, darkBracesAndOperators, darkClasses, darkComments, darkIdentifiers, darkInlineHints, darkKeyword, darkMarkup, darkMetadata, darkNumber, darkString, darkTemplateLanguage);

        // The light set starts here. Bad characters set only the second colour, 4294954188L, which
        // the first light escape style also uses as its second colour.
        TextStyle lightBadCharacter = new TextStyle(false, false, 0L, 4294954188L, 0L, null, 55);
        // Each light brace style passes 0L for all three colours, null as the sixth argument and
        // 63; only lightIdentifier3 and lightMarkup3 are built the same way.
        TextStyle lightBraces1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces2 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces3 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces4 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces5 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces6 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightBraces7 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        BracesAndOperatorsStyle lightBracesAndOperators = new BracesAndOperatorsStyle(lightBraces1, lightBraces2, lightBraces3, lightBraces4, lightBraces5, lightBraces6, lightBraces7);
        // The light class styles pair up like the dark ones: slots three and six share
        // 4287041684L, and slots four and seven share 4278215290L, with the later slot passing
        // true.
        TextStyle lightClass1 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        TextStyle lightClass2 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        TextStyle lightClass3 = new TextStyle(false, false, 4287041684L, 0L, 0L, null, 59);
        TextStyle lightClass4 = new TextStyle(false, false, 4278215290L, 0L, 0L, null, 59);
        TextStyle lightClass5 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        TextStyle lightClass6 = new TextStyle(false, true, 4287041684L, 0L, 0L, null, 57);
        TextStyle lightClass7 = new TextStyle(false, true, 4278215290L, 0L, 0L, null, 57);
        ClassMemberStyles lightClasses = new ClassMemberStyles(lightClass1, lightClass2, lightClass3, lightClass4, lightClass5, lightClass6, lightClass7);
        // Light block comments, line comments and documentation all pass true as the second flag
        // with colour 4287401100L. In the dark set only documentation sets that flag.
        TextStyle lightBlockComment = new TextStyle(false, true, 4287401100L, 0L, 0L, null, 57);
        TextStyle lightDocComment1 = new TextStyle(false, false, 4282746302L, 0L, 0L, null, 59);
        // Two doc-comment slots set no first colour: this one uses only the second colour
        // argument, and the next uses only a Color2.
        TextStyle lightDocComment2 = new TextStyle(false, false, 0L, 4293066722L, 0L, null, 55);
        TextStyle lightDocComment3 = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4288256409L), 31);
        TextStyle lightDocComment4 = new TextStyle(false, true, 4282203453L, 0L, 0L, null, 57);
        TextStyle lightDocumentation = new TextStyle(false, true, 4287401100L, 0L, 0L, null, 57);
        TextStyle lightDocComment6 = new TextStyle(false, false, 4293454056L, 0L, 0L, null, 59);
        CommentDocStyles lightDocComment = new CommentDocStyles(lightDocComment1, lightDocComment2, lightDocComment3, lightDocComment4, lightDocumentation, lightDocComment6);
        TextStyle lightLineComment = new TextStyle(false, true, 4287401100L, 0L, 0L, null, 57);
        ClassAndTypeStyles lightComments = new ClassAndTypeStyles(lightBlockComment, lightDocComment, lightLineComment);
        // lightIdentifier1 matches lightClass6 in colour and flag, just as darkIdentifier1 matches
        // darkClass6.
        TextStyle lightIdentifier1 = new TextStyle(false, true, 4287041684L, 0L, 0L, null, 57);
        TextStyle lightIdentifier2 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        TextStyle lightIdentifier3 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        TextStyle lightIdentifier4 = new TextStyle(false, false, 4278215290L, 0L, 0L, null, 59);
        TextStyle lightIdentifier5 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        // Uses the same Color2 value, 4286611584L, as the light string style.
        TextStyle lightIdentifier6 = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4286611584L), 31);
        TextStyle lightIdentifier7 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        TextStyle lightIdentifier8 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
        // Passes true with no colours and 61; no other style in either set is built this way.
        TextStyle lightIdentifier9 = new TextStyle(false, true, 0L, 0L, 0L, null, 61);
        // Like the dark set, the last two light identifier slots carry a Color2, here 4287664272L,
        // but they set no first colour.
        TextStyle lightIdentifier10 = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4287664272L), 31);
        TextStyle lightIdentifier11 = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4287664272L), 31);
        FunctionPalette lightIdentifiers = new FunctionPalette(lightIdentifier1, lightIdentifier2, lightIdentifier3, lightIdentifier4, lightIdentifier5, lightIdentifier6, lightIdentifier7, lightIdentifier8, lightIdentifier9, lightIdentifier10, lightIdentifier11);
        // lightInlineHint1 and lightParameterValue2 share both colours, 4286216826L and
        // 4293783021L, and lightInlineHint2 reuses the first of them.
        TextStyle lightInlineHint1 = new TextStyle(false, false, 4286216826L, 4293783021L, 0L, null, 51);
        TextStyle lightParameterValue1 = new TextStyle(false, false, 4284177243L, 4290566903L, 0L, null, 51);
        TextStyle lightParameterValue2 = new TextStyle(false, false, 4286216826L, 4293783021L, 0L, null, 51);
        TextStyle lightParameterValue3 = new TextStyle(false, false, 4284177243L, 4291611852L, 0L, null, 51);
        ParameterValues lightParameterValues = new ParameterValues(lightParameterValue1, lightParameterValue2, lightParameterValue3);
        // Option one uses the second colour 2363021528L, while options two and three share
        // 2360587187L.
        TextStyle lightRefactoringOption1 = new TextStyle(false, false, 0L, 2363021528L, 0L, null, 55);
        TextStyle lightRefactoringOption2 = new TextStyle(false, false, 0L, 2360587187L, 0L, null, 55);
        TextStyle lightRefactoringOption3 = new TextStyle(false, false, 0L, 2360587187L, 0L, null, 55);
        RefactoringOptions lightRefactoringOptions = new RefactoringOptions(lightRefactoringOption1, lightRefactoringOption2, lightRefactoringOption3);
        TextStyle lightInlineHint2 = new TextStyle(false, false, 4286216826L, 0L, 0L, null, 59);
        InlineHints lightInlineHints = new InlineHints(lightInlineHint1, lightParameterValues, lightRefactoringOptions, lightInlineHint2);
        TextStyle lightKeyword = new TextStyle(false, false, 4278203315L, 0L, 0L, null, 59);
        TextStyle lightMarkup1 = new TextStyle(false, false, 4279716564L, 0L, 0L, null, 59);
        TextStyle lightMarkup2 = new TextStyle(false, false, 4279716838L, 0L, 0L, null, 59);
        TextStyle lightMarkup3 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
        Markup lightMarkup = new Markup(lightMarkup1, lightMarkup2, lightMarkup3);
        TextStyle lightMetadata = new TextStyle(false, false, 4288579597L, 0L, 0L, null, 59);
        TextStyle lightNumber = new TextStyle(false, false, 4279718123L, 0L, 0L, null, 59);
        // Unlike its dark counterpart, this escape style has no BorderColorSpec and sets two
        // colours instead. Its first colour, 4278615319L, equals that of the light string text.
        TextStyle lightEscape1 = new TextStyle(false, false, 4278615319L, 4294954188L, 0L, null, 51);
        TextStyle lightEscape2 = new TextStyle(false, false, 4278204326L, 0L, 0L, null, 59);
        EscapeSequence lightEscapeSequence = new EscapeSequence(lightEscape1, lightEscape2);
        TextStyle lightStringStyle = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4286611584L), 31);
        TextStyle lightStringText = new TextStyle(false, false, 4278615319L, 0L, 0L, null, 59);
        HighlightedStrings lightString = new HighlightedStrings(lightEscapeSequence, lightStringStyle, lightStringText);
        TextStyle lightTemplateLanguage = new TextStyle(false, false, 0L, 4294441727L, 0L, null, 55);
        // Built with false; DARK and LIGHT are the only instances this class itself creates.
        LIGHT = new LanguageDefaults(false, lightBadCharacter, lightBracesAndOperators, lightClasses, lightComments, lightIdentifiers, lightInlineHints, lightKeyword, lightMarkup, lightMetadata, lightNumber, lightString, lightTemplateLanguage);
    }

    /**
     * Stores each argument as given, with no null checks and no copies. The static block's group
     * objects are therefore held directly by DARK and LIGHT.
     */
    public LanguageDefaults(boolean dark, TextStyle badCharacter, BracesAndOperatorsStyle bracesAndOperators,
            ClassMemberStyles classes, ClassAndTypeStyles comments, FunctionPalette identifiers,
            InlineHints inlineHints, TextStyle keyword, Markup markup, TextStyle metadata, TextStyle number,
            HighlightedStrings string, TextStyle templateLanguage) {
        // SyntaxTheme's no-arg constructor runs before any field here is assigned, so logic in
        // that constructor would see every field still unset.
        super();
        this.dark = dark;
        this.badCharacter = badCharacter;
        this.bracesAndOperators = bracesAndOperators;
        this.classes = classes;
        this.comments = comments;
        this.identifiers = identifiers;
        this.inlineHints = inlineHints;
        this.keyword = keyword;
        this.markup = markup;
        this.metadata = metadata;
        this.number = number;
        this.string = string;
        this.templateLanguage = templateLanguage;
    }

    /**
     * Always returns null, so callers that display or key themes by name must handle a null name
     * for both built-in sets.
     */
    @Override
    public final String getName() {
        return null;
    }

    /**
     * Makes six registration calls: addStyles hands one style over with two scope names, and
     * addStyle with one. For example, the keyword style is passed for both keyword and
     * storage.modifier.
     */
    @Override
    public final void apply(TaggedPair pair) {
        // The local only shortens the three comment lookups. pair must be non-null, since it is
        // dereferenced at once.
        ClassAndTypeStyles comments = this.comments;
        // The block-comment style also covers the general comment scope, while doc and line
        // comments get their own, more specific scope names.
        pair.addStyles(comments.blockComment, "comment.block", "comment");
        pair.addStyle(comments.docComment.text, "comment.block.documentation");
        pair.addStyle(comments.lineComment, "comment.line");
        pair.addStyles(this.keyword, "keyword", "storage.modifier");
        pair.addStyle(this.number, "constant.numeric");
        // Only the plain text style of the string group is registered; the escape styles get no
        // scope here.
        pair.addStyle(this.string.stringText, "string");
    }

    /**
     * The class is final, so the instanceof test amounts to an exact type check. Fields are
     * compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals, and the method stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageDefaults)) return false;

        LanguageDefaults that = (LanguageDefaults) other;
        // The boolean is compared first because it is the cheapest test; DARK and LIGHT already
        // fail here.
        if (this.dark != that.dark) return false;
        if (!Intrinsics.areEqual(this.badCharacter, that.badCharacter)) return false;
        if (!Intrinsics.areEqual(this.bracesAndOperators, that.bracesAndOperators)) return false;
        if (!Intrinsics.areEqual(this.classes, that.classes)) return false;
        if (!Intrinsics.areEqual(this.comments, that.comments)) return false;
        if (!Intrinsics.areEqual(this.identifiers, that.identifiers)) return false;
        if (!Intrinsics.areEqual(this.inlineHints, that.inlineHints)) return false;
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) return false;
        if (!Intrinsics.areEqual(this.markup, that.markup)) return false;
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) return false;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        if (!Intrinsics.areEqual(this.string, that.string)) return false;
        return Intrinsics.areEqual(this.templateLanguage, that.templateLanguage);
    }

    /**
     * Starts from Boolean's hash values, 1231 for true and 1237 for false, then folds in each
     * field in declaration order as result*31 plus that field's hash, wrapping silently on int
     * overflow. For DARK the first step gives 1231*31 = 38161 plus badCharacter's hash. Every
     * field must be non-null here, since hashCode is called on each one directly.
     */
    @Override
    public final int hashCode() {
        int result = this.dark ? 1231 : 1237;
        result = result * 31 + this.badCharacter.hashCode();
        result = result * 31 + this.bracesAndOperators.hashCode();
        result = result * 31 + this.classes.hashCode();
        result = result * 31 + this.comments.hashCode();
        result = result * 31 + this.identifiers.hashCode();
        result = result * 31 + this.inlineHints.hashCode();
        result = result * 31 + this.keyword.hashCode();
        result = result * 31 + this.markup.hashCode();
        result = result * 31 + this.metadata.hashCode();
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.string.hashCode();
        return result * 31 + this.templateLanguage.hashCode();
    }

    /**
     * Prints every field in declaration order and relies on each nested object's own toString for
     * the detail.
     */
    @Override
    public final String toString() {
        return "LanguageDefaults(dark="
                + this.dark
                + ", badCharacter="
                + this.badCharacter
                + ", bracesAndOperators="
                + this.bracesAndOperators
                + ", classes="
                + this.classes
                + ", comments="
                + this.comments
                + ", identifiers="
                + this.identifiers
                + ", inlineHints="
                + this.inlineHints
                + ", keyword="
                + this.keyword
                + ", markup="
                + this.markup
                + ", metadata="
                + this.metadata
                + ", number="
                + this.number
                + ", string="
                + this.string
                + ", templateLanguage="
                + this.templateLanguage
                + ")";
    }
}
