/*
 * Pair of an indicator and a pager div; equality compares both fields by reference rather than
 * with equals, while the hash uses each field's hashCode.
 */
package unnamed;

public final class PagerIndicatorData {

   public final SwipeTarget indicator;
   public final PagerDiv pagerDiv;


   public PagerIndicatorData(SwipeTarget indicator, PagerDiv pagerDiv) {

      super();
      this.indicator = indicator;
      this.pagerDiv = pagerDiv;
   }


   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if(!(other instanceof PagerIndicatorData)) {
         return false;
      } else {
         PagerIndicatorData that = (PagerIndicatorData)other;
         if(this.indicator != that.indicator) {
            return false;
         } else {
            return this.pagerDiv == that.pagerDiv;
         }
      }
   }


   @Override
   public final int hashCode() {

      // The hash is indicator.hashCode() * 31 + pagerDiv.hashCode(), so both fields must be
      // non-null.
      return this.pagerDiv.hashCode() + this.indicator.hashCode() * 31;
   }


   @Override
   public final String toString() {

      return "IndicatorData(indicator=" + this.indicator + ", pagerDiv=" + this.pagerDiv + ')';
   }
}
