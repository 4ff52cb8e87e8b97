/*
 * Holds the Groovy highlighting colours as an immutable value that mixes single TextStyle fields
 * with grouped holders such as AnnotationStyles, Methods and Strings2. apply reaches into those
 * holders and registers chosen styles in a TaggedPair under scope strings, one scope per addStyle
 * call and several per addStyles call. equals and toString cover every field in declaration order;
 * hashCode follows the same order but hashes grouped holders through their own hashCode. darkTheme
 * and lightTheme are built during class initialisation, mostly from JavaTheme, LanguageDefaults
 * and GeneralColors styles.
 */
package syntax.theme;

import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

/**
 * Final, so equals can rely on instanceof alone and no subclass can add fields that the comparison
 * would miss.
 */
public final class GroovyTheme extends SyntaxTheme {
  /**
   * A static factory separate from CssTheme's, created before darkTheme and lightTheme because
   * static initialisers run in textual order.
   */
  public final static SyntaxSchemeFactory factory = new SyntaxSchemeFactory(6);
  /**
   * Included in equals, hashCode and toString but read nowhere in apply, so both presets register
   * the same scopes and differ only in the styles they hold.
   */
  public final boolean dark;

  /**
   * apply reads annotations.attributeName and annotations.name from this holder, so a null here
   * makes apply throw NullPointerException as well as hashCode.
   */
  public final AnnotationStyles annotations;
  public final TextStyle badCharacter;
  public final BracesOperatorStyles bracesAndOperators;
  public final ClassStyles classesAndInterfaces;
  public final Comments2 comments;
  public final Fields fields;
  /**
   * keywords, modifiers, storage types and language constants
   */
  public final TextStyle keyword;
  public final TextStyle label;
  /**
   * Each preset gives this field its own inline TextStyle rather than a shared one.
   */
  public final TextStyle listMapToObjectConversion;
  public final TextStyle mapKeyNamedArgument;
  public final Methods methods;
  public final TextStyle number;
  public final References references;
  public final Strings2 strings;
  public final VariableAndParameterStyles variablesAndParameters;
  
  /**
   * Stores the 16 arguments as given with no checks; keyword, label, listMapToObjectConversion and
   * mapKeyNamedArgument are adjacent TextStyle parameters, so swapping any of them compiles
   * unnoticed.
   */
  public GroovyTheme(boolean dark, AnnotationStyles annotations, TextStyle badCharacter, BracesOperatorStyles bracesAndOperators,
                     ClassStyles classesAndInterfaces, Comments2 comments, Fields fields, TextStyle keyword, TextStyle label,
                     TextStyle listMapToObjectConversion, TextStyle mapKeyNamedArgument, Methods methods, TextStyle number,
                     References references, Strings2 strings, VariableAndParameterStyles variablesAndParameters) {
    this.dark = dark;
    this.annotations = annotations;
    this.badCharacter = badCharacter;
    this.bracesAndOperators = bracesAndOperators;
    this.classesAndInterfaces = classesAndInterfaces;
    this.comments = comments;
    this.fields = fields;
    this.keyword = keyword;
    this.label = label;
    this.listMapToObjectConversion = listMapToObjectConversion;
    this.mapKeyNamedArgument = mapKeyNamedArgument;
    this.methods = methods;
    this.number = number;
    this.references = references;
    this.strings = strings;
    this.variablesAndParameters = variablesAndParameters;
  }

  /**
   * Fixed string, independent of dark and of every style.
   */
  @Override
  public final String getName() {
    return "source.groovy";
  }

