package unnamed;

import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Byte access through the shared Unsafe (UnsafeAccess.UNSAFE) for MemoryAccessor: a byte is read
 * and written inside the aligned int that holds it, so the shift depends on the platform's byte
 * order.
 */
public final class UnsafeMemory {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeMemory() {
    }

    public static byte getByteBigEndian(long offset, Object target) {
        return (byte) ((UnsafeAccess.UNSAFE.getInt(target, offset & -4L) >>> ((int) ((~offset) & 3L) << 3)) & 255);
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) ((UnsafeAccess.UNSAFE.getInt(target, offset & -4L) >>> ((int) (offset & 3L) << 3)) & 255);
    }

    public static void putByteBigEndian(long offset, Object target, byte value) {
        long aligned = offset & -4L;
        int word = UnsafeAccess.UNSAFE.getInt(target, aligned);
        int shift = ((~((int) offset)) & 3) << 3;
        UnsafeAccess.UNSAFE.putInt(target, aligned, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static void putByteLittleEndian(long offset, Object target, byte value) {
        long aligned = offset & -4L;
        int word = UnsafeAccess.UNSAFE.getInt(target, aligned);
        int shift = (((int) offset) & 3) << 3;
        UnsafeAccess.UNSAFE.putInt(target, aligned, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    /** A platform method the fast path needs is missing: logged as a warning, the caller falls back. */
    public static void logMissingMethod(Throwable error) {
        Logger.getLogger(UnsafeMemory.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + error);
    }
}
