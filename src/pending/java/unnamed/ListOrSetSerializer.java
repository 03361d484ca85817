/*
 * Collection codec that decodes into a list when kind2 is 0 and a set otherwise. newBuilder
 * creates the container, appendBoxed adds each element, getBuilderSize counts the elements, and
 * build returns that same container as the result. The descriptor wraps the element serializer's
 * descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ListOrSetSerializer extends CollectionCodec {
   // 0: ArrayList, otherwise LinkedHashSet
   public final byte kind2;
   public final DescriptorBase descriptor;

   public ListOrSetSerializer(ValueSerializer elementSerializer, byte kind) {
      super(elementSerializer, (byte) 0);
      this.kind2 = kind;
      // Only kind 1 gets descriptor variant 1. Every other kind, including 0, gets variant 0.
      switch (kind) {
         case 1:
            this.descriptor = new CollectionDescriptor(elementSerializer.getDescriptor(), (byte) 1);
            break;
         default:
            this.descriptor = new CollectionDescriptor(elementSerializer.getDescriptor(), (byte) 0);
      }

   }

   @Override
   public final Object newBuilder() {
      switch (this.kind2) {
         case 0:
            return new ArrayList<>();
         default:
            return new LinkedHashSet<>();
         }
   }

   @Override
   public final int getBuilderSize(Object builder) {
      switch (this.kind2) {
         case 0:
            return ((ArrayList) builder).size();
         default:
            return ((LinkedHashSet) builder).size();
         }
   }

   @Override
   public final void appendBoxed(int index, Object builder, Object element) {
      switch (this.kind2) {
         case 0:
            ((ArrayList) builder).add(index, element);
            break;
         default:
            ((LinkedHashSet) builder).add(element);
         }

   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      byte kind = this.kind2;
      DescriptorBase descriptor = this.descriptor;
      switch (kind) {
         case 0:
            return (CollectionDescriptor) descriptor;
         default:
            return (CollectionDescriptor) descriptor;
      }
   }

   @Override
   public final Object toBuilder(Object collection) {
      switch (this.kind2) {
         case 0:
            throw null;
         default:
            throw null;
      }
   }

   @Override
   public final Object build(Object builder) {
      switch (this.kind2) {
         case 0:
            // The builder itself is returned, not a copy, so later changes to it show up in the
            // result.
            return (ArrayList) builder;
         default:
            return (LinkedHashSet) builder;
         }
   }
}
