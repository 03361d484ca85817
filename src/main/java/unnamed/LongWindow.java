/*
 * Contract for a window of long values with push, peek, membership test, size and fullness.
 */
package unnamed;

public interface LongWindow {

    boolean contains(long j);

    long getWindowSize();

    boolean isFull();

    long peek();

    void push(long j);
}
