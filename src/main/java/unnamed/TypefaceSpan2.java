/*
 * Span that sets one fixed typeface on the paint both for drawing and for measuring. The style
 * byte selects a switch branch, but every branch sets the same typeface, so the outcome does not
 * depend on it.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan2 extends MetricAffectingSpan {

   public final byte style;
   public final Typeface typeface;


   public TypefaceSpan2(Typeface typeface, byte style) {

      super();
      this.style = style;
      this.typeface = typeface;
   }


   @Override
   public final void updateDrawState(TextPaint paint) {

      Typeface typeface = this.typeface;
      switch(this.style) {
         case 0:
            paint.setTypeface(typeface);
            return;
         case 1:
            paint.setTypeface(typeface);
            return;
         case 2:
            paint.setTypeface(typeface);
            return;
         default:
            paint.setTypeface(typeface);
            return;
      }
   }


   @Override
   public final void updateMeasureState(TextPaint paint) {

      // Measuring must use the same typeface as drawing, or text width and line breaks would be
      // computed with glyph widths that differ from what is drawn.
      Typeface typeface = this.typeface;
      switch(this.style) {
         case 0:
            paint.setTypeface(typeface);
            return;
         case 1:
            paint.setTypeface(typeface);
            return;
         case 2:
            paint.setTypeface(typeface);
            return;
         default:
            paint.setTypeface(typeface);
            return;
      }
   }
}
