/*
 * Declares a single callback that receives an int code and any object.
 */
package unnamed;

public interface ResultListener2 {
    void dispatch(
            int errorContext,
            Object throwableCause
    );
}
