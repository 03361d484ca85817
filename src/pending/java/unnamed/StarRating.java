/*
 * Value type for a rating out of maxStars, where -1 marks an unrated value. Both constructors
 * reject a non-positive maxStars, and equality and hashing use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class StarRating extends GlanceUiUtils {

    public final int maxStars;
    public final float starRating;

    /**
     * Creates an unrated value, with starRating set to -1.
     */
    public StarRating(int maxStars) {
        EmojiFactory.checkArgument("maxStars must be a positive integer", maxStars > 0);
        this.maxStars = maxStars;
        this.starRating = -1;
    }

    public StarRating(int maxStars, float starRating) {
        EmojiFactory.checkArgument("maxStars must be a positive integer", maxStars > 0);
        // The range is inclusive: with maxStars 5, any value from 0 to 5, such as 2.5, is
        // accepted. NaN fails both comparisons and is rejected.
        EmojiFactory.checkArgument("starRating is out of range [0, maxStars]", starRating >= 0 && starRating <= maxStars);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StarRating)) {
            return false;
        } else {
            StarRating val = (StarRating) other;
            // An unrated 5-star value differs from a rated 5-star value of 0, since -1 != 0.
            return this.maxStars == val.maxStars && this.starRating == val.starRating;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the boxed count and rating.
        Object[] values = new Object[2];
        values[0] = Integer.valueOf(maxStars);
        values[1] = Float.valueOf(starRating);
        return Arrays.hashCode(values);
    }
}
