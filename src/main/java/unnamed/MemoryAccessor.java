/*
 * Base accessor for raw memory through sun.misc.Unsafe. Float and double reads and writes
 * reinterpret the bits of Unsafe int and long calls. Single bytes and booleans go through
 * UnsafeMemory's byte-order-specific helpers, chosen by UnsafeMemory.IS_BIG_ENDIAN. Address-based
 * byte operations throw here unless overridden. isUnsafeAvailable uses reflection to check that
 * the held Unsafe exposes the offset and accessor methods these operations rely on, and the
 * platform byte only decides which class logs a failed check.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    /**
     * In isUnsafeAvailable, 0 routes failure logging to UnsafeMemory and any other value routes it
     * to UnsafeMemoryFallback.
     */
    public final byte platform;
    /**
     * May be null, in which case isUnsafeAvailable reports false. The float and double accessors
     * call it with no null check, so they need a non-null instance.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe, byte platform) {
        this.platform = platform;
        this.unsafe = unsafe;
    }

    /**
     * Unsupported in this base class; callers need a subclass that overrides it.
     */
    public void putBytes(long offset, byte[] bytes, long index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Any non-zero byte reads as true.
     */
    public boolean getBoolean(long offset, Object target) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getByteBigEndian(offset, target) != 0;
        }
        return UnsafeMemory.getByteLittleEndian(offset, target) != 0;
    }

    public byte getByte(long address) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reinterprets the 8 bytes read as a long, so a stored bit pattern, including the sign of
     * -0.0, comes back unchanged.
     */
    public double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    public float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    /**
     * This base class reports no unaligned access support.
     */
    public boolean supportsUnalignedAccess() {
        return false;
    }

    /**
     * Stores true as 1 and false as 0, which getBoolean reads back through its non-zero test.
     */
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(offset, target, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(offset, target, value ? (byte) 1 : (byte) 0);
        }
    }

    public void putByte(long offset, Object target, byte value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(offset, target, value);
        } else {
            UnsafeMemory.putByteLittleEndian(offset, target, value);
        }
    }

    public void putDouble(Object target, long offset, double value) {
        // doubleToLongBits folds every NaN into a single canonical bit pattern before it is
        // stored.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    public void putFloat(Object target, long offset, float value) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    /**
     * Returns true only when unsafe is non-null and getMethod finds each listed method with the
     * exact parameter types. Any Throwable from a lookup is logged and yields false.
     */
    public boolean isUnsafeAvailable() {
        byte platform = this.platform;
        Unsafe unsafe = this.unsafe;
        // Both branches run the same probe and differ only in the class that logs the failure.
        switch (platform) {
            case 0:
                if (unsafe != null) {
                    try {
                        Class<?> unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        Class longType = Long.TYPE;
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, Integer.TYPE);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable error) {
                        UnsafeMemory.logMissingMethod(error);
                        return false;
                    }
                }
                return false;
            default:
                if (unsafe != null) {
                    try {
                        Class<?> unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        Class longType = Long.TYPE;
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, Integer.TYPE);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable error) {
                        UnsafeMemoryFallback.logMissingMethod(error);
                        return false;
                    }
                }
                return false;
        }
    }
}
