package unnamed;

/**
 * The image the OCR image screen already holds (ImageShareIntentReader prefers it to the share
 * intent's stream URI).
 * GUESS: the tree names only this field, read by ImageShareIntentReader; whoever holds the image
 * sets it, null while none is held.
 */
public final class SharedImageHolder {
    public BitmapCacheKey2 image;
}
