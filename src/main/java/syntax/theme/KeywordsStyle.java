/*
 * Immutable value object of four TextStyle values with field-by-field equals, a nested hash and a
 * labelled toString.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class KeywordsStyle {
    public final TextStyle builtinTypeKeywords;
    public final TextStyle controlFlowKeyword;
    public final TextStyle controlTransferKeyword;
    public final TextStyle keyword;

    /**
     * Fields are stored as passed; nothing is copied or validated.
     */
    public KeywordsStyle(TextStyle builtinTypeKeywords, TextStyle controlFlowKeyword, TextStyle controlTransferKeyword,
                         TextStyle keyword){
        super();
        this.builtinTypeKeywords = builtinTypeKeywords;
        this.controlFlowKeyword = controlFlowKeyword;
        this.controlTransferKeyword = controlTransferKeyword;
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The class is final, so instanceof matches only KeywordsStyle and equals stays symmetric
        // against other types.
        if (!(other instanceof KeywordsStyle))
            return false;

        KeywordsStyle keywordsStyle = (KeywordsStyle) other;
        if (!Intrinsics.areEqual(this.builtinTypeKeywords, keywordsStyle.builtinTypeKeywords))
            return false;
        if (!Intrinsics.areEqual(this.controlFlowKeyword, keywordsStyle.controlFlowKeyword))
            return false;
        if (!Intrinsics.areEqual(this.controlTransferKeyword, keywordsStyle.controlTransferKeyword))
            return false;
        if (!Intrinsics.areEqual(this.keyword, keywordsStyle.keyword))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For hashes b, f, t and k of the four fields in order, b*31 seeds the chain, f and t are
        // folded in by HashUtil.combineHash with 31, and k is added last. builtinTypeKeywords and
        // keyword must be non-null because their hashCode is called directly.
        int x = HashUtil.combineHash(this.controlTransferKeyword, HashUtil.combineHash(this.controlFlowKeyword,
                (this.builtinTypeKeywords.hashCode()*31), 31), 31);
        return this.keyword.hashCode()+x;
    }

    @Override
    public final String toString() {
        // Output reads Keywords(builtinTypeKeywords=..., controlFlowKeyword=...,
        // controlTransferKeyword=..., keyword=...).
        StringBuilder sb = new StringBuilder("Keywords(builtinTypeKeywords=").append(this.builtinTypeKeywords).append(", ");
        sb.append("controlFlowKeyword=").append(this.controlFlowKeyword).append(", controlTransferKeyword=");
        sb.append(this.controlTransferKeyword).append(", keyword=");
        return HashUtil.appendAndToString(sb, this.keyword, ')');
    }
}