  /**
   * Reaches into the nested holders for individual styles: annotations supplies two, methods two
   * and strings three, each registered under its own scope string. Every holder it touches must be
   * non-null.
   */
  @Override
  public final void apply(TaggedPair entries) {
    // Built afresh on each apply call instead of coming from a field, so it is identical for
    // darkTheme and lightTheme and takes no part in equals or hashCode.
    entries.addStyle(new TextStyle(false, false, 0, 0, 0, null, 63), "storage.modifier.package");
    // A single scope string made of two space-separated names, passed as one argument.
    entries.addStyle(annotations.attributeName, "meta.declaration.annotation constant.other.key");
    entries.addStyle(annotations.name, "storage.type.annotation");
    entries.addStyle(bracesAndOperators.operatorSign, "keyword.operator");
    entries.addStyle(classesAndInterfaces.classReference, "entity.name.type.class");
    entries.addStyle(comments.blockComment, "comment.block");
    entries.addStyle(comments.lineComment, "comment.line");
    entries.addStyle(fields.instanceField, "meta.definition.variable.name");
    // One addStyles call spreads the keyword style across five scope strings at once.
    entries.addStyles(keyword, new String[]{"keyword", "storage.modifier", "storage.type.def", "storage.type.primitive", "constant.language"});
    entries.addStyle(methods.instanceMethodCall, "meta.method-call");
    entries.addStyle(methods.methodDeclaration, "entity.name.function");
    entries.addStyle(number, "constant.numeric");
    // The two string styles go to different scope strings, gstring to string.quoted.double and
    // string to string, so a preset can colour them differently.
    entries.addStyle(strings.gstring, "string.quoted.double");
    entries.addStyle(strings.string, "string");
    entries.addStyle(strings.validStringEscape, "constant.character.escape");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // instanceof rejects null and any object that is not a GroovyTheme, returning false.
    if (!(other instanceof GroovyTheme)) return false;
    // Nested holders are compared with their own equals through Intrinsics.areEqual, which also
    // treats two nulls as equal; whether two separately built but equivalent holders match
    // therefore depends on those classes' equals.
    return dark == ((GroovyTheme)other).dark &&
           Intrinsics.areEqual(annotations, ((GroovyTheme)other).annotations) &&
           Intrinsics.areEqual(badCharacter, ((GroovyTheme)other).badCharacter) &&
           Intrinsics.areEqual(bracesAndOperators, ((GroovyTheme)other).bracesAndOperators) &&
           Intrinsics.areEqual(classesAndInterfaces, ((GroovyTheme)other).classesAndInterfaces) &&
           Intrinsics.areEqual(comments, ((GroovyTheme)other).comments) &&
           Intrinsics.areEqual(fields, ((GroovyTheme)other).fields) &&
           Intrinsics.areEqual(keyword, ((GroovyTheme)other).keyword) &&
           Intrinsics.areEqual(label, ((GroovyTheme)other).label) &&
           Intrinsics.areEqual(listMapToObjectConversion, ((GroovyTheme)other).listMapToObjectConversion) &&
           Intrinsics.areEqual(mapKeyNamedArgument, ((GroovyTheme)other).mapKeyNamedArgument) &&
           Intrinsics.areEqual(methods, ((GroovyTheme)other).methods) &&
           Intrinsics.areEqual(number, ((GroovyTheme)other).number) &&
           Intrinsics.areEqual(references, ((GroovyTheme)other).references) &&
           Intrinsics.areEqual(strings, ((GroovyTheme)other).strings) &&
           Intrinsics.areEqual(variablesAndParameters, ((GroovyTheme)other).variablesAndParameters);
  }

  /**
   * Same field order as equals. Grouped holders contribute as (h + result) * 31, the plain styles
   * go through HashUtil.combine with 31, and the last field, variablesAndParameters, is added
   * without a final multiply.
   */
  @Override
  public final int hashCode() {
    // Starts from the Boolean hash value: a light theme gives 1237 * 31 = 38347, and if
    // annotations.hashCode() were 0 the next step would give (0 + 38347) * 31 = 1188757. Later
    // steps overflow int and wrap, and the result stays deterministic.
    int result = (dark ? 1231 : 1237) * 31;
    // Grouped style objects are hashed via their own hashCode, so they must be non-null, whereas
    // the single TextStyle fields go through HashUtil.combine.
    result = (annotations.hashCode() + result) * 31;
    result = HashUtil.combine(badCharacter, result, 31);
    result = (bracesAndOperators.hashCode() + result) * 31;
    result = (classesAndInterfaces.hashCode() + result) * 31;
    result = (comments.hashCode() + result) * 31;
    result = (fields.hashCode() + result) * 31;
    result = HashUtil.combine(keyword, result, 31);
    result = HashUtil.combine(label, result, 31);
    result = HashUtil.combine(listMapToObjectConversion, result, 31);
    result = HashUtil.combine(mapKeyNamedArgument, result, 31);
    result = (methods.hashCode() + result) * 31;
    result = HashUtil.combine(number, result, 31);
    result = (references.hashCode() + result) * 31;
    result = (strings.hashCode() + result) * 31;
    return variablesAndParameters.hashCode() + result;
  }

