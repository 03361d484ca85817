package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a translation was shown: the screen's location code (see ClientIds.getClientIdName), the
 * number of the translation block and the number of the translation within it. It travels in
 * intents and actions as a parcelable.
 */
public final class TranslationMeta implements Parcelable {

    public static final Parcelable.Creator<TranslationMeta> CREATOR = new Parcelable.Creator<TranslationMeta>() {
        @Override
        public TranslationMeta createFromParcel(Parcel in) {
            return new TranslationMeta(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public TranslationMeta[] newArray(int size) {
            return new TranslationMeta[size];
        }
    };

    public final int locationCode;
    public final int blockNum;
    public final int translationNum;

    public TranslationMeta(int locationCode, int blockNum, int translationNum) {
        this.locationCode = locationCode;
        this.blockNum = blockNum;
        this.translationNum = translationNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.locationCode);
        dest.writeInt(this.blockNum);
        dest.writeInt(this.translationNum);
    }
}
