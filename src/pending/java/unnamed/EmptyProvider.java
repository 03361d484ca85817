package unnamed;

public final class EmptyProvider implements ValueProvider {
   /**
    * A single shared instance with no state.
    */
   public static final EmptyProvider INSTANCE = new EmptyProvider();
}
