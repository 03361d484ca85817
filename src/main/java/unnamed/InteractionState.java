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
   // Set by the mark-flag conversions (ValueConverter kinds 19, 24, 26, 28 and their twins in
   // DispatchFunction3 and DatabaseQueryAction); kind 26 clears pressed before it sets hovered.
   public boolean hovered;
   public boolean pressed;
}
