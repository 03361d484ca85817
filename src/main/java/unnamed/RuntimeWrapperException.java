/*
 * An unchecked exception carrying a message and an optional cause; the one-argument constructor
 * passes a null cause.
 */
package unnamed;

public class RuntimeWrapperException extends RuntimeException {

  public RuntimeWrapperException(String detailMessage) {
    super(detailMessage, null);
  }

  public RuntimeWrapperException(String detailMessage, Throwable cause) {
    super(detailMessage, cause);
  }

}
