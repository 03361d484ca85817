/*
 * Holds the sizes and theme values that suggestion adapters read through SuggestsAttrsProvider, as
 * plain public fields with getters. Only scale and the two paddings can be saved and restored,
 * through the Parcelable SuggestsAttrsProviderState. The theme, the omnibox values, density,
 * direction and orientation are not part of it.
 */
package com.yandex.suggest.richview.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;

class SuggestsAttrsProviderImpl implements SuggestsAttrsProvider {
    public int horizontalPadding;
    public int verticalPadding;
    /**
     * Starts at 1, meaning no scaling, until it is set.
     */
    public float scale = 1.0f;
    /**
     * A value of 0 means there is no minimum unless it is set.
     */
    public int minHeight = 0;
    /**
     * Set by SuggestRichView: the theme of the list, where the omnibox stands and the screen
     * density. Nothing in the tree sets omniboxOffset, direction or orientation, so they stay 0.
     */
    public int themeResId;
    public int omniboxPosition;
    public float density;
    public int omniboxOffset;
    public int direction;
    public int orientation;

    public static class SuggestsAttrsProviderState implements Parcelable {
        /**
         * Lets the platform rebuild the saved state from a Parcel and create arrays of it.
         */
        public static final Parcelable.Creator<SuggestsAttrsProviderState> CREATOR = new Parcelable.Creator<SuggestsAttrsProviderState>() {
            @Override
            public final SuggestsAttrsProviderState createFromParcel(Parcel parcel) {
                return new SuggestsAttrsProviderState(parcel);
            }

            @Override
            public final SuggestsAttrsProviderState[] newArray(int i) {
                return new SuggestsAttrsProviderState[i];
            }
        };
        public final float scale;
        public final int horizontalPadding;
        public final int verticalPadding;

        public SuggestsAttrsProviderState(float f, int i, int i2) {
            this.scale = f;
            this.horizontalPadding = i;
            this.verticalPadding = i2;
        }

        public SuggestsAttrsProviderState(Parcel parcel) {
            // Fields are read in the order writeToParcel writes them: scale, then horizontal
            // padding, then vertical padding. Changing one order without the other mixes up the
            // values.
            this.scale = parcel.readFloat();
            this.horizontalPadding = parcel.readInt();
            this.verticalPadding = parcel.readInt();
        }

        @Override
        public final int describeContents() {
            // No file descriptors are carried, so this returns 0.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(this.scale);
            parcel.writeInt(this.horizontalPadding);
            parcel.writeInt(this.verticalPadding);
        }
    }

    public SuggestsAttrsProviderImpl() {
    }

    @Override
    public final int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    @Override
    public final int getMinHeight() {
        return this.minHeight;
    }

    @Override
    public final int getVerticalPadding() {
        return this.verticalPadding;
    }

    @Override
    public final int getThemeResId() {
        return this.themeResId;
    }

    @Override
    public final int getOmniboxPosition() {
        return this.omniboxPosition;
    }

    @Override
    public final int getOmniboxOffset() {
        return this.omniboxOffset;
    }

    @Override
    public final int getDirection() {
        return this.direction;
    }

    @Override
    public final int getOrientation() {
        return this.orientation;
    }
}
