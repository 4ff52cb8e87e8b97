/*
 * Holds two constant int arrays, of two and seven entries, filled once at class load.
 */
package app.theme3;

public abstract class ThemeAttrs {
	public static final int[] themeStyleables;
	public static final int[] colorStyleables;

	static {
		themeStyleables = new int[]{
			2130969213,
			2130969625};
		colorStyleables = new int[]{
			16842931,
			2130969226,
			2130969227,
			2130969228,
			2130969273,
			2130969282,
			2130969283};
	}
}
