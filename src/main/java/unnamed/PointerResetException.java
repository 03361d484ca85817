/*
 * An exception signalling that pointer input was reset.
 */
package unnamed;

public final class PointerResetException extends PointerEventException {

   public PointerResetException() {
      super((byte) 1, "Pointer input was reset");
   }
}
