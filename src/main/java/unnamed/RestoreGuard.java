package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set while the translation screen restores its input: TranslateInputPresenter neither re-translates
 * (resetAndTranslate) nor takes back the saved "last_input_text" on unlock while it is active. Nothing
 * in the screen sets it yet, so it reads inactive. The fragment reads the flag under its R8 letter b
 * (OcrTranslatePresenter R8 K; GUESS: the same guard).
 */
public final class RestoreGuard {
    public final AtomicBoolean b = new AtomicBoolean(false);

    public boolean isActive() {
        return b.get();
    }
}
