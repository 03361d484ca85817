/*
 * Authenticated encryption built from a symmetric cipher and a MAC. Encryption produces the
 * ciphertext and appends a tag computed over the associated data, the ciphertext and the
 * associated data's length in bits. Decryption splits off the tag, calls tag verification over the
 * same rebuilt input, and then decrypts the ciphertext.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public final class EncryptThenMacCipher implements AeadCipher {
   public final SymmetricCipher cipher;
   public final Mac2 mac;
   public final int tagLength;

   public EncryptThenMacCipher(SymmetricCipher cipher, Mac2 mac, int tagLength) {
      super();
      this.cipher = cipher;
      this.mac = mac;
      this.tagLength = tagLength;
   }

   @Override
   public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      byte[] ciphertext = this.cipher.encrypt(plaintext);
      // Null associated data is treated as empty, so null and a zero-length array produce the same
      // tag.
      byte[] input = associatedData != null ? associatedData : new byte[0];
      // the tag covers the associated data, the ciphertext and the associated data length in bits
      byte[] lengthBits = Arrays.copyOf(ByteBuffer.allocate(8).putLong((long)input.length * 8L).array(), 8);
      // For example, 16 bytes of associated data give a length of 128 bits, written big-endian in
      // eight bytes: seven zero bytes followed by 0x80.
      byte[][] macInput = new byte[][]{input, ciphertext, lengthBits};
      // The output is the ciphertext followed directly by the tag, with no length prefix. Decrypt
      // uses the fixed tagLength to split them apart.
      return CommonUtils3.concatBytes(new byte[][]{ciphertext, this.mac.computeTag(CommonUtils3.concatBytes(macInput))});
   }

   @Override
   public final byte[] decrypt(byte[] ciphertextAndTag, byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
      // Input shorter than the tag is rejected. Input of exactly tagLength bytes yields an empty
      // ciphertext, which still goes through verification.
      if (ciphertextAndTag.length < this.tagLength) {
         CryptoErrors.fail("ciphertext too short");
         return null;
      } else {
         // For example, 48 input bytes with a 16-byte tag give ciphertext bytes 0 to 31 and tag
         // bytes 32 to 47.
         byte[] ciphertext = Arrays.copyOfRange(ciphertextAndTag, 0, ciphertextAndTag.length - this.tagLength);
         byte[] tag = Arrays.copyOfRange(ciphertextAndTag, ciphertextAndTag.length - this.tagLength, ciphertextAndTag.length);
         byte[] input = associatedData != null ? associatedData : new byte[0];
         // The MAC input is rebuilt exactly as in encrypt, so a tag produced there matches here.
         byte[] lengthBits = Arrays.copyOf(ByteBuffer.allocate(8).putLong((long)input.length * 8L).array(), 8);
         byte[][] macInput = new byte[][]{input, ciphertext, lengthBits};
         this.mac.verifyTag(tag, CommonUtils3.concatBytes(macInput));
         return this.cipher.decrypt(ciphertext);
      }
   }
}
