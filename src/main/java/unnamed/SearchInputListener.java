package unnamed;

import ru.yandex.mt.ui.MtUiTextInput;

/**
 * A screen with a search input: told about the input's text and focus changes.
 */
public interface SearchInputListener extends MtUiTextInput.InputListener {
}
