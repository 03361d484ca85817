package unnamed;

/**
 * The type OcrEngineProvider gives ComponentGraph's ModuleProvider binding of kind 5 (the
 * session's OcrSessionConfig).
 */
public interface OcrProcessorProvider extends ValueProvider4 {
}
