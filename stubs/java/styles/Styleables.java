// Stand-in for Material Components' R.styleable (not served) under the name the decompiled code uses:
// calendarItem = R.styleable.MaterialCalendarItem, the attributes a calendar item style is read with, in the
// index order its reader uses (0..3 the insets left, right, top, bottom; 4 fill colour, 5/6 shape appearance and
// its overlay, 7 stroke colour, 8 stroke width, 9 text colour). The six item* attributes are declared in
// res/values/attrs.xml.
package styles;

public final class Styleables {
    public static final int[] calendarItem = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        com.daltalin.app.R.attr.itemFillColor, com.daltalin.app.R.attr.itemShapeAppearance,
        com.daltalin.app.R.attr.itemShapeAppearanceOverlay, com.daltalin.app.R.attr.itemStrokeColor,
        com.daltalin.app.R.attr.itemStrokeWidth, com.daltalin.app.R.attr.itemTextColor
    };

    private Styleables() {
    }
}
