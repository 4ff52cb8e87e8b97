/*
 * A SyntaxTheme that holds a dark flag and six TextStyle values and offers DARK and LIGHT
 * instances, each assembled entirely from the matching LanguageDefaults set. getName returns
 * source.lua, and apply maps each of the six styles to one scope string on a TaggedPair. equals,
 * hashCode and toString treat the scheme as a value over the flag and all six styles.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.TaggedPair;
import util.HashUtil;

public final class LuaColorScheme extends SyntaxTheme {
    public static final SyntaxSchemeFactory FONT_SIZE;

    public final boolean dark;
    public final TextStyle comments;
    public final TextStyle functions;
    public final TextStyle operator;
    public final TextStyle keyword;
    public final TextStyle number;
    public final TextStyle string;

    public static final LuaColorScheme DARK;
    public static final LuaColorScheme LIGHT;

    static {
        // FONT_SIZE is assigned first. Reading LanguageDefaults below initializes that class if it
        // is not yet initialized. A cycle back into LuaColorScheme during that step would see DARK
        // and LIGHT still null.
        FONT_SIZE = new SyntaxSchemeFactory(12);
        SyntaxSchemeFactory defaultsFactory = LanguageDefaults.defaultToken;
        // DARK and LIGHT pick the same paths from LanguageDefaults.DARK and
        // LanguageDefaults.LIGHT, so they differ only in the dark flag and in what those default
        // sets hold. The comments field takes the block comment style.
        DARK = new LuaColorScheme(true,
                LanguageDefaults.DARK.comments.blockComment,
                LanguageDefaults.DARK.identifiers.functionCall,
                LanguageDefaults.DARK.bracesAndOperators.operationSign,
                LanguageDefaults.DARK.keyword,
                LanguageDefaults.DARK.number,
                LanguageDefaults.DARK.string.stringText
        );
        LIGHT = new LuaColorScheme(false,
                LanguageDefaults.LIGHT.comments.blockComment,
                LanguageDefaults.LIGHT.identifiers.functionCall,
                LanguageDefaults.LIGHT.bracesAndOperators.operationSign,
                LanguageDefaults.LIGHT.keyword,
                LanguageDefaults.LIGHT.number,
                LanguageDefaults.LIGHT.string.stringText
        );
    }

    /**
     * Arguments are stored without copies or checks; string must be non-null for hashCode.
     */
    public LuaColorScheme(boolean dark, TextStyle comments, TextStyle functions, TextStyle operator, TextStyle keyword,
                          TextStyle number, TextStyle string){
        super();
        this.dark = dark;
        this.comments = comments;
        this.functions = functions;
        this.operator = operator;
        this.keyword = keyword;
        this.number = number;
        this.string = string;
    }

    @Override
    public final String getName() {
        return "source.lua";
    }

    @Override
    public final void apply(TaggedPair taggedPair) {
        // Six addStyle calls in all, each style going to exactly one scope; the dark flag is not
        // passed to the TaggedPair.
        taggedPair.addStyle(this.comments, "comment");
        taggedPair.addStyle(this.functions, "support.function");
        taggedPair.addStyle(this.operator, "keyword.operator");
        taggedPair.addStyle(this.keyword, "keyword");
        taggedPair.addStyle(this.number, "constant.numeric");
        taggedPair.addStyle(this.string, "string");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LuaColorScheme))
            return false;

        LuaColorScheme other = (LuaColorScheme) o;
        if (this.dark != other.dark)
            return false;
        if (!Intrinsics.areEqual(this.comments, other.comments))
            return false;
        if (!Intrinsics.areEqual(this.functions, other.functions))
            return false;
        if (!Intrinsics.areEqual(this.operator, other.operator))
            return false;
        if (!Intrinsics.areEqual(this.keyword, other.keyword))
            return false;
        if (!Intrinsics.areEqual(this.number, other.number))
            return false;
        if (!Intrinsics.areEqual(this.string, other.string))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is Boolean.hashCode of dark (1231 or 1237) times 31. comments, functions,
        // operator, keyword and number are folded in with nested HashUtil.combineHash calls and
        // multiplier 31, and string's hash is added last.
        int hash = HashUtil.combineHash(this.number, HashUtil.combineHash(this.keyword, HashUtil.combineHash(this.operator, HashUtil.combineHash(this.functions,
                HashUtil.combineHash(this.comments, (this.dark ? 1231 : 1237) * 31, 31), 31), 31), 31), 31);
        return this.string.hashCode()+hash;
    }

    @Override
    public final String toString() {
        // Prints Lua(dark=..., comments=..., ..., string=...) in constructor order.
        StringBuilder sb = new StringBuilder("Lua(dark=").append(this.dark).append(", comments=").append(this.comments).append(", functions=");
        sb.append(this.functions).append(", operator=").append(this.operator).append(", keyword=");
        sb.append(this.keyword).append(", number=").append(this.number).append(", string=");
        return HashUtil.appendAndToString(sb, this.string, ')');
    }
}
