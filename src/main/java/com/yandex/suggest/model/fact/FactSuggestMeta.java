/*
 * Adds a static drawable and a color string to the base suggest meta, both final and set in the
 * constructor. Its Builder gathers those two fields alongside the inherited base fields, and build
 * passes all five to the constructor. describeFields, hashCode and toString each start from the
 * base version and then add the two new fields.
 */
package com.yandex.suggest.model.fact;

import android.graphics.drawable.Drawable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Set;

public class FactSuggestMeta extends BaseSuggestMeta {
    public final Drawable staticImage;
    public final String color;

    public FactSuggestMeta(String type, SuggestImageNetwork networkImage, Drawable staticImage,
                    String color, Set<String> marks) {
        super(type, networkImage, marks);

        this.staticImage = staticImage;
        this.color = color;
    }

    @SuppressWarnings("unused")
    public static class Builder extends BaseSuggestMeta.Builder {
        public Drawable staticImage;
        public String color;

        @Override
        public final BaseSuggestMeta build() {
            return new FactSuggestMeta(type, networkImage, staticImage, color, marks);
        }
    }

    @Override
    public final String describeFields() {
        return super.describeFields() +
                ", mStaticImage=" + staticImage +
                ", mColor=" + color;
    }

    /**
     * Checks the base fields first and then staticImage and color.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        FactSuggestMeta that = (FactSuggestMeta) o;

        if (staticImage != null ? !staticImage.equals(that.staticImage) : that.staticImage != null) return false;
        return color != null ? color.equals(that.color) : that.color == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The fields are hashed in the same order equals checks them, and a null staticImage or
        // color adds 0 after the multiplication by 31.
        result = 31 * result + (staticImage != null ? staticImage.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FactSuggestMeta {" +
                describeFields() +
                '}';
    }
}
