// Stand-in for the alignment function Arrangement.spacedBy(space, alignment) takes (Alignment.Horizontal.align of
// Alignment.Start) under the name the decompiled code uses (Compose for Android is not served).
package layout;

public class AlignmentProvider {
    /** Alignment.Start, as spacedBy(space) uses for a row. */
    public static final Object horizontal = modifiers.Alignments.start;
}
