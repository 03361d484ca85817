package unnamed;

/**
 * What draws the recognized and translated OCR blocks over the image (the result views and the
 * image layout hold one); ResultRenderer is the one that does it, and holders cast to it.
 */
public interface ResultDrawer {
}
