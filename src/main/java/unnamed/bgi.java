/*
 * Callback contract with a timestamped float-array transform method a and a no-argument method b.
 */
package unnamed;

public interface bgi {
    void a(long timestamp, float[] transform);

    void b();
}
