/*
 * Extends navigation meta with a numeric app id and always passes null as the parent's suggestion.
 * lastUsageUnixTime is final and initialised to null, so it is null on every instance but still
 * appears in describeFields, equals and hashCode. The Builder adds a boxed appId, which build
 * checks through Assert before unboxing it into the constructor. The Builder also redeclares each
 * inherited setter with the same field assignment, marking each one final.
 */
package com.yandex.suggest.model.nav;

import android.net.Uri;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.utils.Assert;

import java.util.Set;

public class TurboAppSuggestMeta extends NavigationSuggestMeta {
    public final long appId;
    public final Long lastUsageUnixTime = null;

    public TurboAppSuggestMeta(String type, SuggestImageNetwork networkImage, String age,
                                  String warnText, int warnLen, Uri showCounterUrl,
                                  Set<String> marks, Rating rating, long appId) {
        super(type, networkImage, age, warnText, warnLen, showCounterUrl, marks, rating, null);

        this.appId = appId;
    }

    @SuppressWarnings("unused")
    public static class Builder extends NavigationSuggestMeta.Builder {
        public Long appId;

        @Override
        public final TurboAppSuggestMeta build() {
            // If execution continues past a failed check, a null appId throws NullPointerException
            // when it is unboxed into the long constructor argument.
            Assert.INSTANCE.check(appId != null, "Turbo app suggest must have app_id param!", new AssertionError());
            return new TurboAppSuggestMeta(type, networkImage, age, warn, warnLength,
                    showCounterUrl, marks, rating, appId);
        }

        /**
         * The raw Set parameter matches the inherited signature after erasure, and the method only
         * assigns the field and returns the same builder.
         */
        @Override
        public final BaseSuggestMeta.Builder setMarks(Set marks) {
            this.marks = marks;
            return this;
        }

        @Override
        public final BaseSuggestMeta.Builder setNetworkImage(SuggestImageNetwork networkImage) {
            this.networkImage = networkImage;
            return this;
        }

        @Override
        public final BaseSuggestMeta.Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public final NavigationSuggestMeta.Builder setAge(String age) {
            this.age = age;
            return this;
        }

        @Override
        public final NavigationSuggestMeta.Builder setRating(NavigationSuggestMeta.Rating rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public final NavigationSuggestMeta.Builder setShowCounterUrl(Uri showCounterUrl) {
            this.showCounterUrl = showCounterUrl;
            return this;
        }

        @Override
        public final NavigationSuggestMeta.Builder setWarn(String warn) {
            this.warn = warn;
            return this;
        }

        @Override
        public final NavigationSuggestMeta.Builder setWarnLength(int warnLength) {
            this.warnLength = warnLength;
            return this;
        }
    }

    @Override
    public final String describeFields() {
        return super.describeFields() + ", mLastUsageUnixTime=" +
                lastUsageUnixTime + ", mAppId=" + appId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final TurboAppSuggestMeta that = (TurboAppSuggestMeta) o;

        // appId is a primitive long, so == compares the values directly.
        if (appId != that.appId) return false;
        return lastUsageUnixTime != null ? lastUsageUnixTime.equals(that.lastUsageUnixTime) :
                that.lastUsageUnixTime == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // lastUsageUnixTime is always null here, so this step only multiplies the running result
        // by 31.
        result = 31 * result + (lastUsageUnixTime != null ? lastUsageUnixTime.hashCode() : 0);
        // This folds the 64-bit appId into 32 bits by XORing its high and low halves, as
        // Long.hashCode does. For example, appId 5 adds 5, and appId 4294967296 adds 1.
        result = 31 * result + (int) (appId ^ (appId >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "TurboAppSuggestMeta {" + describeFields() + '}';
    }
}
