/*
 * Describes a primitive serial type to kotlinx.serialization by a serial name and a primitive kind
 * alone: it has no elements, is never nullable or inline, and carries no annotations. Each
 * per-element query throws IllegalStateException, while getElementsCount reports 0, so callers
 * that loop over the elements never reach those queries. Equality and hashing rest on the name and
 * the kind together.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptor {

    public final String serialName;

    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String str, PrimitiveKind kind) {
        this.serialName = str;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    /**
     * Looking up an element by name is an error, not a miss, because a primitive has no element
     * names to match.
     */
    @Override
    public final int getElementIndex(String str) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
        // Two descriptors match only when both the serial name and the kind are equal;
        // Intrinsics.areEqual compares the kinds with equals.
        if (!this.serialName.equals(primitiveDescriptor.serialName) || !Intrinsics.areEqual(this.kind, primitiveDescriptor.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final List getAnnotations() {
        // The same empty list instance is returned on every call.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal descriptors hash alike; with a
        // kind hash of 2 and a name hash of 5 the result is 2 * 31 + 5 = 67.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    public final String toString() {
        // Starts the text with "PrimitiveDescriptor(" and passes the serial name and a closing ')'
        // to the shared helper.
        return CommonHelpers.appendStringAndChar(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
