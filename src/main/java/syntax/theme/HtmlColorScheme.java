/*
 * A SyntaxTheme that holds a dark flag plus fifteen TextStyle values and ships two ready-made
 * instances, DARK and LIGHT, built in the static initializer. getName reports text.html, and apply
 * hands eight of the styles to a TaggedPair, each paired with one or more scope strings. equals,
 * hashCode and toString treat the scheme as a plain value, checking the dark flag first and then
 * every style. The static instances reuse styles from LanguageDefaults, GeneralColors and
 * XmlColors, so those classes get initialized along with this one.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;
import util.HashUtil;

public final class HtmlColorScheme extends SyntaxTheme {
    public static final SyntaxSchemeFactory FONT_SIZE;

    public final boolean dark;
    public final TextStyle attributeName;
    public final TextStyle attributeValue;
    public final TextStyle comment;
    public final TextStyle customTagName;
    public final TextStyle entityReference;
    public final TextStyle htmlCode;
    public final TextStyle injectedLanguageFragment;
    public final TextStyle tag;
    public final TextStyle tagName;
    public final TextStyle tagTree1;
    public final TextStyle tagTree2;
    public final TextStyle tagTree3;
    public final TextStyle tagTree4;
    public final TextStyle tagTree5;
    public final TextStyle tagTree6;

    public static final HtmlColorScheme DARK;
    public static final HtmlColorScheme LIGHT;

    static {
        // FONT_SIZE is assigned before DARK and LIGHT. Reading LanguageDefaults, GeneralColors and
        // XmlColors below initializes those classes if needed. If one of them read
        // HtmlColorScheme.DARK or LIGHT during its own initialization, it would see null.
        FONT_SIZE = new SyntaxSchemeFactory(7);
        // DARK builds new TextStyle instances for attributeName, customTagName, entityReference,
        // tag, tagName and the six tagTree styles, and borrows the rest from the shared dark
        // defaults. tag and tagName are separate instances built from identical arguments.
        DARK = new HtmlColorScheme(true,
                new TextStyle(false, false, 4290427578L, 0, 0, null, 59),
                LanguageDefaults.DARK.string.stringText,
                LanguageDefaults.DARK.comments.lineComment,
                new TextStyle(false, false, 4281318051L, 0, 0, null, 59),
                new TextStyle(false, false, 4283869429L, 0, 0, null, 59),
                GeneralColors.darkTheme.text.defaultText,
                XmlColors.darkScheme.injectedLanguageFragment,
                new TextStyle(false, false, 4292196216L, 0, 0, null, 59),
                new TextStyle(false, false, 4292196216L, 0, 0, null, 59),
                new TextStyle(false, false, 0, 4294901760L, 0, null, 55),
                new TextStyle(false, false, 0, 4294967040L, 0, null, 55),
                new TextStyle(false, false, 0, 4278255360L, 0, null, 55),
                new TextStyle(false, false, 0, 4278255615L, 0, null, 55),
                new TextStyle(false, false, 0, 4283997686L, 0, null, 55),
                new TextStyle(false, false, 0, 4294902015L, 0, null, 55)
        );
        // LIGHT creates new styles only for the six tagTree entries, which repeat DARK's arguments
        // exactly. The one LanguageDefaults.LIGHT.keyword instance serves as both customTagName
        // and tagName, so both scopes follow that single default.
        LIGHT = new HtmlColorScheme(false,
                LanguageDefaults.LIGHT.markup.attribute,
                LanguageDefaults.LIGHT.string.stringText,
                LanguageDefaults.LIGHT.comments.lineComment,
                LanguageDefaults.LIGHT.keyword,
                LanguageDefaults.LIGHT.markup.entity,
                GeneralColors.lightTheme.text.defaultText,
                XmlColors.lightScheme.injectedLanguageFragment,
                LanguageDefaults.LIGHT.markup.tag,
                LanguageDefaults.LIGHT.keyword,
                new TextStyle(false, false, 0, 4294901760L, 0, null, 55),
                new TextStyle(false, false, 0, 4294967040L, 0, null, 55),
                new TextStyle(false, false, 0, 4278255360L, 0, null, 55),
                new TextStyle(false, false, 0, 4278255615L, 0, null, 55),
                new TextStyle(false, false, 0, 4283997686L, 0, null, 55),
                new TextStyle(false, false, 0, 4294902015L, 0, null, 55)
        );
    }

    /**
     * Every argument is stored as given, without copying or checking. tagTree6 must be non-null
     * because hashCode calls its hashCode directly.
     */
    public HtmlColorScheme(boolean dark, TextStyle attributeName, TextStyle attributeValue, TextStyle comment,
                           TextStyle customTagName, TextStyle entityReference, TextStyle htmlCode,
                           TextStyle injectedLanguageFragment, TextStyle tag, TextStyle tagName, TextStyle tagTree1,
                           TextStyle tagTree2, TextStyle tagTree3, TextStyle tagTree4,
                           TextStyle tagTree5, TextStyle tagTree6){
        super();
        this.dark = dark;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.comment = comment;
        this.customTagName = customTagName;
        this.entityReference = entityReference;
        this.htmlCode = htmlCode;
        this.injectedLanguageFragment = injectedLanguageFragment;
        this.tag = tag;
        this.tagName = tagName;
        this.tagTree1 = tagTree1;
        this.tagTree2 = tagTree2;
        this.tagTree3 = tagTree3;
        this.tagTree4 = tagTree4;
        this.tagTree5 = tagTree5;
        this.tagTree6 = tagTree6;
    }

    @Override
    public final String getName() {
        // Returns the same name for DARK and LIGHT; the dark flag does not affect it.
        return "text.html";
    }

    @Override
    public final void apply(TaggedPair taggedPair) {
        // Each call pairs one style with scope text on the TaggedPair. addStyles takes an array,
        // so one style can cover several scopes at once.
        taggedPair.addStyle(this.attributeName, "entity.other.attribute-name");
        taggedPair.addStyle(this.attributeValue, "string");
        taggedPair.addStyle(this.comment, "comment");
        // Custom and unrecognized tags share customTagName through one addStyles call.
        String[] customTagScopes = new String[]{"meta.tag.custom", "meta.tag.other.unrecognized"};
        taggedPair.addStyles(this.customTagName, customTagScopes);
        taggedPair.addStyle(this.entityReference, "constant.character.entity");
        // Tag punctuation and the broad entity.name scope get the tag style. The narrower
        // entity.name.tag scope is registered right after with tagName, so the two scopes overlap.
        String[] tagScopes = new String[]{"punctuation.definition.tag", "entity.name"};
        taggedPair.addStyles(this.tag, tagScopes);
        taggedPair.addStyle(this.tagName, "entity.name.tag");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof HtmlColorScheme))
            return false;

        HtmlColorScheme other = (HtmlColorScheme) o;
        // The primitive dark flag is compared first with !=, before any style comparison.
        if (this.dark != other.dark)
            return false;
        if (!Intrinsics.areEqual(this.attributeName, other.attributeName))
            return false;
        if (!Intrinsics.areEqual(this.attributeValue, other.attributeValue))
            return false;
        if (!Intrinsics.areEqual(this.comment, other.comment))
            return false;
        if (!Intrinsics.areEqual(this.customTagName, other.customTagName))
            return false;
        if (!Intrinsics.areEqual(this.entityReference, other.entityReference))
            return false;
        if (!Intrinsics.areEqual(this.htmlCode, other.htmlCode))
            return false;
        if (!Intrinsics.areEqual(this.injectedLanguageFragment, other.injectedLanguageFragment))
            return false;
        if (!Intrinsics.areEqual(this.tag, other.tag))
            return false;
        if (!Intrinsics.areEqual(this.tagName, other.tagName))
            return false;
        if (!Intrinsics.areEqual(this.tagTree1, other.tagTree1))
            return false;
        if (!Intrinsics.areEqual(this.tagTree2, other.tagTree2))
            return false;
        if (!Intrinsics.areEqual(this.tagTree3, other.tagTree3))
            return false;
        if (!Intrinsics.areEqual(this.tagTree4, other.tagTree4))
            return false;
        if (!Intrinsics.areEqual(this.tagTree5, other.tagTree5))
            return false;
        if (!Intrinsics.areEqual(this.tagTree6, other.tagTree6))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the dark flag's Boolean.hashCode value (1231 for true, 1237 for
        // false) times 31. It then folds in attributeName through tagTree5 in constructor order,
        // using nested HashUtil.combineHash calls with multiplier 31, and finally adds tagTree6's
        // hash. Every field that equals compares takes part, so equal schemes hash alike, and DARK
        // and LIGHT start from different seeds.
        int hash = HashUtil.combineHash(this.tagTree5, HashUtil.combineHash(this.tagTree4, HashUtil.combineHash(this.tagTree3,
                HashUtil.combineHash(this.tagTree2, HashUtil.combineHash(this.tagTree1, HashUtil.combineHash(this.tagName,
                        HashUtil.combineHash(this.tag, HashUtil.combineHash(this.injectedLanguageFragment, HashUtil.combineHash(this.htmlCode,
                                HashUtil.combineHash(this.entityReference, HashUtil.combineHash(this.customTagName, HashUtil.combineHash(this.comment,
                                        HashUtil.combineHash(this.attributeValue, HashUtil.combineHash(this.attributeName,
                                                (this.dark ? 1231 : 1237) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31);
        return this.tagTree6.hashCode()+hash;
    }

    @Override
    public final String toString() {
        // Prints HTML(dark=..., ...) with every field in constructor order; the closing
        // parenthesis comes from HashUtil.appendAndToString.
        StringBuilder sb = new StringBuilder("HTML(dark=").append(this.dark).append(", attributeName=").append(this.attributeName).append(", ");
        sb.append("attributeValue=").append(this.attributeValue).append(", comment=").append(this.comment).append(", ");
        sb.append("customTagName=").append(this.customTagName).append(", entityReference=").append(this.entityReference).append(", ");
        sb.append("htmlCode=").append(this.htmlCode).append(", injectedLanguageFragment=").append(this.injectedLanguageFragment).append(", ");
        sb.append("tag=").append(this.tag).append(", tagName=").append(this.tagName).append(", tagTree1=");
        sb.append(this.tagTree1).append(", tagTree2=").append(this.tagTree2).append(", tagTree3=");
        sb.append(this.tagTree3).append(", tagTree4=").append(this.tagTree4).append(", tagTree5=");
        sb.append(this.tagTree5).append(", tagTree6=");
        return HashUtil.appendAndToString(sb, this.tagTree6, ')');
    }
}
