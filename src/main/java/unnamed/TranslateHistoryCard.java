package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A history card handed to the translation screen under the "translate_history" argument: the
 * text (a), its translation (b) and the source (c) and target (d) language codes. The screen shows
 * it once and removes the argument.
 */
public final class TranslateHistoryCard implements Parcelable {
    public static final Parcelable.Creator<TranslateHistoryCard> CREATOR = new Parcelable.Creator<TranslateHistoryCard>() {
        @Override
        public TranslateHistoryCard createFromParcel(Parcel parcel) {
            return new TranslateHistoryCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public TranslateHistoryCard[] newArray(int size) {
            return new TranslateHistoryCard[size];
        }
    };

    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public TranslateHistoryCard(String text, String translation, String sourceLang, String targetLang) {
        this.a = text;
        this.b = translation;
        this.c = sourceLang;
        this.d = targetLang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeString(c);
        parcel.writeString(d);
    }
}
