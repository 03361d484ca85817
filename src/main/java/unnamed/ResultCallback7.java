/*
 * A callback with one method that receives a single result as an untyped object.
 */
package unnamed;

public interface ResultCallback7 {
  void onResult(Object result);
}
