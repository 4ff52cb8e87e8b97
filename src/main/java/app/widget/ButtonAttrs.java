/*
 * Holds one constant array of twelve int values, shared by every reader.
 */
package app.widget;

public abstract class ButtonAttrs {
  public static final int[] buttonStyleables = new int[]{
    0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee,
    0x7f040289, 0x7f0403bb, 0x7f0403fb, 0x7f040406};
}
