/*
 * Returns a new array of the requested length, filled by the SecureRandom that secureRandom.get()
 * yields.
 */
package unnamed;

import java.security.SecureRandom;

// Random bytes from a shared SecureRandom.
public abstract class SecureRandomBytes {
	public static final ThreadLocalProvider secureRandom = new ThreadLocalProvider((byte) 8);

	public static byte[] randomBytes(int bytes) {
		byte[] result = new byte[bytes];
		((SecureRandom)secureRandom.get()).nextBytes(result);
		return result;
	}
}
