// Stand-in for the ads SDK's state counter: a count that starts at a value and is moved by update.
package unnamed;

public class StateCounter {
    public int value;

    public StateCounter(int value) {
        this.value = value;
    }

    public void update(int delta) {
        this.value += delta;
    }
}
