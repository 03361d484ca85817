/*
 * Supplies a Token through getToken, which may throw InterruptedException, so callers must handle
 * interruption.
 */
package unnamed;

public interface TokenSource {
   Token getToken() throws InterruptedException;
}
