package unnamed;

import android.os.Bundle;

/**
 * Receives rich content (an image or other media) that the keyboard commits to a text field;
 * returns whether the content was taken. Bit 1 of flags asks for read permission on it.
 */
public interface CommitContentCallback {
    boolean commitContent(ContentInfoHolder contentInfo, int flags, Bundle opts);
}
