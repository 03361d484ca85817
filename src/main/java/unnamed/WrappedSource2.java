/*
 * ValueHolder6 subtype that keeps one fixed RotationTemplate in source.
 */
package unnamed;

public final class WrappedSource2 extends ValueHolder6 {
   public final RotationTemplate source;
   public WrappedSource2(RotationTemplate source) {
      this.source = source;
   }
}
