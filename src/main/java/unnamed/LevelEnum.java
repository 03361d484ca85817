/*
 * Defines three Wire protobuf enum levels whose wire numbers 0, 1 and 2 are kept as bytes. The
 * adapter is built with proto2 syntax and is given Undefined.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum LevelEnum implements WireEnum {
   Undefined(0),
   Low(1),
   High(2);

   public static final LevelAdapter ADAPTER = new LevelAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelEnum.class), Syntax.PROTO_2, Undefined);
   public final byte value;

   private LevelEnum(int value) {
      this.value = (byte) value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
