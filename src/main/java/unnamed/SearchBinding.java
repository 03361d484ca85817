package unnamed;

/** The views of the search input. */
public interface SearchBinding {
}
