/*
 * Holds the CSS highlighting colours as an immutable value: one TextStyle reference per CSS token
 * kind, fixed at construction. apply pushes each style into the TaggedPair it is given under one
 * or more scope strings, using addStyle for a single scope and addStyles for several. equals,
 * hashCode and toString all walk the same fields in the same order. Two ready-made presets,
 * darkTheme and lightTheme, are built during class initialisation from styles held by
 * HtmlColorScheme and LanguageDefaults.
 */
package syntax.theme;

import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

/**
 * Immutable CSS colour theme: one TextStyle per token kind, plus a dark flag that takes part
 * in equality and hashing.
 */
public final class CssTheme extends SyntaxTheme {
  /**
   * Created once when the class initialises, ahead of darkTheme and lightTheme, since static
   * fields initialise in textual order; GroovyTheme builds its own factory with a different
   * argument.
   */
  public final static SyntaxSchemeFactory factory = new SyntaxSchemeFactory(2);
  /**
   * Not read by apply; it only feeds equals, hashCode and toString, so a dark and a light theme
   * holding identical styles still compare unequal.
   */
  public final boolean dark;
  /**
   * The 28 TextStyle fields from here to url appear in one fixed order that the constructor
   * parameters, equals, hashCode and toString repeat; adding a token kind means touching all of
   * them, plus apply if it needs a scope.
   */
  public final TextStyle ampersandSelector;
  public final TextStyle atKeyword;
  public final TextStyle attributeName;
  public final TextStyle badCharacter;
  public final TextStyle braces;
  public final TextStyle brackets;
  public final TextStyle className;
  public final TextStyle colon;
  public final TextStyle comma;
  public final TextStyle comment;
  public final TextStyle dot;
  public final TextStyle function;
  public final TextStyle hexColor;
  public final TextStyle idSelector;
  public final TextStyle identifier;
  public final TextStyle important;
  public final TextStyle number;
  public final TextStyle operationSign;
  public final TextStyle parenthesis;
  public final TextStyle propertyName;
  public final TextStyle propertyValue;
  public final TextStyle pseudoSelector;
  public final TextStyle semicolon;
  public final TextStyle string;
  public final TextStyle tagName;
  public final TextStyle unicodeRange;
  public final TextStyle unit;
  public final TextStyle url;

  /**
   * Stores each argument as given, with no null checks or copies. All 28 styles share the
   * TextStyle type and are positional, so swapping two arguments still compiles and silently moves
   * colours; the presets below label every argument with a trailing comment naming its parameter.
   */
  public CssTheme(boolean dark,
                  TextStyle ampersandSelector, TextStyle atKeyword, TextStyle attributeName,
                  TextStyle badCharacter, TextStyle braces, TextStyle brackets,
                  TextStyle className, TextStyle colon, TextStyle comma,
                  TextStyle comment, TextStyle dot, TextStyle function,
                  TextStyle hexColor, TextStyle idSelector, TextStyle identifier,
                  TextStyle important, TextStyle number, TextStyle operationSign,
                  TextStyle parenthesis, TextStyle propertyName, TextStyle propertyValue,
                  TextStyle pseudoSelector, TextStyle semicolon, TextStyle string,
                  TextStyle tagName, TextStyle unicodeRange, TextStyle unit,
                  TextStyle url) {
    this.dark = dark;
    this.ampersandSelector = ampersandSelector;
    this.atKeyword = atKeyword;
    this.attributeName = attributeName;
    this.badCharacter = badCharacter;
    this.braces = braces;
    this.brackets = brackets;
    this.className = className;
    this.colon = colon;
    this.comma = comma;
    this.comment = comment;
    this.dot = dot;
    this.function = function;
    this.hexColor = hexColor;
    this.idSelector = idSelector;
    this.identifier = identifier;
    this.important = important;
    this.number = number;
    this.operationSign = operationSign;
    this.parenthesis = parenthesis;
    this.propertyName = propertyName;
    this.propertyValue = propertyValue;
    this.pseudoSelector = pseudoSelector;
    this.semicolon = semicolon;
    this.string = string;
    this.tagName = tagName;
    this.unicodeRange = unicodeRange;
    this.unit = unit;
    this.url = url;
  }

  /**
   * Returns a fixed string that depends neither on dark nor on any style, so both presets report
   * the same name; GroovyTheme returns source.groovy in the same way.
   */
  @Override
  public final String getName() {
    return "source.css";
  }

