/*
 * A SourceBase subclass that only holds the Source passed to it.
 */
package unnamed;

public final class SourceWrapper5 extends SourceBase {
   public final Source source;

   public SourceWrapper5(Source source) {
      this.source = source;
   }


}
