package unnamed;

/**
 * The image patch of a photo OCR request once its task has finished; response is null when the
 * patch could not be made.
 */
public final class ResponseHolder {
    public final Patch response;

    public ResponseHolder(Patch response) {
        this.response = response;
    }
}
