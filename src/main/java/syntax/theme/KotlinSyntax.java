/*
 * Kotlin highlighting theme holding fourteen style fields plus a dark flag, covering everything
 * from annotations and operators to smart casts and string escapes. The static block assembles a
 * dark and a light instance. It copies styles out of LanguageDefaults, JavaTheme and
 * UserDefinedFileTypeColors into Kotlin-specific group objects and builds new TextStyle values for
 * some slots. apply passes a subset of these styles to a TaggedPair under dotted scope names,
 * while equals, hashCode and toString cover every field. SyntaxSchemeFactory with id 10 returns
 * the two static instances.
 */
package syntax.theme;

import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinSyntax extends SyntaxTheme {

    public static final KotlinSyntax darkScheme;
    /**
     * Id 10 is the case SyntaxSchemeFactory maps to this class's darkScheme and lightScheme.
     */
    public static final SyntaxSchemeFactory factory = new SyntaxSchemeFactory(10);
    public static final KotlinSyntax lightScheme;
    /**
     * Compared, hashed and printed, but apply does not read it.
     */
    public final boolean isDark;
    public final Annotation annotation;
    public final BracesAndOperatorsStyles bracesAndOperators;
    public final ClassesAndInterfacesStyles classesAndInterfaces;
    public final CommentStyles comments;
    public final DslStyles dsl;
    public final FunctionColors functions;
    public final KeywordColors keywords;
    /**
     * In the static schemes, label and namedArgument receive the styles built in the locals named
     * property and propertyFill.
     */
    public final TextStyle label;
    public final TextStyle namedArgument;
    public final TextStyle number;
    public final ParameterColors parameters;
    public final PropertiesAndVariablesStyles propertiesAndVariables;
    public final SmartCastStyles smartCasts;
    public final StringStyles string;

    static {
        // Annotation attribute-name and annotation-name styles come from the dark Java theme, not
        // from LanguageDefaults.
        JavaTheme javaDark = JavaTheme.DARK;
        AnnotationStyle2 javaThemeDarkAnnotations = javaDark.annotations;
        Annotation annotations = new Annotation(javaThemeDarkAnnotations.annotationAttributeName, javaThemeDarkAnnotations.annotationName);
        LanguageDefaults darkStyles = LanguageDefaults.DARK;
        BracesAndOperatorsStyle braces1 = darkStyles.bracesAndOperators;
        // The fourteen argument positions are fixed by the BracesAndOperatorsStyles constructor.
        // Default parentheses and dot each fill two slots, and five slots get newly built
        // TextStyle values instead of a default.
        BracesAndOperatorsStyles bracesAndOperators = new BracesAndOperatorsStyles(
                braces1.parentheses,
                braces1.braces,
                braces1.brackets,
                new TextStyle(false, false, 0, 0, 0, null, 63),
                braces1.comma,
                braces1.dot, new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(true, false, 0, 0, 0, null, 62),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                braces1.operationSign,
                braces1.parentheses, braces1.dot,
                braces1.semicolon,
                new TextStyle(false, false, 0, 0, 0, null, 63)
        );
        ClassMemberStyles classes = darkStyles.classes;
        JavaTheme theme1 = JavaTheme.DARK;
        // Seven slots: the default class-name style fills positions 1, 2, 6 and 7. The Java
        // theme's class-reference style fills 3, and the default instance-field and static-field
        // styles fill 4 and 5.
        ClassesAndInterfacesStyles classesAndInterfaces = new ClassesAndInterfacesStyles(
                classes.className,
                classes.className,
                theme1.classesAndInterfaces.classReference,
                classes.instanceField,
                classes.staticField,
                classes.className,
                classes.className
        );
        ClassAndTypeStyles comments1 = darkStyles.comments;
        // The three doc-comment parts are rewrapped into a new DocCommentStyles, while block and
        // line comment styles pass straight through.
        CommentStyles comments = new CommentStyles(
                comments1.blockComment,
                new DocCommentStyles(comments1.docComment.tag, comments1.docComment.markup, comments1.docComment.text),
                comments1.lineComment
        );
        UserDefinedFileTypeColors dsl1 = UserDefinedFileTypeColors.darkScheme;
        // The four DSL keyword styles are copied in order from the dark user-defined file-type
        // colours.
        DslStyles dslStyles = new DslStyles(dsl1.keyword1, dsl1.keyword2, dsl1.keyword3, dsl1.keyword4);
        FunctionPalette functionNames = darkStyles.identifiers;
        // Function call fills slots 1, 4 and 7 and function declaration fills slot 5. Slot 3 takes
        // the default static-method style from classes, and slots 2 and 6 are new styles differing
        // only in their first flag.
        FunctionColors functions = new FunctionColors(
                functionNames.functionCall,
                new TextStyle(true, true, 0, 0, 0, null, 60),
                darkStyles.classes.staticMethod,
                functionNames.functionCall,
                functionNames.functionDeclaration,
                new TextStyle(false, true, 0, 0, 0, null, 61),
                functionNames.functionCall
        );
        // theme1 is JavaTheme.DARK, so all four keyword slots share the Java dark keyword style.
        TextStyle keyword = theme1.keyword;
        KeywordColors keywords = new KeywordColors(keyword, keyword, keyword, keyword);
        // Whatever the local names say, these two become the label and namedArgument fields, the
        // ninth and tenth constructor arguments below. Unlike most styles built here, they pass a
        // nonzero first long argument.
        TextStyle property = new TextStyle(false, false, 4281514159L, 0L, 0L, null, 59);
        TextStyle propertyFill = new TextStyle(false, false, 4283875798L, 0L, 0L, null, 59);
        // Parameter styles combine one new style, the default identifier parameter style and the
        // Java dark parameter style, in that order.
        ParameterColors parameters = new ParameterColors(new TextStyle(true, false, 0, 0, 0, null, 62), functionNames.parameter, JavaTheme.DARK.parameters.parameter);
        // Fourteen slots: the default instance-field style fills positions 4, 8, 9 and 10, the
        // static-field style fills 5 and 6, and the local-variable identifier style fills 7. The
        // rest are new, and position 11 carries an explicit Color2.
        PropertiesAndVariablesStyles properties = new PropertiesAndVariablesStyles(
                new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(true, false, 0, 0, 0, null, 62),
                new TextStyle(true, true, 0, 0, 0, null, 60),
                darkStyles.classes.instanceField
                , darkStyles.classes.staticField,
                darkStyles.classes.staticField,
                functionNames.localVariable,
                darkStyles.classes.instanceField,
                darkStyles.classes.instanceField,
                darkStyles.classes.instanceField,
                new TextStyle(false, false, 0, 0, 0, new Color2(4286875276L), 31),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(false, false, 0, 0, 0, null, 63)
        );
        // All three smart-cast slots get separately built styles with identical arguments, where
        // only the second long argument is nonzero.
        SmartCastStyles smartCasts = new SmartCastStyles(
                new TextStyle(false, false, 0, 4279909165L, 0L, null, 55),
                new TextStyle(false, false, 0, 4279909165L, 0L, null, 55),
                new TextStyle(false, false, 0, 4279909165L, 0L, null, 55)
        );
        // Despite its name, this local reads the dark defaults.
        HighlightedStrings lightStringStyles = darkStyles.string;
        // The valid escape style passes through, the invalid one is wrapped in InvalidEscapeStyle,
        // and plain string text comes last.
        StringStyles string = new StringStyles(
                lightStringStyles.escapeSequence.valid,
                new InvalidEscapeStyle(lightStringStyles.escapeSequence.invalid),
                lightStringStyles.stringText
        );
        // The argument order must match the constructor: property and propertyFill land in label
        // and namedArgument, and darkStyles.number lands in number.
        darkScheme = new KotlinSyntax(true, annotations, bracesAndOperators, classesAndInterfaces, comments, dslStyles, functions, keywords,
                property, propertyFill, darkStyles.number, parameters, properties, smartCasts, string);

        // The light scheme repeats the dark construction step for step, mostly against
        // JavaTheme.LIGHT, LanguageDefaults.LIGHT and the light user-defined colours. A few slots
        // differ, as noted below.
        JavaTheme javaTheme = JavaTheme.LIGHT;
        AnnotationStyle2 javaThemeLightAnnotations = javaTheme.annotations;
        Annotation annotations1 = new Annotation(javaThemeLightAnnotations.annotationAttributeName, javaThemeLightAnnotations.annotationName);
        LanguageDefaults defaultLightStyles = LanguageDefaults.LIGHT;
        BracesAndOperatorsStyle braces = defaultLightStyles.bracesAndOperators;
        BracesAndOperatorsStyles bracesAndOperators1 = new BracesAndOperatorsStyles(
                braces.parentheses,
                braces.braces,
                braces.brackets,
                new TextStyle(false, false, 0, 0, 0, null, 63),
                braces.comma,
                braces.dot, new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(true, false, 0, 0, 0, null, 62),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                braces.operationSign,
                braces.parentheses, braces.dot,
                braces.semicolon,
                new TextStyle(false, false, 0, 0, 0, null, 63)
        );
        ClassMemberStyles classes1 = defaultLightStyles.classes;
        // theme5 is JavaTheme.LIGHT and also supplies the keyword style further down.
        JavaTheme theme5 = JavaTheme.LIGHT;
        ClassesAndInterfacesStyles classesAndInterfaces1 = new ClassesAndInterfacesStyles(
                classes1.className,
                classes1.className,
                theme5.classesAndInterfaces.classReference,
                classes1.instanceField,
                classes1.staticField,
                classes1.className,
                classes1.className
        );
        ClassAndTypeStyles comments2 = defaultLightStyles.comments;
        CommentStyles comments3 = new CommentStyles(
                comments2.blockComment,
                new DocCommentStyles(comments2.docComment.tag, comments2.docComment.markup, comments2.docComment.text),
                comments2.lineComment
        );
        UserDefinedFileTypeColors lightType = UserDefinedFileTypeColors.lightScheme;
        DslStyles dslStyles1 = new DslStyles(lightType.keyword1, lightType.keyword2, lightType.keyword3, lightType.keyword4);
        FunctionPalette functionNames1 = defaultLightStyles.identifiers;
        // Slot 6 reuses the light default static-method style, where the dark set builds a new
        // TextStyle.
        FunctionColors functionColors1 = new FunctionColors(functionNames1.functionCall,
                new TextStyle(true, true, 0, 0, 0, null, 60),
                defaultLightStyles.classes.staticMethod,
                functionNames1.functionCall,
                functionNames1.functionDeclaration,
                defaultLightStyles.classes.staticMethod,
                functionNames1.functionCall
        );
        TextStyle keywordLight = theme5.keyword;
        KeywordColors keywords1 = new KeywordColors(keywordLight, keywordLight, keywordLight, keywordLight);
        // Here label and namedArgument get identical arguments, while the two dark counterparts
        // differ.
        TextStyle property1 = new TextStyle(false, false, 4283074280L, 0L, 0L, null, 59);
        TextStyle propertyFill1 = new TextStyle(false, false, 4283074280L, 0L, 0L, null, 59);
        ParameterColors parameters1 = new ParameterColors(new TextStyle(true, false, 0, 0, 0, null, 62), functionNames1.parameter, JavaTheme.LIGHT.parameters.parameter);
        // The final slot reuses the light default class-name style, where the dark set builds a
        // new one. The Color2 argument in slot 11 also differs from the dark set.
        PropertiesAndVariablesStyles properties1 = new PropertiesAndVariablesStyles(
                new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(true, false, 0, 0, 0, null, 62),
                new TextStyle(true, true, 0, 0, 0, null, 60),
                defaultLightStyles.classes.instanceField
                , defaultLightStyles.classes.staticField
                , darkStyles.classes.staticField
                ,
                functionNames1.localVariable,
                defaultLightStyles.classes.instanceField,
                defaultLightStyles.classes.instanceField,
                defaultLightStyles.classes.instanceField,
                new TextStyle(false, false, 0, 0, 0, new Color2(4278190080L), 31),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                new TextStyle(false, false, 0, 0, 0, null, 63),
                defaultLightStyles.classes.className
        );
        // Same shape as the dark smart-cast styles, with a different nonzero second long argument.
        SmartCastStyles smartCasts1 = new SmartCastStyles(
                new TextStyle(false, false, 0, 4292607963L, 0, null, 55),
                new TextStyle(false, false, 0, 4292607963L, 0, null, 55),
                new TextStyle(false, false, 0, 4292607963L, 0, null, 55)
        );
        HighlightedStrings lightStringStyles1 = defaultLightStyles.string;
        StringStyles string1 = new StringStyles(
                lightStringStyles1.escapeSequence.valid,
                new InvalidEscapeStyle(lightStringStyles1.escapeSequence.invalid),
                lightStringStyles1.stringText
        );
        // isDark is false here, and the argument order matches the dark call above.
        lightScheme = new KotlinSyntax(false, annotations1, bracesAndOperators1, classesAndInterfaces1, comments3, dslStyles1, functionColors1, keywords1,
                property1, propertyFill1, defaultLightStyles.number, parameters1, properties1, smartCasts1, string1);
    }

    /**
     * Stores every reference as given, with no null check. equals tolerates null fields, but
     * hashCode dereferences all fourteen style fields.
     */
    public KotlinSyntax(boolean isDark, Annotation annotation, BracesAndOperatorsStyles bracesAndOperators,
                        ClassesAndInterfacesStyles classesAndInterfaces, CommentStyles comments, DslStyles dsl,
                        FunctionColors functions, KeywordColors keywords, TextStyle label, TextStyle namedArgument,
                        TextStyle number, ParameterColors parameters, PropertiesAndVariablesStyles propertiesAndVariables,
                        SmartCastStyles smartCasts, StringStyles string) {
        this.isDark = isDark;
        this.annotation = annotation;
        this.bracesAndOperators = bracesAndOperators;
        this.classesAndInterfaces = classesAndInterfaces;
        this.comments = comments;
        this.dsl = dsl;
        this.functions = functions;
        this.keywords = keywords;
        this.label = label;
        this.namedArgument = namedArgument;
        this.number = number;
        this.parameters = parameters;
        this.propertiesAndVariables = propertiesAndVariables;
        this.smartCasts = smartCasts;
        this.string = string;
    }

    /**
     * Reads only the annotation, class-name, block and line comment, function-declaration,
     * keyword, number and string styles. Each is passed to the pair together with one or more
     * scope names.
     */
    @Override
    public void apply(TaggedPair pair) {
        // This scope string holds two space-separated names in a single argument.
        pair.addStyle(annotation.annotationAttributeName, "constant.other.key meta.declaration.annotation");
        pair.addStyle(annotation.annotationName, "storage.type.annotation");
        pair.addStyle(classesAndInterfaces.className, "entity.name.class");
        pair.addStyle(comments.blockComment, "comment.block");
        pair.addStyle(comments.lineComment, "comment.line");
        pair.addStyle(functions.functionDeclaration, "entity.name.function");
        // The import-modifier style is built fresh on every call rather than read from a field, so
        // dark and light schemes pass the same arguments for it.
        pair.addStyle(new TextStyle(false, false, 0, 0, 0, null, 63), "storage.modifier.import");
        // One keyword style is passed for three scope names: keyword, storage.modifier and
        // storage.type.
        pair.addStyles(keywords.keyword, "keyword", "storage.modifier", "storage.type");
        pair.addStyle(number, "constant.numeric");
        pair.addStyle(string.escapeSequence, "constant.character.escape");
        pair.addStyle(string.stringText, "string");
    }

    @Override
    public String getName() {
        return "source.kotlin";
    }

    /**
     * Checks isDark first, then each field in declaration order through the null-aware
     * Intrinsics.areEqual, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KotlinSyntax)) {
            return false;
        }
        KotlinSyntax otherScheme = (KotlinSyntax) other;
        if (this.isDark != otherScheme.isDark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.annotation, otherScheme.annotation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bracesAndOperators, otherScheme.bracesAndOperators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classesAndInterfaces, otherScheme.classesAndInterfaces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, otherScheme.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dsl, otherScheme.dsl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functions, otherScheme.functions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, otherScheme.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, otherScheme.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namedArgument, otherScheme.namedArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, otherScheme.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, otherScheme.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertiesAndVariables, otherScheme.propertiesAndVariables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smartCasts, otherScheme.smartCasts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.string, otherScheme.string)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold seeded with 1231 or 1237 for isDark. The first statement ends already
     * multiplied by 31, so the second continues the same chain by adding the functions hash, and
     * the split does not change the result.
     */
    @Override
    public int hashCode() {
        int result = (((((((((((this.isDark ? 1231 : 1237) * 31) + this.annotation.hashCode()) * 31) + this.bracesAndOperators.hashCode()) * 31) + this.classesAndInterfaces.hashCode()) * 31) + this.comments.hashCode()) * 31) + this.dsl.hashCode()) * 31;
        return ((((((((((((((((result + this.functions.hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.label.hashCode()) * 31) + this.namedArgument.hashCode()) * 31) + this.number.hashCode()) * 31) + this.parameters.hashCode()) * 31) + this.propertiesAndVariables.hashCode()) * 31) + this.smartCasts.hashCode()) * 31) + this.string.hashCode();
    }

    /**
     * Output starts with Kotlin(dark=..., then lists each group's own toString in declaration
     * order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Kotlin");
        sb.append('(');
        sb.append("dark=");
        sb.append(this.isDark);
        sb.append(", ");
        sb.append("annotation=");
        sb.append(this.annotation);
        sb.append(", ");
        sb.append("bracesAndOperators=");
        sb.append(this.bracesAndOperators);
        sb.append(", ");
        sb.append("classesAndInterfaces=");
        sb.append(this.classesAndInterfaces);
        sb.append(", ");
        sb.append("comments=");
        sb.append(this.comments);
        sb.append(", ");
        sb.append("dsl=");
        sb.append(this.dsl);
        sb.append(", ");
        sb.append("functions=");
        sb.append(this.functions);
        sb.append(", ");
        sb.append("keywords=");
        sb.append(this.keywords);
        sb.append(", ");
        sb.append("label=");
        sb.append(this.label);
        sb.append(", ");
        sb.append("namedArgument=");
        sb.append(this.namedArgument);
        sb.append(", ");
        sb.append("number=");
        sb.append(this.number);
        sb.append(", ");
        sb.append("parameters=");
        sb.append(this.parameters);
        sb.append(", ");
        sb.append("propertiesAndVariables=");
        sb.append(this.propertiesAndVariables);
        sb.append(", ");
        sb.append("smartCasts=");
        sb.append(this.smartCasts);
        sb.append(", ");
        sb.append("string=");
        sb.append(this.string);
        sb.append(')');
        return sb.toString();
    }
}
