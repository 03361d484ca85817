package unnamed;

/**
 * A model made with its no-argument constructor, through a constructor reference.
 */
public class DefaultModel {
}
