/*
 * Map codec that decodes into a HashMap for kind 0 and a LinkedHashMap for any other kind. The
 * descriptor names the matching Kotlin map type and takes its string-key descriptor from
 * StringCodec. newBuilder supplies the map to fill, build returns it unchanged, and getIterator
 * and getSize walk and count the entries of an existing map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapSerializer extends CollectionCodec {
   // 0: HashMap, otherwise LinkedHashMap
   public final byte kind;
   public final MapDescriptor descriptor;

   public MapSerializer(ValueSerializer valueSerializer, byte kind) {
      // The superclass gets 1 here, where the list and set codec passes 0.
      super(valueSerializer, (byte)1);
      this.kind = kind;
      switch (kind) {
         case 1:
            StringCodec stringCodec = StringCodec.INSTANCE;
            // Keys are described as strings for both kinds. Only the serial name changes with
            // kind.
            this.descriptor = new MapDescriptor("kotlin.collections.LinkedHashMap", StringCodec.DESCRIPTOR, valueSerializer.getDescriptor());
            break;
         default:
            StringCodec defaultCodec = StringCodec.INSTANCE;
            this.descriptor = new MapDescriptor("kotlin.collections.HashMap", StringCodec.DESCRIPTOR, valueSerializer.getDescriptor());
      }

   }

   @Override
   public final Object newBuilder() {
      switch (this.kind) {
         case 0:
            return new HashMap<>();
         default:
            return new LinkedHashMap<>();
         }
   }

   @Override
   public final int getBuilderSize(Object builder) {
      int size;
      switch (this.kind) {
         case 0:
            size = ((HashMap)builder).size();
            break;
         default:
            size = ((LinkedHashMap)builder).size();
            break;
         }
      // The builder size counts keys and values as separate slots. A map with 3 entries reports 6,
      // while getSize on the same map reports 3.
      return size * 2;
   }

   @Override
   public final Iterator getIterator(Object collection) {
      switch (this.kind) {
         case 0:
            // Iteration yields Map.Entry items, each holding one key and its value.
            return ((Map)collection).entrySet().iterator();
         default:
            return ((Map)collection).entrySet().iterator();
         }
   }

   @Override
   public final int getSize(Object collection) {
      switch (this.kind) {
         case 0:
            return ((Map)collection).size();
         default:
            return ((Map)collection).size();
         }
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      byte kind = this.kind;
      return this.descriptor;
   }

   @Override
   public final Object toBuilder(Object collection) {
      switch (this.kind) {
         case 0:
            throw null;
         default:
            throw null;
         }
   }

   @Override
   public final Object build(Object builder) {
      switch (this.kind) {
         case 0:
            // The map is returned as is, so the same instance is both builder and result.
            return (HashMap)builder;
         default:
            return (LinkedHashMap)builder;
         }
   }
}
