package unnamed;

/**
 * The profile format version tags that DivViewUtils held (fields moved verbatim); CommonUtils' profile
 * reader and writer compare and write them.
 */
public final class ProfileVersionTags {
   public static final byte[] TAG_BYTES_1 = new byte[]{(byte)48, (byte)49, (byte)53, (byte)0};
   public static final byte[] TAG_BYTES_2 = new byte[]{(byte)48, (byte)49, (byte)48, (byte)0};
   public static final byte[] TAG_BYTES_3 = new byte[]{(byte)48, (byte)48, (byte)57, (byte)0};
   public static final byte[] TAG_BYTES_4 = new byte[]{(byte)48, (byte)48, (byte)53, (byte)0};
   public static final byte[] TAG_BYTES_5 = new byte[]{(byte)48, (byte)48, (byte)49, (byte)0};
   public static final byte[] TAG_BYTES_6 = new byte[]{(byte)48, (byte)48, (byte)49, (byte)0};
   public static final byte[] TAG_BYTES_7 = new byte[]{(byte)48, (byte)48, (byte)50, (byte)0};
}
