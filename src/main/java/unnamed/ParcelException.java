/*
 * RuntimeException with several constructors. The Parcel variant adds the parcel's current data
 * position and size to the message, and the no-argument form uses a fixed message. Both int-taking
 * forms ignore the code.
 */
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException() {
        super("Context cannot be null");
    }

    public ParcelException(String message) {
        super(message);
    }

    public ParcelException(String message, Exception cause) {
        super(message, cause);
    }

    public ParcelException(Throwable cause) {
        super(cause);
    }

    public ParcelException(String message, Parcel parcel) {
        super(describe(message, parcel));
    }

    public ParcelException(int code) {
    }

    public ParcelException(String message, int code) {
        super(message);
    }

    private static String describe(String message, Parcel parcel) {
        int pos = parcel.dataPosition();
        int size = parcel.dataSize();

        // Example: message "Bad read" with position 12 and size 40 gives "Bad read Parcel: pos=12
        // size=40".
        return message + " Parcel: pos=" + pos + " size=" + size;
    }
}
