package unnamed;

import ru.yandex.translate.R;

/**
 * Attribute arrays read by name. layoutVariant is the constraint layout's Variant: constraints,
 * then the region bounds, in the order LayoutVariant reads them.
 */
public abstract class StyleableArrays {
    public static final int[] layoutVariant = R.styleable.Variant;
}
