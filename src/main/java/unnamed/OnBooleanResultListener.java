/*
 * Callback that receives a single boolean result.
 */
package unnamed;

public interface OnBooleanResultListener {
    void onResult(boolean z);
}