  /**
   * Each call passes the field reference itself, so when several fields hold the same TextStyle
   * instance, that one instance is registered under each of their scopes; in darkTheme, for
   * example, HtmlColorScheme.DARK.tagName reaches entity.name.tag, entity.other.attribute-name and
   * the class, id and pseudo scopes. Nothing here reads dark, so the caller decides which preset
   * to apply.
   */
  @Override
  public final void apply(TaggedPair entries) {
    entries.addStyle(atKeyword, "keyword.control.at-rule");
    entries.addStyle(attributeName, "entity.other.attribute-name");
    // Scope strings beginning with a dot, like this one and the square-bracket one below, are
    // passed exactly as written; apply does no normalising of scope text.
    entries.addStyle(braces, ".bracket.curly");
    entries.addStyle(brackets, ".begin.bracket.square");
    entries.addStyle(className, "entity.other.attribute-name.class");
    entries.addStyle(comma, "punctuation.separator.list.comma");
    entries.addStyle(comment, "comment");
    entries.addStyle(function, "meta.function");
    entries.addStyle(hexColor, "constant.other.color.rgb-value.hex");
    // One string holding two space-separated scope names, passed as a single addStyle argument
    // rather than split into an addStyles array.
    entries.addStyle(idSelector, "meta.selector entity.other.attribute-name.id");
    // addStyles maps one TextStyle to several scopes at once; each listed scope gets the
    // identifier style.
    entries.addStyles(identifier, new String[]{"meta.selector", "keyword.operator.logical", "variable.parameter"});
    entries.addStyle(important, "keyword.other.important");
    entries.addStyle(number, "constant.numeric");
    entries.addStyle(operationSign, "keyword");
    entries.addStyle(parenthesis, ".bracket.round");
    entries.addStyles(propertyName, new String[]{"support.type.property-name", "variable"});
    entries.addStyle(propertyValue, "meta.property-value");
    entries.addStyles(pseudoSelector, new String[]{"entity.other.attribute-name.pseudo-class", "entity.other.attribute-name.pseudo-element"});
    entries.addStyle(semicolon, "punctuation.terminator.rule");
    entries.addStyle(string, "string");
    entries.addStyle(tagName, "entity.name.tag");
    entries.addStyle(unicodeRange, "punctuation.separator.dash.unicode-range");
    entries.addStyle(unit, "keyword.other.unit");
    entries.addStyle(url, "variable.parameter.url");
  }

  @Override
  public final boolean equals(Object other) {
    // Identity shortcut: a theme always equals itself without visiting its 29 fields.
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check; as the
    // class is final, only CssTheme instances get past it, and the && chain then stops at the
    // first differing field.
    if (!(other instanceof CssTheme)) return false;
    // Compares every field including dark, with Equality.areEqual per TextStyle so
    // field-by-field value equality, not identity, decides whether two themes match.
    return dark == ((CssTheme)other).dark &&
           Intrinsics.areEqual(ampersandSelector, ((CssTheme)other).ampersandSelector) &&
           Intrinsics.areEqual(atKeyword, ((CssTheme)other).atKeyword) &&
           Intrinsics.areEqual(attributeName, ((CssTheme)other).attributeName) &&
           Intrinsics.areEqual(badCharacter, ((CssTheme)other).badCharacter) &&
           Intrinsics.areEqual(braces, ((CssTheme)other).braces) &&
           Intrinsics.areEqual(brackets, ((CssTheme)other).brackets) &&
           Intrinsics.areEqual(className, ((CssTheme)other).className) &&
           Intrinsics.areEqual(colon, ((CssTheme)other).colon) &&
           Intrinsics.areEqual(comma, ((CssTheme)other).comma) &&
           Intrinsics.areEqual(comment, ((CssTheme)other).comment) &&
           Intrinsics.areEqual(dot, ((CssTheme)other).dot) &&
           Intrinsics.areEqual(function, ((CssTheme)other).function) &&
           Intrinsics.areEqual(hexColor, ((CssTheme)other).hexColor) &&
           Intrinsics.areEqual(idSelector, ((CssTheme)other).idSelector) &&
           Intrinsics.areEqual(identifier, ((CssTheme)other).identifier) &&
           Intrinsics.areEqual(important, ((CssTheme)other).important) &&
           Intrinsics.areEqual(number, ((CssTheme)other).number) &&
           Intrinsics.areEqual(operationSign, ((CssTheme)other).operationSign) &&
           Intrinsics.areEqual(parenthesis, ((CssTheme)other).parenthesis) &&
           Intrinsics.areEqual(propertyName, ((CssTheme)other).propertyName) &&
           Intrinsics.areEqual(propertyValue, ((CssTheme)other).propertyValue) &&
           Intrinsics.areEqual(pseudoSelector, ((CssTheme)other).pseudoSelector) &&
           Intrinsics.areEqual(semicolon, ((CssTheme)other).semicolon) &&
           Intrinsics.areEqual(string, ((CssTheme)other).string) &&
           Intrinsics.areEqual(tagName, ((CssTheme)other).tagName) &&
           Intrinsics.areEqual(unicodeRange, ((CssTheme)other).unicodeRange) &&
           Intrinsics.areEqual(unit, ((CssTheme)other).unit) &&
           Intrinsics.areEqual(url, ((CssTheme)other).url);
  }

