/*
 * Draws text runs and rectangles onto a replaceable Canvas. drawTextRun lays a TextImage's runs
 * side by side, either left to right or, for right-to-left text, from the right edge back.
 * drawRect converts integer bounds to floats and paints them with a Paint configured by makePaint.
 * Every draw is skipped while canvas is null.
 */
package app.editor.input;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.text.paint.Paint2;

public final class TextCanvasRenderer {
   /**
    * Not final, so the same renderer can be pointed at another canvas; null means nothing is
    * drawn.
    */
   public Canvas canvas;
   /**
    * One Paint reused for every shape; makePaint overwrites its color, style and stroke width on
    * each call.
    */
   public final Paint paint;
   public final TextPaint textPaint;

   public TextCanvasRenderer(Canvas canvas) {
      this.canvas = canvas;
      Paint shapePaint = new Paint();
      shapePaint.setAntiAlias(true);
      shapePaint.setSubpixelText(true);
      this.paint = shapePaint;
      TextPaint runPaint = new TextPaint();
      runPaint.setAntiAlias(true);
      runPaint.setSubpixelText(true);
      this.textPaint = runPaint;
      new Rect();
      new Rect();
      new RectF();
   }

   public final void drawTextRun(TextImage text, float x, float y) {
      Intrinsics.checkNotNullParameter(text, "text");
      Canvas canvas = this.canvas;
      if (canvas != null) {
         boolean rtl = text.rtl;
         // Right-to-left runs are laid out from the right edge backwards.
         if (rtl) {
            // Example: with fitWidth 100 and runs of width 30 and 50 starting from x 0, the first
            // run is drawn at 70 and the second at 20.
            x += text.fitWidth;
         }

         for (TextRun run : text.runs) {
            if (!rtl) {
               float width = run.width;
               run.draw(canvas, x, y);
               x += run.width;
            } else {
               x -= run.width;
               run.draw(canvas, x, y);
            }
         }
      }

   }

   public final void drawRect(int left, int top, int right, int bottom, Paint2 spec) {
      Intrinsics.checkNotNullParameter(spec, "paint");
      float leftEdge = (float)left;
      float topEdge = (float)top;
      float rightEdge = (float)right;
      float bottomEdge = (float)bottom;
      Canvas canvas = this.canvas;
      if (canvas != null) {
         canvas.drawRect(leftEdge, topEdge, rightEdge, bottomEdge, this.makePaint(spec));
      }

   }

   /**
    * Returns the shared paint, so a caller must use it before the next makePaint call changes it;
    * spec.style ordinals 0, 1 and 2 map to fill, stroke, and fill-and-stroke.
    */
   public final Paint makePaint(Paint2 spec) {
      Paint paint = this.paint;
      paint.setColor(spec.color);
      Paint.Style style;
      switch (spec.style.ordinal()) {
         case 0:
            style = Paint.Style.FILL;
            break;
         case 1:
            style = Paint.Style.STROKE;
            break;
         case 2:
            style = Paint.Style.FILL_AND_STROKE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      paint.setStyle(style);
      paint.setStrokeWidth(spec.strokeWidth);
      return paint;
   }
}
