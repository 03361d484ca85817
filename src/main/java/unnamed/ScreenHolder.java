package unnamed;

/**
 * The type under which screen-level services are injected and passed around; users cast it to the
 * concrete service they need.
 */
public interface ScreenHolder {
}
