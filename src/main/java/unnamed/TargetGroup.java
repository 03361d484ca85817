package unnamed;

/**
 * A receiver of named measurements that can be stopped and reset; several can be combined into
 * one that forwards to each.
 */
public interface TargetGroup {
    void report(String name, double value);

    void stop();

    void reset();
}
