package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

/**
 * Wire enum with values 0 and 1, read by LiveStatusAdapter; proto2 syntax like the other Wire
 * enums of the app.
 */
public enum LiveStatus implements WireEnum {
   UNKNOWN(0),
   LIVE(1);

   public static final LiveStatusAdapter ADAPTER;
   public final int value;

   static {
      KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LiveStatus.class);
      // UNKNOWN (0) is handed to the adapter as its default entry.
      ADAPTER = new LiveStatusAdapter(kotlinClass, Syntax.PROTO_2, UNKNOWN);
   }

   LiveStatus(int value) {
      this.value = value;
   }

   @Override
   public int getValue() {
      return this.value;
   }
}
