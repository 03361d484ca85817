/*
 * A DecodeException subtype that adds only a message constructor.
 */
package unnamed;

public final class RequestException extends DecodeException {
   private static final long serialVersionUID = 3283890091615336259L;

   public RequestException(String message) {
      super(message);
   }
}
