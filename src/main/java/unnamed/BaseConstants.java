/*
 * Abstract holder for the int constant ZERO, which a static initializer sets to 0.
 */
package unnamed;

public abstract class BaseConstants extends ConstantsBase {
   public static final int ZERO;

   static {
      ZERO = 0;
   }
}
