/*
 * NamedItem4 implementation that reports no title: getTitle always returns null.
 */
package unnamed;

public final class NullNameProvider implements NamedItem4 {
   @Override
   public final String getTitle() {
      return null;
   }
}
