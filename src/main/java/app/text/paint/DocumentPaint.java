package app.text.paint;

/**
 * Defines the visual attributes of a document.
 *
 * @param backgroundColor Color used to render the area until the last line.
 */
public final class DocumentPaint {
  public int backgroundColor;

  /**
   * The color is a packed ARGB int as produced by Color2.
   */
  public DocumentPaint(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DocumentPaint)) return false;
    DocumentPaint other = (DocumentPaint) obj;
    if (!Color2.intsEqual(backgroundColor, other.backgroundColor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is the ARGB value itself, so equal colors always share a hash.
    int hash = backgroundColor;
    return hash;
  }

  @Override
  public String toString() {
    return
      "DocumentPaint(backgroundColor=" + Color2.describe(backgroundColor) + ")";
  }
}
