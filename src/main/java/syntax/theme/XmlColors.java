package syntax.theme;

import app.holder2.TaggedPair;

/**
 * XML syntax theme: a dark flag plus twelve styles for attributes, comments, tags, entities,
 * namespaces, prologue and injected fragments. darkScheme and lightScheme are built once at class
 * initialization, reusing styles from LanguageDefaults and GeneralColors where possible. A caller
 * takes one of these (or builds its own), and apply then registers styles on a TaggedPair under
 * scope-selector strings. getName returns the fixed "text.xml" identifier.
 */
public final class XmlColors extends SyntaxTheme {
    /**
     * Included in equality and the hash, but apply does not read it.
     */
    public final boolean dark;
    public final TextStyle attributeName;
    public final TextStyle attributeValue;
    public final TextStyle comment;
    public final TextStyle customTagName;
    public final TextStyle entityReference;
    public final TextStyle injectedLanguageFragment;
    public final TextStyle matchedTag;
    public final TextStyle namespacePrefix;
    public final TextStyle prologue;
    public final TextStyle tag;
    public final TextStyle tagData;
    public final TextStyle tagName;

    /**
     * Thirteen positional arguments, most of them the same type, are stored unchanged, so swapping
     * two styles at a call site compiles silently.
     */
    public XmlColors(boolean dark, TextStyle attributeName, TextStyle attributeValue, TextStyle comment, TextStyle customTagName, TextStyle entityReference, TextStyle injectedLanguageFragment, TextStyle matchedTag, TextStyle namespacePrefix, TextStyle prologue, TextStyle tag, TextStyle tagData, TextStyle tagName) {
        this.dark = dark;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.comment = comment;
        this.customTagName = customTagName;
        this.entityReference = entityReference;
        this.injectedLanguageFragment = injectedLanguageFragment;
        this.matchedTag = matchedTag;
        this.namespacePrefix = namespacePrefix;
        this.prologue = prologue;
        this.tag = tag;
        this.tagData = tagData;
        this.tagName = tagName;
    }

    @Override
    public final String toString() {
        // Printed under the label "XML", with the fields in constructor order.
        return "XML(dark=" + dark + ", attributeName=" + attributeName + ", attributeValue=" + attributeValue + ", comment=" + comment + ", customTagName=" + customTagName + ", entityReference=" + entityReference + ", injectedLanguageFragment=" + injectedLanguageFragment + ", matchedTag=" + matchedTag + ", namespacePrefix=" + namespacePrefix + ", prologue=" + prologue + ", tag=" + tag + ", tagData=" + tagData + ", tagName=" + tagName + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 for dark or 1237 for light, then folds in twelve style hashes with
        // multiplier 31. Example: dark is true and attributeName hashes to 0, giving 1231*31 =
        // 38161 before attributeValue is added.
        return ((((((((((((((((((((((((dark ? 1231 : 1237) * 31) + attributeName.hashCode()) * 31) + attributeValue.hashCode()) * 31) + comment.hashCode()) * 31) + customTagName.hashCode()) * 31) + entityReference.hashCode()) * 31) + injectedLanguageFragment.hashCode()) * 31) + matchedTag.hashCode()) * 31) + namespacePrefix.hashCode()) * 31) + prologue.hashCode()) * 31) + tag.hashCode()) * 31) + tagData.hashCode()) * 31) + tagName.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The flag is checked first, then each style through Intrinsics.areEqual; evaluation stops
        // at the first difference.
        return (o instanceof XmlColors)
                && dark == ((XmlColors) o).dark
                && kotlin.jvm.internal.Intrinsics.areEqual(attributeName, ((XmlColors) o).attributeName)
                && kotlin.jvm.internal.Intrinsics.areEqual(attributeValue, ((XmlColors) o).attributeValue)
                && kotlin.jvm.internal.Intrinsics.areEqual(comment, ((XmlColors) o).comment)
                && kotlin.jvm.internal.Intrinsics.areEqual(customTagName, ((XmlColors) o).customTagName)
                && kotlin.jvm.internal.Intrinsics.areEqual(entityReference, ((XmlColors) o).entityReference)
                && kotlin.jvm.internal.Intrinsics.areEqual(injectedLanguageFragment, ((XmlColors) o).injectedLanguageFragment)
                && kotlin.jvm.internal.Intrinsics.areEqual(matchedTag, ((XmlColors) o).matchedTag)
                && kotlin.jvm.internal.Intrinsics.areEqual(namespacePrefix, ((XmlColors) o).namespacePrefix)
                && kotlin.jvm.internal.Intrinsics.areEqual(prologue, ((XmlColors) o).prologue)
                && kotlin.jvm.internal.Intrinsics.areEqual(tag, ((XmlColors) o).tag)
                && kotlin.jvm.internal.Intrinsics.areEqual(tagData, ((XmlColors) o).tagData)
                && kotlin.jvm.internal.Intrinsics.areEqual(tagName, ((XmlColors) o).tagName);
    }

