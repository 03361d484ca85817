package unnamed;

/** Drives the contributions screen from its repository and state; enabled by the experiment check. */
public final class ContributionsController {
    public final ContributionsRepository repository;
    public final ContributionsDependencies dependencies;
    public final ContributionsState state;
    public final boolean enabled;

    public ContributionsController(ContributionsRepository repository, ContributionsDependencies dependencies, ContributionsState state, boolean enabled) {
        this.repository = repository;
        this.dependencies = dependencies;
        this.state = state;
        this.enabled = enabled;
    }
}
