/*
 * Carries a JsonPayloadProvider for the ValueHolder6 base.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolder6 {

   public final JsonPayloadProvider payloadProvider;

   public ValueHolder2(JsonPayloadProvider payloadProvider) {
      this.payloadProvider = payloadProvider;
   }
}
