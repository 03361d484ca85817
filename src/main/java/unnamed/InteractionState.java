package unnamed;

/**
 * Plain mutable holder. Flags start false and scrollConfig starts null.
 */
public final class InteractionState {
   public boolean first;
   public boolean second;
   public boolean third;
   public boolean fourth;
   public lb5 scrollConfig;
}
