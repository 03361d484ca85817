/*
 * A callback that receives three long values, start, end and packed, in a single call.
 */
package unnamed;

public interface LongTripleListener {
    void onLongs(long start, long end, long packed);
}
