package unnamed;

/** The contributions screen's state (the app-instance binding the contributions controller reads). */
public interface ContributionsState {
}
