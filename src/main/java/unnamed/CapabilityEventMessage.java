/*
 * Wraps a capability event as an event message that carries two forms: a protobuf encoding
 * computed once at construction, and a JSON string built lazily on first access. The JSON is built
 * from this instance by a JsonInitializer, and the source converter is kept for that purpose.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.squareup.wire.ProtoAdapter;

import ru.yandex.alice.protos.endpoint.events.platform.utils.TCapabilityEvent;
import kotlin.Lazy;
import unnamed.eventmsg.EventMessage;

public final class CapabilityEventMessage implements EventMessage {
   public final TCapabilityEvent event;
   public final MessageJsonConverter source;
   public final Lazy lazyJson;
   public final byte[] encoded;

   @Override
   public final String getJson() {
      Lazy lazy = this.lazyJson;
      return (String)lazy.getValue();
   }

   @Override
   public final byte[] getEncoded() {
      return this.encoded;
   }

   public CapabilityEventMessage(TCapabilityEvent event, MessageJsonConverter source, ProtoAdapter protoAdapter) {
      this.event = event;
      this.source = source;
      // With PUBLICATION mode, concurrent first calls may each run the initializer, but only one
      // result is kept and returned from then on.
      this.lazyJson = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JsonInitializer(this, (byte) 10));
      // Encodes eagerly, so getEncoded returns the same array every time without doing any work.
      this.encoded = protoAdapter.encode(event);
   }
}
