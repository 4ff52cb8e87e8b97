package app.text.paint;

import app.support.ToStringHelper;

/**
 * Configures how a paragraph should be drawn.
 *
 * @param alignment              The paragraph's text alignment.
 * @param startIndent            The amount to indent the start of the lines except for the first.
 * @param endIndent              The amount to add as indentation to the end  of the lines except for the first.
 * @param firstLineStartIndent   The amount to indent the start of the first line.
 * @param firstLineEndIndent     The amount to add as indentation to the end of the first line.
 * @param hangingStartIndent     The amount to add as indentation to the start of any wrapped lines.
 * @param hangingEndIndent       The amount to add as indentation to the end of any wrapped lines.
 * @param beforeParagraphSpacing The spacing to add before the first line.
 * @param afterParagraphSpacing  The spacing to add after the last line.
 * @param lineSpacing            The spacing to add between each line.
 */
public final class ParagraphPaint {
  /**
   * Fields start at zero and alignment at null, except lineSpacing, the multiplier of the line
   * height, which starts at 1.
   */
  public TextAlignment alignment;
  public float startIndent;
  public float endIndent;
  public float firstLineStartIndent;
  public float firstLineEndIndent;
  public float hangingStartIndent;
  public float hangingEndIndent;
  public float beforeParagraphSpacing;
  public float afterParagraphSpacing;
  public float lineSpacing = 1f;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ParagraphPaint)) return false;
    ParagraphPaint other = (ParagraphPaint) obj;
    if (alignment != other.alignment) return false;
    // Float.compare makes NaN equal NaN, so such paints stay equal to themselves and hash alike.
    if (Float.compare(startIndent, other.startIndent) != 0) return false;
    if (Float.compare(endIndent, other.endIndent) != 0) return false;
    if (Float.compare(firstLineStartIndent, other.firstLineStartIndent) != 0) return false;
    if (Float.compare(firstLineEndIndent, other.firstLineEndIndent) != 0) return false;
    if (Float.compare(hangingStartIndent, other.hangingStartIndent) != 0) return false;
    if (Float.compare(hangingEndIndent, other.hangingEndIndent) != 0) return false;
    if (Float.compare(beforeParagraphSpacing, other.beforeParagraphSpacing) != 0) return false;
    if (Float.compare(afterParagraphSpacing, other.afterParagraphSpacing) != 0) return false;
    if (Float.compare(lineSpacing, other.lineSpacing) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null alignment hashes as 0 here, and equals treats two nulls as equal.
    int hash = (alignment == null ? 0 : alignment.hashCode()) * 31;
    hash = ToStringHelper.combineFloat(startIndent, hash, 31);
    hash = ToStringHelper.combineFloat(endIndent, hash, 31);
    hash = ToStringHelper.combineFloat(firstLineStartIndent, hash, 31);
    hash = ToStringHelper.combineFloat(firstLineEndIndent, hash, 31);
    hash = ToStringHelper.combineFloat(hangingStartIndent, hash, 31);
    hash = ToStringHelper.combineFloat(hangingEndIndent, hash, 31);
    hash = ToStringHelper.combineFloat(beforeParagraphSpacing, hash, 31);
    hash = ToStringHelper.combineFloat(afterParagraphSpacing, hash, 31);
    // lineSpacing is added last without a multiply, unlike the earlier fields.
    hash += Float.floatToIntBits(lineSpacing);
    return hash;
  }

  @Override
  public String toString() {
    return
      "ParagraphPaint(alignment=" + alignment + ", " +
      "startIndent=" + startIndent + ", " +
      "endIndent=" + endIndent + ", " +
      "firstLineStartIndent=" + firstLineStartIndent + ", " +
      "firstLineEndIndent=" + firstLineEndIndent + ", " +
      "hangingStartIndent=" + hangingStartIndent + ", " +
      "hangingEndIndent=" + hangingEndIndent + ", " +
      "beforeParagraphSpacing=" + beforeParagraphSpacing + ", " +
      "afterParagraphSpacing=" + afterParagraphSpacing + ", " +
      "lineSpacing=" + lineSpacing + ")";
  }
}
