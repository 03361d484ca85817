/*
 * d67 subclass, shared as the INSTANCE with kind 5. Its b returns a fixed two-entry list: a STRING
 * entry, then a URL entry, each built with false.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class StringUrlArgType extends d67 {
   public static final StringUrlArgType INSTANCE = new StringUrlArgType((byte) 5);
   public static final List PARAMETERS = CollectionsKt.listOf(new ty6[]{new ty6(a66.STRING, false), new ty6(a66.URL, false)});

   public StringUrlArgType(byte kind) {
      super(kind);
   }

   @Override
   public final List b() {
      return PARAMETERS;
   }
}
