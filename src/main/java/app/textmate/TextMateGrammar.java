/*
 * Immutable description of a TextMate grammar: scope name, file types, folding markers, top-level
 * patterns, first-line pattern and a repository of named rules. The two lists and the map must be
 * non-null, while the four string fields may be null. Equality and hashing cover all seven fields.
 */
package app.textmate;

import app.util.CoroutineUtilKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class TextMateGrammar {
    public final String scopeName;
    public final List fileTypes;
    public final String foldingStartMarker;
    public final String foldingStopMarker;
    public final List patterns;
    public final String firstLineMatch;
    public final Map repository;

    /**
     * Arguments arrive in field order: scope name, file types, the two folding markers, patterns,
     * first-line match, then repository. Only the list and map arguments are null-checked.
     */
    public TextMateGrammar(String str, List list, String str2, String str3, List list2, String str4, Map map) {
        Intrinsics.checkNotNullParameter(list, "fileTypes");
        Intrinsics.checkNotNullParameter(list2, "patterns");
        Intrinsics.checkNotNullParameter(map, "repository");
        this.scopeName = str;
        this.fileTypes = list;
        this.foldingStartMarker = str2;
        this.foldingStopMarker = str3;
        this.patterns = list2;
        this.firstLineMatch = str4;
        this.repository = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TextMateGrammar textMateGrammar = obj instanceof TextMateGrammar ? (TextMateGrammar) obj : null;
        // Every field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // grammars lacking the same optional strings still match.
        if (textMateGrammar == null || !Intrinsics.areEqual(this.scopeName, textMateGrammar.scopeName) || !Intrinsics.areEqual(this.fileTypes, textMateGrammar.fileTypes) || !Intrinsics.areEqual(this.foldingStartMarker, textMateGrammar.foldingStartMarker) || !Intrinsics.areEqual(this.foldingStopMarker, textMateGrammar.foldingStopMarker) || !Intrinsics.areEqual(this.patterns, textMateGrammar.patterns) || !Intrinsics.areEqual(this.firstLineMatch, textMateGrammar.firstLineMatch) || !Intrinsics.areEqual(this.repository, textMateGrammar.repository)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.scopeName;
        // Each nullable string adds 0 when null; the running value is multiplied by 31 before each
        // next field, and the two lists go through CoroutineUtilKt.mixHash.
        int h = CoroutineUtilKt.mixHash((str == null ? 0 : str.hashCode()) * 31, 31, this.fileTypes);
        String str2 = this.foldingStartMarker;
        int i = (h + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.foldingStopMarker;
        int h2 = CoroutineUtilKt.mixHash((i + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.patterns);
        String str4 = this.firstLineMatch;
        int i2 = (h2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // repository's hash is added last, without a further multiply.
        return this.repository.hashCode() + i2;
    }

    public final String toString() {
        return "TextMateGrammar(scopeName=" + this.scopeName + ", fileTypes=" + this.fileTypes + ", foldingStartMarker=" + this.foldingStartMarker + ", foldingStopMarker=" + this.foldingStopMarker + ", patterns=" + this.patterns + ", firstLineMatch=" + this.firstLineMatch + ", repository=" + this.repository + ")";
    }
}
