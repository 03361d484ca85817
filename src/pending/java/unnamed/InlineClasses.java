/*
 * Set of the unsigned int, long, byte and short serializer descriptors. isInlineClass requires a
 * descriptor to be both marked inline and one of these four.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClasses {
  public static final Set INLINE_CLASSES =
      kotlin.collections.ArraysKt.toSet(
          new PrimitiveDescriptor[] {
            UIntSerializer.DESCRIPTOR,
            ULongSerializer.DESCRIPTOR,
            UByteSerializer.DESCRIPTOR,
            UShortSerializer.descriptor
          });

  public static final boolean isInlineClass(PrimitiveDescriptor descriptor) {
    return descriptor.isInline() && INLINE_CLASSES.contains(descriptor);
  }
}
