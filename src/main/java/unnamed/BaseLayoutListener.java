package unnamed;

/**
 * Base of the listeners that lay out a view; ViewLayoutListener adds the layout call.
 */
public interface BaseLayoutListener {
}
