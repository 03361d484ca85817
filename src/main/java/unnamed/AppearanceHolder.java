/*
 * Something listenable that holds an integer state, read with getState and set through
 * setAppearance.
 */
package unnamed;

public interface AppearanceHolder extends Listenable {

    int getState();

    void setAppearance(int state);

}
