package unnamed;

/**
 * A pager's state as handed to its observers.
 */
public interface PagerStateHolder {
}
