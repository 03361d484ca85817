/*
 * Four public int edges that can be changed and start at zero.
 */
package unnamed;

public final class MutableRect2 {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public MutableRect2() {
    }
}
