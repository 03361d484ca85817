/*
 * Abstract NetworkRequestException subtype that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractHolder2 extends NetworkRequestException {
   public AbstractHolder2() {
   }
}
