/*
 * Layer drawable that can only be built from inside the class, since its single constructor is
 * private; it also exposes an empty companion object and has a static block that sets up an oval
 * shape's paint.
 */
package com.daltalin.ui;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedDrawable extends LayerDrawable {

   public static final SelectedDrawableCompanion Companion = new SelectedDrawableCompanion(null);

   /**
    * The layers are kept in array order, and LayerDrawable draws index 0 at the bottom.
    */
   private SelectedDrawable(Drawable[] layers) {
      super(layers);
   }

   // Inner class
   public static final class SelectedDrawableCompanion {
      public SelectedDrawableCompanion() {
      }

      public SelectedDrawableCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
   static {
      Paint paint = (new ShapeDrawable(new OvalShape())).getPaint();
      Intrinsics.checkNotNullExpressionValue(paint, "paint");
      // 0x44FFFFFF is white with alpha 0x44, that is 68/255, about 27% opaque.
      paint.setColor(0x44FFFFFF);
   }
}
