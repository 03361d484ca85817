/*
 * Immutable value describing a suggest image received from the network: its URL, an optional
 * background color and badge, and three integer codes (aspect, size and scale type) that
 * SuggestImageFactory turns into a pixel size and an ImageView scale type. equals and hashCode
 * cover all six fields, so two instances that describe the same image compare equal and can serve
 * as map or set keys. Badge is a nested value with the same equality rules over its title and
 * color.
 */
package com.yandex.suggest.image;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SuggestImageNetwork {

    @NonNull
    public final Uri url;
    @Nullable
    public final String backgroundColorHex;
    @Nullable
    public final Badge badge;
    /**
     * Aspect code; SuggestImageSizeFactory knows 0, 1 and 2, and for any other value it logs and
     * returns no size.
     */
    public final int aspect;
    /**
     * Size class code from -1 to 4; SuggestImageFactory logs any other value and falls back to
     * NullSizeAspectFactory.
     */
    public final int sizeCode;
    /**
     * Scale type code: 1 maps to CENTER_CROP and 2 to FIT_CENTER, and any other value leaves the
     * builder's scale type unset.
     */
    public final int scaleType;

    public SuggestImageNetwork(@NonNull Uri url,
                               @Nullable String backgroundColorHex,
                               @Nullable Badge badge,
                               int aspect,
                               int sizeCode,
                               int scaleType) {
        this.url = url;
        this.backgroundColorHex = backgroundColorHex;
        this.badge = badge;
        this.aspect = aspect;
        this.sizeCode = sizeCode;
        this.scaleType = scaleType;
    }

    /**
     * Checks the primitive codes first, then the URL, color and badge, with two nulls counting as
     * equal; because the classes are compared with getClass, an instance of a subclass never
     * equals an instance of this class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SuggestImageNetwork that = (SuggestImageNetwork) o;

        if (aspect != that.aspect) {
            return false;
        }
        if (sizeCode != that.sizeCode) {
            return false;
        }
        if (scaleType != that.scaleType) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if (backgroundColorHex != null ? !backgroundColorHex.equals(that.backgroundColorHex) : that.backgroundColorHex != null) {
            return false;
        }
        return badge != null ? badge.equals(that.badge) : that.badge == null;
    }

    /**
     * Folds the fields in a fixed order with the multiplier 31, and a null field adds 0, so
     * instances that are equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (backgroundColorHex != null ? backgroundColorHex.hashCode() : 0);
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + aspect;
        result = 31 * result + sizeCode;
        result = 31 * result + scaleType;
        return result;
    }

    /**
     * The labels carry an m prefix, so they differ from the field names.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SuggestImageNetwork{");
        sb.append("mUrl=").append(url);
        sb.append(", mBackgroundColorHex='").append(backgroundColorHex).append('\'');
        sb.append(", mBadge=").append(badge);
        sb.append(", mAspect=").append(aspect);
        sb.append(", mSizeCode=").append(sizeCode);
        sb.append(", mScaleType=").append(scaleType);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Pairs a title with a background color hex; equality and hash use both fields, with the same
     * null handling as the outer class.
     */
    public static class Badge {

        @NonNull
        public final String title;
        @NonNull
        public final String backgroundColorHex;

        public Badge(@NonNull String title, @NonNull String backgroundColorHex) {
            this.title = title;
            this.backgroundColorHex = backgroundColorHex;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Badge badge = (Badge) o;

            if (title != null ? !title.equals(badge.title) : badge.title != null) {
                return false;
            }
            return backgroundColorHex != null ? backgroundColorHex.equals(badge.backgroundColorHex) : badge.backgroundColorHex == null;
        }

        @Override
        public final int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (backgroundColorHex != null ? backgroundColorHex.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("Badge{");
            sb.append("mTitle='").append(title).append('\'');
            sb.append(", mBackgroundColorHex='").append(backgroundColorHex).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
