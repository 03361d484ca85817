package unnamed.screenvm;

/** The screen view model's side the results screen reads: the flow of its screens. */
public interface SearchResultsListener {
    Lifecycle2 getScreen();
}
