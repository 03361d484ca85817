package unnamed;

/**
 * The position a page of results was read up to; PageResult keeps it with the page.
 */
public interface Cursor2 {
}