  /**
   * Folds dark and then each style into one int, in the same field order as equals, passing the
   * multiplier 31 to every HashUtil.combine call. int arithmetic wraps silently on overflow, and
   * the result stays deterministic for the same field values.
   */
  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a dark theme
    // starts from 1231 * 31 = 38161 and a light one from 1237 * 31 = 38347.
    int result = (dark ? 1231 : 1237) * 31;
    result = HashUtil.combine(ampersandSelector, result, 31);
    result = HashUtil.combine(atKeyword, result, 31);
    result = HashUtil.combine(attributeName, result, 31);
    result = HashUtil.combine(badCharacter, result, 31);
    result = HashUtil.combine(braces, result, 31);
    result = HashUtil.combine(brackets, result, 31);
    result = HashUtil.combine(className, result, 31);
    result = HashUtil.combine(colon, result, 31);
    result = HashUtil.combine(comma, result, 31);
    result = HashUtil.combine(comment, result, 31);
    result = HashUtil.combine(dot, result, 31);
    result = HashUtil.combine(function, result, 31);
    result = HashUtil.combine(hexColor, result, 31);
    result = HashUtil.combine(idSelector, result, 31);
    result = HashUtil.combine(identifier, result, 31);
    result = HashUtil.combine(important, result, 31);
    result = HashUtil.combine(number, result, 31);
    result = HashUtil.combine(operationSign, result, 31);
    result = HashUtil.combine(parenthesis, result, 31);
    result = HashUtil.combine(propertyName, result, 31);
    result = HashUtil.combine(propertyValue, result, 31);
    result = HashUtil.combine(pseudoSelector, result, 31);
    result = HashUtil.combine(semicolon, result, 31);
    result = HashUtil.combine(string, result, 31);
    result = HashUtil.combine(tagName, result, 31);
    result = HashUtil.combine(unicodeRange, result, 31);
    result = HashUtil.combine(unit, result, 31);
    // The last field is added without a further multiply by 31 and without HashUtil.combine, so
    // url is dereferenced directly and must be non-null whenever the theme is hashed.
    return url.hashCode() + result;
  }

  /**
   * Builds the text from each field's own toString in declaration order; the prefix is CSS rather
   * than the class name, and a null style prints as null through string concatenation.
   */
  @Override
  public final String toString() {
    return "CSS(dark=" + dark + ", " +
           "ampersandSelector=" + ampersandSelector + ", " +
           "atKeyword=" + atKeyword + ", " +
           "attributeName=" + attributeName + ", " +
           "badCharacter=" + badCharacter + ", " +
           "braces=" + braces + ", " +
           "brackets=" + brackets + ", " +
           "className=" + className + ", " + 
           "colon=" + colon + ", " +
           "comma=" + comma + ", " +
           "comment=" + comment + ", " +
           "dot=" + dot + ", " +
           "function=" + function + ", " +
           "hexColor=" + hexColor + ", " + 
           "idSelector=" + idSelector + ", " + 
           "identifier=" + identifier + ", " +
           "important=" + important + ", " +
           "number=" + number + ", " +
           "operationSign=" + operationSign + ", " +
           "parenthesis=" + parenthesis + ", " +
           "propertyName=" + propertyName + ", " +
           "propertyValue=" + propertyValue + ", " +
           "pseudoSelector=" + pseudoSelector + ", " +
           "semicolon=" + semicolon + ", " +
           "string=" + string + ", " +
           "tagName=" + tagName + ", " +
           "unicodeRange=" + unicodeRange + ", " +
           "unit=" + unit + ", " +
           "url=" + url + ")";
  }
  
  /**
   * Dark preset assembled from shared styles of HtmlColorScheme.DARK and LanguageDefaults.DARK,
   * evaluated once during class initialisation. Many fields receive the same instance:
   * HtmlColorScheme.DARK.tagName backs nine of them, from ampersandSelector to unicodeRange, and
   * colon reuses the comma style. Only hexColor, important and url get TextStyle objects built
   * inline here, which belong to this preset alone.
   */
  public final static CssTheme darkTheme = new CssTheme(
    true,
    HtmlColorScheme.DARK.tagName, // ampersandSelector
    LanguageDefaults.DARK.keyword, // atKeyword
    HtmlColorScheme.DARK.tagName, // attributeName
    LanguageDefaults.DARK.badCharacter, // badCharacter
    LanguageDefaults.DARK.bracesAndOperators.braces, // braces
    LanguageDefaults.DARK.bracesAndOperators.brackets, // brackets
    HtmlColorScheme.DARK.tagName, // className
    LanguageDefaults.DARK.bracesAndOperators.comma, // colon
    LanguageDefaults.DARK.bracesAndOperators.comma, // comma
    HtmlColorScheme.DARK.comment, // comment
    LanguageDefaults.DARK.bracesAndOperators.dot, // dot
    HtmlColorScheme.DARK.tagName, // function
    new TextStyle(false, false, 0xFF56A8F5L, 0, 0, null, 59), // hexColor
    HtmlColorScheme.DARK.tagName, // idSelector
    HtmlColorScheme.DARK.tagName, // identifier
    new TextStyle(true, false, 0xFFCF8E6DL, 0, 0, null, 58), // important
    LanguageDefaults.DARK.number, // number
    LanguageDefaults.DARK.bracesAndOperators.operationSign, // operationSign
    LanguageDefaults.DARK.bracesAndOperators.parentheses, // parenthesis
    HtmlColorScheme.DARK.attributeName, // propertyName
    HtmlColorScheme.DARK.attributeValue, // propertyValue
    HtmlColorScheme.DARK.tagName, // pseudoSelector
    LanguageDefaults.DARK.bracesAndOperators.semicolon, // semicolon
    LanguageDefaults.DARK.string.stringText, // string
    HtmlColorScheme.DARK.tagName, // tagName
    HtmlColorScheme.DARK.tagName, // unicodeRange
    HtmlColorScheme.DARK.attributeValue, // unit
    new TextStyle(false, false, 0xFF5C92FFL, 0, 0, null, 59)); // url

  /**
   * Light preset; unlike the dark one, hexColor and important reuse shared styles and url uses the
   * HTML attribute value style, so no new TextStyle are built here.
   */
  public final static CssTheme lightTheme = new CssTheme(
    false,
    HtmlColorScheme.LIGHT.tagName, // ampersandSelector
    LanguageDefaults.LIGHT.keyword, // atKeyword
    HtmlColorScheme.LIGHT.tagName, // attributeName
    LanguageDefaults.LIGHT.badCharacter, // badCharacter
    LanguageDefaults.LIGHT.bracesAndOperators.braces, // braces
    LanguageDefaults.LIGHT.bracesAndOperators.brackets, // brackets
    HtmlColorScheme.LIGHT.tagName, // className
    LanguageDefaults.LIGHT.bracesAndOperators.comma, // colon
    LanguageDefaults.LIGHT.bracesAndOperators.comma, // comma
    HtmlColorScheme.LIGHT.comment, // comment
    LanguageDefaults.LIGHT.bracesAndOperators.dot, // dot
    HtmlColorScheme.LIGHT.tagName, // function
    HtmlColorScheme.LIGHT.tagName, // hexColor
    HtmlColorScheme.LIGHT.tagName, // idSelector
    HtmlColorScheme.LIGHT.tagName, // identifier
    LanguageDefaults.LIGHT.keyword, // important
    LanguageDefaults.LIGHT.number, // number
    LanguageDefaults.LIGHT.bracesAndOperators.operationSign, // operationSign
    LanguageDefaults.LIGHT.bracesAndOperators.parentheses, // parenthesis
    HtmlColorScheme.LIGHT.attributeName, // propertyName
    HtmlColorScheme.LIGHT.attributeValue, // propertyValue
    HtmlColorScheme.LIGHT.tagName, // pseudoSelector
    LanguageDefaults.LIGHT.bracesAndOperators.semicolon, // semicolon
    LanguageDefaults.LIGHT.string.stringText, // string
    HtmlColorScheme.LIGHT.tagName, // tagName
    HtmlColorScheme.LIGHT.tagName, // unicodeRange
    HtmlColorScheme.LIGHT.attributeValue, // unit
    HtmlColorScheme.LIGHT.attributeValue); // url
}
