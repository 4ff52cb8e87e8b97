package app.text.paint;

import kotlin.jvm.internal.Intrinsics;
import app.editor.input.AndroidTypeface;
import app.support.ToStringHelper;
import app.util.TextSizeValue;

/**
 * Configures how some characters should be drawn.
 *
 * @param fontSize           Font's size passed as [TextSizeValue].
 * @param fontWeight         Font's weight to render.
 * @param fontWidth          Font's width to render.
 * @param fontSlant          Font's slant to render.
 * @param underline          Whether to draw a line below the text.
 * @param overline           Whether to draw a line above the text.
 * @param strikethrough      Whether to draw a line through the text.
 * @param lineColor          Color to use when drawing decorations.
 * @param lineStyle          Style to use when drawing decorations.
 * @param lineThickness      Thickness to use when drawing decorations.
 * @param letterSpacing      Letter spacing to add between each character.
 * @param wordSpacing        Word spacing to add between each word.
 * @param typeface           Font family to use to render the text.
 */
public final class CharacterPaint {
  public int color;
  public int backgroundColor;
  public TextSizeValue fontSize;
  public FontWeight fontWeight;
  public final FontWidth fontWidth;
  public FontSlant fontSlant;
  public boolean underline;
  public final boolean overline;
  public boolean strikethrough;
  public final int lineColor;
  public final LineStyle lineStyle;
  public final float lineThickness;
  public final float letterSpacing;
  public final float wordSpacing;
  public AndroidTypeface typeface;

  public CharacterPaint(
    int color,
    int backgroundColor,
    TextSizeValue fontSize,
    FontWeight fontWeight,
    FontWidth fontWidth,
    FontSlant fontSlant,
    boolean underline,
    boolean overline,
    boolean strikethrough,
    int lineColor,
    LineStyle lineStyle,
    float lineThickness,
    float letterSpacing,
    float wordSpacing,
    AndroidTypeface typeface
  ) {
    this.color = color;
    this.backgroundColor = backgroundColor;
    this.fontSize = fontSize;
    this.fontWeight = fontWeight;
    this.fontWidth = fontWidth;
    this.fontSlant = fontSlant;
    this.underline = underline;
    this.overline = overline;
    this.strikethrough = strikethrough;
    this.lineColor = lineColor;
    this.lineStyle = lineStyle;
    this.lineThickness = lineThickness;
    this.letterSpacing = letterSpacing;
    this.wordSpacing = wordSpacing;
    this.typeface = typeface;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CharacterPaint)) return false;
    CharacterPaint other = (CharacterPaint) obj;
    // Colors are plain ints, so intsEqual is an int comparison.
    if (!Color2.intsEqual(color, other.color)) return false;
    if (!Color2.intsEqual(backgroundColor, other.backgroundColor)) return false;
    if (!Intrinsics.areEqual(fontSize, other.fontSize)) return false;
    if (fontWeight != other.fontWeight) return false;
    if (fontWidth != other.fontWidth) return false;
    if (fontSlant != other.fontSlant) return false;
    if (underline != other.underline) return false;
    if (overline != other.overline) return false;
    if (strikethrough != other.strikethrough) return false;
    if (!Color2.intsEqual(lineColor, other.lineColor)) return false;
    if (lineStyle != other.lineStyle) return false;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(lineThickness, other.lineThickness) != 0) return false;
    if (Float.compare(letterSpacing, other.letterSpacing) != 0) return false;
    if (Float.compare(wordSpacing, other.wordSpacing) != 0) return false;
    if (!Intrinsics.areEqual(typeface, other.typeface)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Colors hash as their raw ARGB ints, so equal colors give equal hashes as equals requires.
    int hash = color * 31 + backgroundColor;
    // Unlike equals, which compares fontSize with a null-tolerant check, this throws if fontSize
    // is null.
    hash = hash * 31 + fontSize.hashCode();
    hash = hash * 31 + fontWeight.hashCode();
    hash = hash * 31 + fontWidth.hashCode();
    hash = hash * 31 + fontSlant.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    hash = hash * 31 + (underline ? 1231 : 1237);
    hash = hash * 31 + (overline ? 1231 : 1237);
    hash = hash * 31 + (strikethrough ? 1231 : 1237);
    hash = hash * 31 + lineColor;
    hash = hash * 31 + lineStyle.hashCode();
    // lineThickness is folded in with the hash already times 31, and the following floats multiply
    // inside combineFloat.
    hash = ToStringHelper.combineFloat(lineThickness, hash * 31, 31);
    hash = ToStringHelper.combineFloat(letterSpacing, hash, 31);
    hash = ToStringHelper.combineFloat(wordSpacing, hash, 31);
    // typeface is added without a final multiply, so it may be null here and hashes as 0.
    hash += typeface == null ? 0 : typeface.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return
      "CharacterPaint(color=" + Color2.describe(color) + ", " +
      "backgroundColor=" + Color2.describe(backgroundColor) + ", " +
      "fontSize=" + fontSize + ", " +
      "fontWeight=" + fontWeight + ", " +
      "fontWidth=" + fontWidth + ", " +
      "fontSlant=" + fontSlant + ", " +
      "underline=" + underline + ", " +
      "overline=" + overline + ", " +
      "strikethrough=" + strikethrough + ", " +
      "lineColor=" + Color2.describe(lineColor) + ", " +
      "lineStyle=" + lineStyle + ", " +
      "lineThickness=" + lineThickness + ", " +
      "letterSpacing=" + letterSpacing + ", " +
      "wordSpacing=" + wordSpacing + ", " +
      "typeface=" + typeface + ")";
  }
}
