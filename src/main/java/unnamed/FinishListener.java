/*
 * Single-method callback interface; onFinished takes no arguments and returns nothing.
 */
package unnamed;

public interface FinishListener {
    void onFinished();
}
