/*
 * AppCompat toolbar that takes its background from the theme's colorPrimary attribute, uses a
 * fixed popup theme, and owns one ProgressBar that is attached or detached on demand. Both
 * constructors run the same setup.
 */
package com.daltalin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import unnamed.ColorIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleIds;

public final class Toolbar extends androidx.appcompat.widget.Toolbar {
   public final ProgressBar progressBar;

   public Toolbar(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      TypedValue typedValue = new TypedValue();
      Context viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "context");
      // With resolveRefs true the attribute is followed to its final value; resourceId is only set
      // when that value comes from a resource, and a value of 0 passed to setBackgroundResource
      // leaves the toolbar with no background.
      viewContext.getTheme().resolveAttribute(ColorIds.colorPrimary, typedValue, true);
      this.setBackgroundResource(typedValue.resourceId);
      this.setPopupTheme(StyleIds.AppTheme_PopupOverlay);

      // Created here but not shown until setProgressBarEnabled(true) adds it.
      this.progressBar = new ProgressBar(this.getContext());
   }

   /**
    * Adds or removes the same ProgressBar instance; call it with true only while the bar is
    * detached, since addView throws for a view that already has a parent.
    */
   public final void setProgressBarEnabled(boolean enabled) {
      if (enabled) {
         this.addView(this.progressBar);
      } else {
         this.removeView(this.progressBar);
      }

   }

   /**
    * Inflation constructor; it repeats the setup rather than chaining, so edits must be made in
    * both.
    */
   public Toolbar(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      TypedValue typedValue = new TypedValue();
      Context viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "context");
      viewContext.getTheme().resolveAttribute(ColorIds.colorPrimary, typedValue, true);
      this.setBackgroundResource(typedValue.resourceId);
      this.setPopupTheme(StyleIds.AppTheme_PopupOverlay);

      this.progressBar = new ProgressBar(this.getContext());
   }
}
