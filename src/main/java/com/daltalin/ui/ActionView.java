/*
 * Image button styled as a toolbar action. Both constructors apply the same setup: 12 dp of
 * padding on every side converted to pixels, the image tinted with the theme's colorOnPrimary
 * color, and a selectable item background.
 */
package com.daltalin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.daltalin.utils.UtilsKt;

import unnamed.ColorIds;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import kotlin.jvm.internal.Intrinsics;

public class ActionView extends ImageButton {

   public ActionView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Context paddingContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
      // The int cast truncates any fraction of the converted value, and the same value is used for
      // all four sides.
      int padding = (int)DensityUtils.dpToPx(paddingContext, 12);
      this.setPadding(padding, padding, padding, padding);
      Context colorContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(colorContext, "context");
      // setColorFilter tints only the drawn image, not the background set on the next line.
      this.setColorFilter(UtilsKt.getColor(colorContext, ColorIds.colorOnPrimary));
      this.setBackgroundResource(DrawableIds.selectable_item_background);

   }

   /**
    * Inflation constructor; it repeats the setup instead of calling the first constructor, so any
    * change to one must be copied to the other.
    */
   public ActionView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Context paddingContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
      int padding = (int)DensityUtils.dpToPx(paddingContext, 12);
      this.setPadding(padding, padding, padding, padding);
      Context colorContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(colorContext, "context");
      this.setColorFilter(UtilsKt.getColor(colorContext, ColorIds.colorOnPrimary));
      this.setBackgroundResource(DrawableIds.selectable_item_background);

   }
}