  /**
   * The prefix is Groovy; nested holders print through their own toString, so the output nests
   * whatever those classes produce.
   */
  @Override
  public final String toString() {
    return "Groovy(dark=" + dark + ", " +
           "annotations=" + annotations + ", " +
           "badCharacter=" + badCharacter + ", " +
           "bracesAndOperators=" + bracesAndOperators + ", " +
           "classesAndInterfaces=" + classesAndInterfaces + ", " +
           "comments=" + comments + ", " +
           "fields=" + fields + ", " +
           "keyword=" + keyword + ", " +
           "label=" + label + ", " +
           "listMapToObjectConversion=" + listMapToObjectConversion + ", " +
           "mapKeyNamedArgument=" + mapKeyNamedArgument + ", " +
           "methods=" + methods + ", " +
           "number=" + number + ", " +
           "references=" + references + ", " +
           "strings=" + strings + ", " +
           "variablesAndParameters=" + variablesAndParameters + ")";
  }
  
  /**
   * Dark preset evaluated once during class initialisation; referencing JavaTheme.DARK,
   * LanguageDefaults.DARK and GeneralColors.darkTheme here initialises those classes first if they
   * are not yet initialised. Several inline TextStyle objects repeat the same arguments as
   * separate instances, such as the four at the start of ClassStyles and the staticUsage and
   * staticPropertyReference pair, while JavaTheme.DARK's braces style is passed twice into
   * BracesOperatorStyles as one shared instance.
   */
  public static final GroovyTheme darkTheme = new GroovyTheme(
    true,
    new AnnotationStyles(
      JavaTheme.DARK.annotations.annotationAttributeName,
      JavaTheme.DARK.annotations.annotationName
    ),
    LanguageDefaults.DARK.badCharacter, // badCharacter
    new BracesOperatorStyles(
      JavaTheme.DARK.bracesAndOperators.braces,
      JavaTheme.DARK.bracesAndOperators.brackets,
      new TextStyle(true, false, 0, 0, 0, null, 62),
      JavaTheme.DARK.bracesAndOperators.braces,
      JavaTheme.DARK.bracesAndOperators.operatorSign,
      JavaTheme.DARK.bracesAndOperators.parentheses
    ),
    new ClassStyles(
      new TextStyle(false, false, 0, 0, 0, null, 63),
      new TextStyle(false, false, 0, 0, 0, null, 63),
      new TextStyle(false, false, 0, 0, 0, null, 63),
      new TextStyle(false, false, 0, 0, 0, null, 63),
      JavaTheme.DARK.classesAndInterfaces.interfaceName,
      JavaTheme.DARK.classesAndInterfaces.interfaceName,
      JavaTheme.DARK.parameters.typeParameter
    ),
    new Comments2(
      JavaTheme.DARK.comments.blockComment, // block
      new GroovyDoc(
        JavaTheme.DARK.comments.doxygen.tag, // tag
        JavaTheme.DARK.comments.doxygen.parameter
      ), // groovyDoc
      LanguageDefaults.DARK.comments.lineComment // line
    ),
    new Fields(
      JavaTheme.DARK.classFields.instanceField, // instanceField
      JavaTheme.DARK.classFields.staticField // static
    ),
    JavaTheme.DARK.keyword, // keyword
    LanguageDefaults.DARK.identifiers.label, // label
    new TextStyle(true, false, 0xFFE8BF6AL, 0, 0, null, 58), // listMapToObjectConversion
    JavaTheme.DARK.string.stringText, // mapKeyNamedArgument
    new Methods(
      JavaTheme.DARK.methods.constructorCall, // callOnObjectInstance
      JavaTheme.DARK.methods.constructorDeclaration, // callWithoutObjectInstance
      JavaTheme.DARK.methods.methodCall, // instanceMethodCall
      new TextStyle(false, false, 0, 0, 0, null, 63), // methodDeclaration
      new TextStyle(false, true, 0xFFC77DBAL, 0, 0, null, 57) // staticUsage
    ),
    JavaTheme.DARK.number, // number
    new References(
      JavaTheme.DARK.classFields.instanceField, // instancePropertyReference
      new TextStyle(false, true, 0xFFC77DBAL, 0, 0, null, 57), // staticPropertyReference
      new TextStyle(false, false, 0xFF757A85L, 0, 0, new ColorValue(0xFF6A707AL), 27)
    ),
    new Strings2(
      JavaTheme.DARK.string.stringText, // gStringLiteral
      JavaTheme.DARK.string.escapeSequence.invalid, // invalidStringEscape
      JavaTheme.DARK.string.stringText, // string
      JavaTheme.DARK.string.escapeSequence.valid // validStringEscape
    ),
    new VariableAndParameterStyles(
      JavaTheme.DARK.variables.localVariable, // variable
      JavaTheme.DARK.parameters.parameter, // parameter
      GeneralColors.darkTheme.identifiers.reassignedLocalVariable, // reassigned
      JavaTheme.DARK.parameters.reassignedParameter
    )
  );
  
