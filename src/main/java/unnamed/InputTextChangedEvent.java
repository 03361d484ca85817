package unnamed;

import androidx.annotation.Nullable;

/**
 * Tells its listeners each new input text; the height controllers follow it.
 */
public interface InputTextChangedEvent {
    void addInputTextListener(Listener listener);

    void removeInputTextListener(Listener listener);

    interface Listener {
        void onTextChanged(@Nullable String text);
    }
}
