package unnamed;

/**
 * Token whose monitor guards an update; postOn waits for it before posting.
 */
public class Monitor {
}
