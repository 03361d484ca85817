/*
 * Callback interface that receives one int value through onChanged.
 */
package unnamed;

public interface IntCallback {

    public abstract void onChanged(int value);
}
