package unnamed;

/**
 * The ninth dependency of CollectionHistoryViewModel, which stores it and never reads it; only
 * ScopedAdRequest builds that view model (handing it its PipelineContext), and nothing in the start
 * builds ScopedAdRequest: no members known. (AdHostBase and ComponentFactory build a Pipeline of
 * their own, with other constructors.)
 */
public interface Pipeline {
}
