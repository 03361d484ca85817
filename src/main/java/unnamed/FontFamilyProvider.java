package unnamed;

import android.graphics.Typeface;

/**
 * The typefaces of one font family, picked by weight (100 to 900).
 */
public interface FontFamilyProvider {
    Typeface typefaceFor(int weight);
}
