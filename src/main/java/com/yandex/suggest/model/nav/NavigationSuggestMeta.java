/*
 * Adds navigation metadata to the base suggest meta: an age string, a warning built from text and
 * length, a rating, a suggestion string and a show-counter URI. safeClickUrl is final and
 * initialised to null, so it is null on every instance, but it still takes part in describeFields,
 * equals and hashCode. The Builder adds setters for most of the extra fields. The nested Warning
 * and Rating types have their own equals, hashCode and toString, so the outer methods can compare
 * and print them as single values.
 */
package com.yandex.suggest.model.nav;

import android.net.Uri;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Set;

public class NavigationSuggestMeta extends BaseSuggestMeta {
    public final String age;
    public final Warning warning;
    public final Rating rating;
    public final Uri safeClickUrl = null;
    public final String suggestion;
    public final Uri showCounterUrl;

    public NavigationSuggestMeta(final String type,
                                    final SuggestImageNetwork networkImage,
                                    final String age,
                                    final String warnText,
                                    final int warnLen,
                                    final Uri showCounterUrl,
                                    final Set<String> marks,
                                    final Rating rating,
                                    final String suggestion) {
        super(type, networkImage, marks);

        this.age = age;
        this.rating = rating;
        // A new Warning is built on every construction, even when nothing was set, which gives
        // null text and length 0; the int warnLen is boxed, so Warning's null-length fallback
        // never applies from here.
        this.warning = new Warning(warnText, warnLen);
        this.showCounterUrl = showCounterUrl;
        this.suggestion = suggestion;
    }

    @Override
    public String describeFields() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.describeFields());
        sb.append(", mImage=");
        // The image slot is always printed as the text null, and the cast is needed because a bare
        // null would match several append overloads and fail to compile.
        sb.append((Object) null);
        sb.append(", mSafeClickUrl=");
        sb.append(safeClickUrl);
        sb.append(", mAge='");
        sb.append(age);
        sb.append('\'');
        sb.append(", mWarn='");
        sb.append(warning);
        sb.append('\'');
        sb.append(", mRating='");
        sb.append(rating);
        sb.append('\'');
        sb.append(", mSuggestion='");
        sb.append(suggestion);
        sb.append('\'');
        sb.append(", mShowCounterUrl=");
        sb.append(showCounterUrl);
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final NavigationSuggestMeta that = (NavigationSuggestMeta) o;

        if (rating != null ? !rating.equals(that.rating) : that.rating != null) return false;
        if (safeClickUrl != null ? !safeClickUrl.equals(that.safeClickUrl) : that.safeClickUrl != null)
            return false;
        if (age != null ? !age.equals(that.age) : that.age != null) return false;
        // No null check is needed here because the constructor always assigns warning.
        if (!warning.equals(that.warning)) return false;
        if (suggestion != null ? !suggestion.equals(that.suggestion) : that.suggestion != null)
            return false;
        return showCounterUrl != null ? showCounterUrl.equals(that.showCounterUrl) : that.showCounterUrl == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // mImage is always null
        result = 31 * result;
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (safeClickUrl != null ? safeClickUrl.hashCode() : 0);
        result = 31 * result + (age != null ? age.hashCode() : 0);
        // Warning adds 31 times its text hash plus its length, so a warning with null text and
        // length 0 adds 0.
        result = 31 * result + warning.hashCode();
        result = 31 * result + (suggestion != null ? suggestion.hashCode() : 0);
        result = 31 * result + (showCounterUrl != null ? showCounterUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NavigationSuggestMeta {" + describeFields() + '}';
    }

    /**
     * Builder fields start as null, except warnLength, which starts at 0. suggestion has no setter
     * and can only be set by assigning the public field.
     */
    public static class Builder extends BaseSuggestMeta.Builder<NavigationSuggestMeta> {
        public String age;
        public String warn = null;
        public int warnLength = 0;
        public Rating rating;
        public String suggestion;
        public Uri showCounterUrl = null;

        @Override
        public NavigationSuggestMeta build() {
            // The stored values are passed straight through, so any field the caller left unset
            // arrives as null or 0.
            return new NavigationSuggestMeta(type, networkImage, age, warn, warnLength, showCounterUrl,
                    marks, rating, suggestion);
        }

        public Builder setAge(String age) {
            this.age = age;
            return this;
        }

        public Builder setRating(Rating rating) {
            this.rating = rating;
            return this;
        }

        public Builder setShowCounterUrl(Uri showCounterUrl) {
            this.showCounterUrl = showCounterUrl;
            return this;
        }

        public Builder setWarn(String warn) {
            this.warn = warn;
            return this;
        }

        public Builder setWarnLength(int warnLength) {
            this.warnLength = warnLength;
            return this;
        }
    }

    /**
     * Immutable pair of warning text and length. A null length becomes 0, and two warnings are
     * equal only when the lengths match and the texts are equal or both null.
     */
    public static class Warning {
        public final String text;
        public final int length;

        public Warning(String text, Integer length) {
            this.text = text;
            this.length = (length != null) ? length : 0;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;

            if (o == null || !(o instanceof Warning)) return false;

            final Warning warning = (Warning) o;
            if (this.length != warning.length) return false;

            return this.text != null ? this.text.equals(warning.text) : warning.text == null;
        }

        @Override
        public final int hashCode() {
            // For example, null text and length 5 gives 31 * 0 + 5 = 5.
            return 31 * (this.text != null ? this.text.hashCode() : 0) + this.length;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Warning{");
            sb.append("mWarn=\'").append(this.text).append('\'');
            sb.append(", mWarnLen=").append(this.length);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Pairs a display string with a numeric rating. shownRating must be non-null, because equals
     * and hashCode call methods on it without a check.
     */
    public static class Rating {
        public final String shownRating;
        public final float realRating;

        public Rating(String shownRating, float realRating) {
            this.shownRating = shownRating;
            this.realRating = realRating;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || this.getClass() != o.getClass()) return false;

            final Rating rating = (Rating) o;
            // Float.compare treats NaN as equal to NaN, and it treats 0.0f and -0.0f as different.
            if (Float.compare(rating.realRating, this.realRating) != 0) return false;

            return this.shownRating.equals(rating.shownRating);
        }

        @Override
        public final int hashCode() {
            int i = this.shownRating.hashCode();
            // Both 0.0f and -0.0f fail the != 0.0f test and add 0, while equals still tells them
            // apart, which is allowed for hashes. A realRating of 1.0f adds floatToIntBits(1.0f) =
            // 1065353216.
            i = 31 * i + (this.realRating != 0.0f ? Float.floatToIntBits(this.realRating) : 0);
            return i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Rating{");
            sb.append("mShownRating='").append(this.shownRating).append('\'');
            sb.append(", mRealRating=").append(this.realRating);
            sb.append('}');
            return sb.toString();
        }
    }
}
