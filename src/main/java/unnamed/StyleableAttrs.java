package unnamed;

import ru.yandex.translate.R;

/**
 * Attribute arrays of the views that read their styled attributes by index.
 */
public abstract class StyleableAttrs {
    /**
     * Index 0 the label text, 1 the initial checked state.
     */
    public static final int[] YaCheckbox = R.styleable.YaCheckbox;

    /**
     * GUESS: the older checkbox row reads the same two attributes, in the same order.
     */
    public static final int[] YaCheckboxOld = R.styleable.YaCheckbox;
}
