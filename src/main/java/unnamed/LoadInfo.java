package unnamed;

/**
 * Describes one load that media events report; the listeners pass it on unchanged.
 */
public class LoadInfo {
}