    public static final SyntaxSchemeFactory palette = new SyntaxSchemeFactory(16);

    /**
     * attributeValue, comment, injectedLanguageFragment and namespacePrefix reuse the shared
     * string, line-comment, editor and class-name styles. prologue, tag and tagName are three
     * separate TextStyle objects built from identical arguments.
     */
    public static final XmlColors darkScheme = new XmlColors(
            true,
            new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59),
            LanguageDefaults.DARK.string.stringText,
            LanguageDefaults.DARK.comments.lineComment,
            new TextStyle(false, false, 4281318051L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4283869429L, 0L, 0L, null, 59),
            GeneralColors.darkTheme.editor.injectedLanguageFragment,
            new TextStyle(false, false, 0L, 4282335301L, 0L, null, 55),
            LanguageDefaults.DARK.classes.className,
            new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59),
            new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59),
            new TextStyle(false, false, 0L, 0L, 0L, null, 63),
            new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59)
    );

    /**
     * Most styles come from LanguageDefaults.LIGHT and GeneralColors.lightTheme. tagData takes the
     * general default text style and tagName the keyword style; only customTagName, matchedTag and
     * prologue are built here.
     */
    public static final XmlColors lightScheme = new XmlColors(
            false,
            LanguageDefaults.LIGHT.markup.attribute,
            LanguageDefaults.LIGHT.string.stringText,
            LanguageDefaults.LIGHT.comments.lineComment,
            new TextStyle(false, false, 4278222967L, 0L, 0L, null, 59),
            LanguageDefaults.LIGHT.markup.entity,
            GeneralColors.lightTheme.editor.injectedLanguageFragment,
            new TextStyle(false, false, 0L, 4291423468L, 0L, null, 55),
            LanguageDefaults.LIGHT.classes.className,
            new TextStyle(false, true, 0L, 0L, 0L, null, 61),
            LanguageDefaults.LIGHT.markup.tag,
            GeneralColors.lightTheme.text.defaultText,
            LanguageDefaults.LIGHT.keyword
    );

    @Override
    public final String getName() {
        return "text.xml";
    }

    @Override
    public final void apply(TaggedPair theme) {
        // attributeName, tag and tagName are each registered under two selectors through
        // addStyles; the other styles go under one selector each through addStyle.
        theme.addStyles(attributeName, new String[]{"meta.tag.preprocessor entity.name.tag", "entity.other.attribute-name"});
        theme.addStyle(attributeValue, "string");
        theme.addStyle(comment, "comment");
        theme.addStyle(entityReference, "constant.character.entity");
        theme.addStyle(namespacePrefix, "entity.other.attribute-name.namespace");
        theme.addStyles(tag, new String[]{"punctuation.definition.tag", "entity.name"});
        theme.addStyle(tagData, "");
        theme.addStyles(tagName, new String[]{"keyword.other", "entity.name.tag"});
    }
}