  /**
   * Light preset built mostly from JavaTheme.LIGHT.
   */
  public static final GroovyTheme lightTheme = new GroovyTheme(
    false,
    new AnnotationStyles(
      JavaTheme.LIGHT.annotations.annotationAttributeName,
      JavaTheme.LIGHT.annotations.annotationName
    ),
    LanguageDefaults.LIGHT.badCharacter, // badCharacter
    new BracesOperatorStyles(
      JavaTheme.LIGHT.bracesAndOperators.braces,
      JavaTheme.LIGHT.bracesAndOperators.brackets,
      new TextStyle(true, false, 0, 0, 0, null, 62),
      JavaTheme.LIGHT.bracesAndOperators.braces,
      JavaTheme.LIGHT.bracesAndOperators.operatorSign,
      JavaTheme.LIGHT.bracesAndOperators.parentheses
    ),
    new ClassStyles(
      JavaTheme.LIGHT.classesAndInterfaces.className,
      JavaTheme.LIGHT.classesAndInterfaces.className,
      JavaTheme.LIGHT.classesAndInterfaces.className,
      JavaTheme.LIGHT.classesAndInterfaces.className,
      JavaTheme.LIGHT.classesAndInterfaces.interfaceName,
      JavaTheme.LIGHT.classesAndInterfaces.interfaceName,
      JavaTheme.LIGHT.parameters.typeParameter
    ),
    new Comments2(
      JavaTheme.LIGHT.comments.blockComment, // block
      new GroovyDoc(
        JavaTheme.LIGHT.comments.doxygen.tag, // tag
        JavaTheme.LIGHT.comments.doxygen.parameter
      ), // groovyDoc
      LanguageDefaults.LIGHT.comments.lineComment // line
    ),
    new Fields(
      JavaTheme.LIGHT.classFields.instanceField, // instanceField
      JavaTheme.LIGHT.classFields.staticField // static
    ),
    JavaTheme.LIGHT.keyword, // keyword
    LanguageDefaults.LIGHT.identifiers.label, // label
    new TextStyle(false, false, 0xFF0000FFL, 0, 0, null, 59), // listMapToObjectConversion
    JavaTheme.LIGHT.string.stringText, // mapKeyNamedArgument
    new Methods(
      JavaTheme.LIGHT.methods.constructorCall, // callOnObjectInstance
      JavaTheme.LIGHT.methods.constructorDeclaration, // callWithoutObjectInstance
      JavaTheme.LIGHT.methods.methodCall, // instanceMethodCall
      JavaTheme.LIGHT.methods.methodDeclaration, // methodDeclaration
      JavaTheme.LIGHT.methods.staticMethod // staticUsage
    ),
    JavaTheme.LIGHT.number, // number
    new References(
      new TextStyle(false, false, 0, 0, 0, null, 63), // instancePropertyReference
      new TextStyle(false, true, 0, 0, 0, null, 61), // staticPropertyReference
      new TextStyle(false, false, 0xFF000000L, 0, 0, new ColorValue(0xFF808080L), 27)
    ),
    new Strings2(
      JavaTheme.LIGHT.string.stringText, // gStringLiteral
      JavaTheme.LIGHT.string.escapeSequence.invalid, // invalidStringEscape
      JavaTheme.LIGHT.string.stringText, // string
      JavaTheme.LIGHT.string.escapeSequence.valid // validStringEscape
    ),
    new VariableAndParameterStyles(
      JavaTheme.LIGHT.variables.localVariable, // variable
      JavaTheme.LIGHT.parameters.parameter, // parameter
      GeneralColors.lightTheme.identifiers.reassignedLocalVariable, // reassigned
      JavaTheme.LIGHT.parameters.reassignedParameter
    )
  );
}
