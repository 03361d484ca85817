package unnamed;

/**
 * What ScreenComponent's parent binding ScopeProvider kind 10 (its sortOrder field) gives, as
 * ComponentProvider5 reads it. Readers only cast it and pass it on. GUESS: the photo OCR view's
 * translation service (TranslationDispatcher).
 */
public interface LeaseHolder {
}
