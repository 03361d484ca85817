/*
 * Holds the metadata common to suggest meta types: a type string, a network image and a set of
 * marks, all set once in the constructor. Subclasses extend describeFields, equals and hashCode by
 * calling these versions first and then adding their own fields. The generic Builder collects the
 * three fields through chained setters until a subclass's build creates the object.
 */
package com.yandex.suggest.model.base;

import com.yandex.suggest.image.SuggestImageNetwork;

import java.util.Set;

public abstract class BaseSuggestMeta {
    public final String type;
    public final Set<String> marks;
    public final SuggestImageNetwork networkImage;

    public BaseSuggestMeta(String type, SuggestImageNetwork networkImage, Set<String> marks) {
        this.type = type;
        this.networkImage = networkImage;
        this.marks = marks;
    }

    public String describeFields() {
        return "mType='" + type + '\'' + ", mNetworkImage=" + networkImage + ", mMarks=" + marks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // parent instance, which keeps equals symmetric across the hierarchy.
        if (o == null || getClass() != o.getClass()) return false;
        BaseSuggestMeta that = (BaseSuggestMeta) o;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (networkImage != null ? !networkImage.equals(that.networkImage) : that.networkImage != null)
            return false;
        return marks != null ? marks.equals(that.marks) : that.marks == null;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0 and each step multiplies by 31, so metas that are equal under
        // equals get the same hash.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (networkImage != null ? networkImage.hashCode() : 0);
        result = 31 * result + (marks != null ? marks.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BaseSuggestMeta {" + describeFields() + '}';
    }

    /**
     * Each setter returns the builder itself so calls can be chained, and any field left unset is
     * still null when build runs.
     */
    public static abstract class Builder<T extends BaseSuggestMeta> {
        public String type = null;
        public Set<String> marks;
        public SuggestImageNetwork networkImage;

        public abstract T build();

        public Builder<T> setType(String type) {
            this.type = type;
            return this;
        }

        public Builder<T> setMarks(Set<String> marks) {
            this.marks = marks;
            return this;
        }

        public Builder<T> setNetworkImage(SuggestImageNetwork networkImage) {
            this.networkImage = networkImage;
            return this;
        }
    }
}
