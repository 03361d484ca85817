package unnamed;

/** Controls the search input's views (binding 15 of TypedProvider). */
public final class SearchBindingController {
    public final SearchBinding binding;

    public SearchBindingController(SearchBinding binding) {
        this.binding = binding;
    }
}
