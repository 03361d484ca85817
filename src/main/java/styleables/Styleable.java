package styleables;

import ru.yandex.translate.R;

/**
 * Attribute arrays of the search library's views, read with obtainStyledAttributes; an
 * attribute's position in its array is the index it is read back by.
 */
public final class Styleable {

    /** VoiceSearchLayout: 0 its height (width in landscape) ratio, 1 its fill mode. */
    public static final int[] voiceSearchLayoutAttrs = R.styleable.SearchlibVoiceSearchLayout;

    private Styleable() {
    }
}
