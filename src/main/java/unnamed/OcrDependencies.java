package unnamed;

/**
 * What the photo OCR view's component is built from; the screen that hosts the view supplies it.
 */
public interface OcrDependencies {
}
