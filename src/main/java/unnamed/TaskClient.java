package unnamed;

/** The client that TaskSource's typed constructor keeps; TaskSource only stores it. */
public interface TaskClient {
}
