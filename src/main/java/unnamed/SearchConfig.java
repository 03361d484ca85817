package unnamed;

/** The search screen's event and state source that the mic animation and input hints follow. */
public class SearchConfig {
}
