/*
 * Serial descriptor for a type with a given name and arity. Its element descriptors are built
 * lazily by an ElementsFactory the first time getElement reads them. Two descriptors are equal
 * when both have the DEFAULT kind, the same serial name and equivalent elements. hashCode folds
 * the serial name together with the element names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TupleType extends TypeBase {
    public final ByteTaggedShape typeKind;
    public final Lazy elements;

    public TupleType(String name, int arity) {
        super(name, null, arity);
        this.typeKind = ByteTaggedShape.DEFAULT;
        this.elements = LazyKt.lazy(new ElementsFactory(arity, name, this, (byte) 2));
    }

    @Override
    public ByteShapeBase getKind() {
        return this.typeKind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !(other instanceof kotlinx.serialization.descriptors.SerialDescriptor)) {
            return false;
        }
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) other;
        if (descriptor.getKind() != ByteTaggedShape.DEFAULT) {
            return false;
        } else if (!this.serialName.equals(descriptor.getSerialName())) {
            return false;
        }
        return Equality.equivalent(
                DensityUtils.elementsOf(this),
                DensityUtils.elementsOf(descriptor)
        );
    }

    @Override
    public int hashCode() {
        int result = this.serialName.hashCode();
        MultiTypeIterator iter = new MultiTypeIterator(this);
        int product = 1;
        while (iter.hasNext()) {
            String name = (String) iter.next();
            int value;
            if (name != null) {
                value = name.hashCode();
            } else {
                value = 0;
            }
            // Example with the names "a" and "b": product = (31 + h("a")) * 31 + h("b"). A null
            // name contributes 0.
            product = product * 31 + value;
        }
        return result * 31 + product;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElement(int index) {
        // The first call builds the whole array; an index outside the arity throws
        // ArrayIndexOutOfBoundsException.
        return ((kotlinx.serialization.descriptors.SerialDescriptor[]) this.elements.getValue())[index];
    }

    @Override
    public String toString() {
        DescriptorSequence sequence = new DescriptorSequence(this, (byte) 1);
        // Gives "name(e1, e2)". A limit of -1 means the list is never cut short, so the "..."
        // marker is not used.
        return CollectionsKt.joinToString(sequence, ", ", this.serialName + "(", ")", -1, "...", null);
    }
}
