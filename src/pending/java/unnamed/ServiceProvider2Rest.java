/*
 * Builds a new ContributionsController on every get from three injected providers: the repository,
 * a flags holder and the contributions state. The flags holder feeds an experiment provider, an
 * experiment supplier and the isEnabled check. The state feeds a StateSupplier and is also passed
 * to the controller itself. Only kind 11 is handled, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

/**
 * The kind of ServiceProvider2 split off while what it calls waits: 11 (ExperimentChecks.isEnabled:
 * which experiment flag it reads is not shown). Same inputs and kinds as ServiceProvider2.
 */
public final class ServiceProvider2Rest implements ValueProvider4 {
   public final byte kind;
   public final ValueProvider4 contextProvider;
   public final ValueProvider4 secondProvider;
   public final ValueProvider4 thirdProvider;

   public ServiceProvider2Rest(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
      this.kind = kind;
      this.contextProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   @Override
   public final Object get() {
      // Each call reads all three providers again and builds new helper objects, so two
      // controllers never share these helpers.
      switch (this.kind) {
         case 11 -> {
            ContributionsRepository repository = (ContributionsRepository) this.contextProvider.get();
            ActivityHolder flags = (ActivityHolder) this.secondProvider.get();
            ContributionsState state = (ContributionsState) this.thirdProvider.get();
            ExperimentProvider experimentProvider = new ExperimentProvider(flags, (byte) 0);
            ExperimentSupplier experimentSupplier = new ExperimentSupplier(flags, (byte) 0);
            StateSupplier stateSupplier = new StateSupplier(state, (byte) 3);
            ContributionsDependencies dependencies = new ContributionsDependencies();
            dependencies.experimentProvider = experimentProvider;
            dependencies.experimentSupplier = experimentSupplier;
            dependencies.stateSupplier = stateSupplier;
            // The flag is checked once per get, and its result stays fixed in the controller that
            // this call builds.
            boolean enabled = ExperimentChecks.isEnabled(flags);
            return new ContributionsController(repository, dependencies, state, enabled);
         }
         default -> throw new IllegalStateException("No ServiceProvider2Rest kind " + this.kind);
      }
   }
}
