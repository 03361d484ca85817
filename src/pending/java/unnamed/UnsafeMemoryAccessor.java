/*
 * Reads and writes primitive fields at raw offsets, with the path chosen by variant. Variants 0
 * and 1 behave identically in every method. Booleans and bytes go through zkf.f or zkf.g on read
 * and zkf.l or zkf.m on write, picked by zkf.h. Doubles and floats are moved as long and int bit
 * patterns through the Unsafe held in field a. Any other variant calls the matching typed Unsafe
 * accessor directly. Argument order differs: offset comes first in a, b, c, d and f, but target
 * comes first in e, g and h.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends wkf {
    /**
     * Fixed at construction; only 0 and 1 take the byte and bit-pattern paths.
     */
    public final byte variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final boolean a(long offset, Object target) {
        switch (this.variant) {

        case 0: {
            // Any nonzero byte reads as true, so a stored 2 gives true; this agrees with the 1 or
            // 0 that e writes.
            return zkf.h ? zkf.f(offset, target) != 0 : zkf.g(offset, target) != 0;
        }

        case 1: {
            return zkf.h ? zkf.f(offset, target) != 0 : zkf.g(offset, target) != 0;
        }

        default: {
            return this.a.getBoolean(target, offset);
        }
        }
    }

    @Override
    public final byte b(long offset, Object target) {
        switch (this.variant) {

        case 0: {
            return zkf.h ? zkf.f(offset, target) : zkf.g(offset, target);
        }

        case 1: {
            return zkf.h ? zkf.f(offset, target) : zkf.g(offset, target);
        }

        default: {
            return this.a.getByte(target, offset);
        }
        }
    }

    @Override
    public final double c(long offset, Object target) {
        switch (this.variant) {

        case 0: {
            // Reading the eight bytes as a long and converting back recovers the value g stored;
            // for example, the bits written for 1.5 read back as 1.5.
            return Double.longBitsToDouble(this.a.getLong(target, offset));
        }

        case 1: {
            return Double.longBitsToDouble(this.a.getLong(target, offset));
        }

        default: {
            return this.a.getDouble(target, offset);
        }
        }
    }

    @Override
    public final float d(long offset, Object target) {
        switch (this.variant) {

        case 0: {
            return Float.intBitsToFloat(this.a.getInt(target, offset));
        }

        case 1: {
            return Float.intBitsToFloat(this.a.getInt(target, offset));
        }

        default: {
            return this.a.getFloat(target, offset);
        }
        }
    }

    @Override
    public final void e(Object target, long offset, boolean val) {
        switch (this.variant) {

        case 0: {
            if (zkf.h) {
                // true is stored as byte 1 and false as 0.
                zkf.l(offset, target, (byte)(val ? 1 : 0));
            } else {
                zkf.m(offset, target, (byte)(val ? 1 : 0));
            }
            break;
        }

        case 1: {
            if (zkf.h) {
                zkf.l(offset, target, (byte)(val ? 1 : 0));
            } else {
                zkf.m(offset, target, (byte)(val ? 1 : 0));
            }
            break;
        }

        default: {
            this.a.putBoolean(target, offset, val);
            break;
        }
        }
    }

    @Override
    public final void f(long offset, Object target, byte val) {
        switch (this.variant) {

        case 0: {
            if (zkf.h) {
                zkf.l(offset, target, val);
            } else {
                zkf.m(offset, target, val);
            }
            break;
        }

        case 1: {
            if (zkf.h) {
                zkf.l(offset, target, val);
            } else {
                zkf.m(offset, target, val);
            }
            break;
        }

        default: {
            this.a.putByte(target, offset, val);
            break;
        }
        }
    }

    @Override
    public final void g(Object target, long offset, double val) {
        switch (this.variant) {

        case 0: {
            // doubleToLongBits folds every NaN into one canonical bit pattern, so NaN payloads are
            // not kept on this path.
            long doubleBits = Double.doubleToLongBits(val);
            this.a.putLong(target, offset, doubleBits);
            break;
        }

        case 1: {
            long doubleBits = Double.doubleToLongBits(val);
            this.a.putLong(target, offset, doubleBits);
            break;
        }

        default: {
            this.a.putDouble(target, offset, val);
            break;
        }
        }
    }

    @Override
    public final void h(Object target, long offset, float val) {
        switch (this.variant) {

        case 0: {
            // floatToIntBits likewise folds every NaN into the canonical pattern before the int is
            // written.
            int floatBits = Float.floatToIntBits(val);
            this.a.putInt(target, offset, floatBits);
            break;
        }

        case 1: {
            int floatBits = Float.floatToIntBits(val);
            this.a.putInt(target, offset, floatBits);
            break;
        }

        default: {
            this.a.putFloat(target, offset, val);
            break;
        }
        }
    }
}
