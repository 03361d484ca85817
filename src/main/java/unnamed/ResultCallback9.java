/*
 * Callback contract with a no-argument reset notification and an event that carries a Holder2.
 */
package unnamed;

public interface ResultCallback9 {
    public void onReset();
    public void onEvent(Holder2 holder);
}
