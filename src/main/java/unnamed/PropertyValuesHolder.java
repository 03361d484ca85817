package unnamed;

/**
 * Base of the animated vector's property holders (such as PropertyValuesHolder2D, which moves a
 * pair of properties along a path).
 */
public abstract class PropertyValuesHolder {
}
