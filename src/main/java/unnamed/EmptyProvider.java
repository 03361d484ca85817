package unnamed;

public final class EmptyProvider implements InstanceProvider {
   /**
    * A single shared instance with no state.
    */
   public static final EmptyProvider INSTANCE = new EmptyProvider();

   /**
    * GUESS: ServiceGraph's noopProvider binding; what it builds is shown nowhere, so get() fails
    * (as DefaultValueFactory does for emptyProvider).
    */
   @Override
   public Object get() {
      throw new IllegalStateException("ServiceGraph.noopProvider: what this provider builds is not known");
   }
}
