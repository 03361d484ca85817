package unnamed;

/** A type whose dependencies lead back to itself; the message is the path, such as "b -> c -> b". */
public final class DependencyCycleException extends Exception {
    public DependencyCycleException(String message) {
        super(message);
    }
}
