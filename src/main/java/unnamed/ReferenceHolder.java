/*
 * Event that carries a single ReferenceSource and adds no behavior.
 */
package unnamed;

public final class ReferenceHolder implements Event4 {

   public final ReferenceSource source;


   public ReferenceHolder(ReferenceSource source) {

      super();
      this.source = source;
   }
}
