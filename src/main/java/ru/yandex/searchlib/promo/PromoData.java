/*
 * Carries one promo creative as an immutable value, made through the nested Builder and passed
 * between components as a Parcelable. The Builder takes the package name and url up front and
 * leaves the texts null and the image at 0 unless they are set. writeToParcel and CREATOR must
 * agree on field order and types: four strings, then one int.
 */
package ru.yandex.searchlib.promo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One promo creative: the promoted app's package, the link that installs it, the texts and the
 * image shown. It travels to PromoActivity as the "promo_data" extra. An image resource of 0
 * means no image.
 */
public final class PromoData implements Parcelable {
    public static final Parcelable.Creator<PromoData> CREATOR = new Parcelable.Creator<PromoData>() {
        @Override
        public PromoData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four readString calls fill
            // packageName, url, headText and description in the order they were written.
            return new PromoData(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public PromoData[] newArray(int size) {
            return new PromoData[size];
        }
    };

    private final String packageName;
    private final String url;
    private final String headText;
    private final String description;
    private final int imageResource;

    /**
     * Package-private, so code outside the package gets instances only through Builder or CREATOR.
     */
    PromoData(String packageName, String url, String headText, String description, int imageResource) {
        this.packageName = packageName;
        this.url = url;
        this.headText = headText;
        this.description = description;
        this.imageResource = imageResource;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getHeadText() {
        return headText;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResource() {
        return imageResource;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as CREATOR reads.
        dest.writeString(packageName);
        dest.writeString(url);
        dest.writeString(headText);
        dest.writeString(description);
        dest.writeInt(imageResource);
    }

    public static final class Builder {
        private final String packageName;
        private final String url;
        private String headText;
        private String description;
        /**
         * Stays 0 when setImageResource is never called.
         */
        private int imageResource;

        /**
         * Neither value is checked, so a null package name or url reaches PromoData and is written
         * to the parcel as null.
         */
        public Builder(String packageName, String url) {
            this.packageName = packageName;
            this.url = url;
        }

        public Builder setHeadText(String headText) {
            this.headText = headText;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageResource(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and built again without touching earlier results.
         */
        public PromoData build() {
            return new PromoData(packageName, url, headText, description, imageResource);
        }
    }
}
