package unnamed;

/** The store of the user's contributions (binding 23 of the four-input factory). */
public interface ContributionsRepository {
}
