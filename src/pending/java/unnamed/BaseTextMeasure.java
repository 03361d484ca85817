/*
 * Base for measurers tied to one renderer and one track of a TrackSet, with that track's format
 * looked up once at construction.
 */
package unnamed;

public abstract class BaseTextMeasure {
   public final int rendererIndex;
   public final TrackSet trackSet;
   public final int trackIndex;
   public final FormatInfo format;

   public BaseTextMeasure(int rendererIndex, int trackIndex, TrackSet trackSet) {
      this.rendererIndex = rendererIndex;
      this.trackSet = trackSet;
      this.trackIndex = trackIndex;
      // trackIndex must be a valid index into trackSet.formats, or construction throws.
      this.format = trackSet.formats[trackIndex];
   }

   public abstract int measure();

   public boolean sameAs(BaseTextMeasure other) {
      TextMeasure measure = (TextMeasure)other;
      return false;
   }
}
