/*
 * An ItemMode variant that carries a single JsonPayload4 state.
 */
package unnamed;

public final class WrappedState extends ItemMode {
   public final JsonPayload4 state;

   public WrappedState(JsonPayload4 state) {
      this.state = state;
   }
}
