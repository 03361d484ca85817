package unnamed;

/** What the contributions controller reads besides its repository and state; filled before it is built. */
public final class ContributionsDependencies {
    public ExperimentProvider experimentProvider;
    public ExperimentSupplier experimentSupplier;
    public StateSupplier stateSupplier;
}
