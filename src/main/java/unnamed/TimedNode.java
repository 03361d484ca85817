/*
 * A BaseNode built with a size that also holds a public, mutable long timeMillis.
 */
package unnamed;

public class TimedNode extends BaseNode {
    public long timeMillis;

    public TimedNode(int size) {
        super(size);
    }
}
