package unnamed;

/**
 * The parsed source a SourceHolder wraps; its users call no members on it.
 */
public class SourceData {
}
