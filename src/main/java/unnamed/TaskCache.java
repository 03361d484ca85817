package unnamed;

/** The cache that TaskSource's typed constructor keeps; TaskSource only stores it. */
public interface TaskCache {
}
