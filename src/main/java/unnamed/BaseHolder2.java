package unnamed;

/**
 * Common base of the div kinds (state, gallery, custom, grid, tabs, pager and the others); each
 * kind holds its own model, and callers tell the kinds apart with instanceof.
 */
public abstract class BaseHolder2 {
}
