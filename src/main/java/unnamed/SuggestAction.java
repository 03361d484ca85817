/*
 * Carries a fullscreen text and its TranslationMeta across a Parcel, read back in the same order
 * they are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Show this text fullscreen (null: the current input) with the translation it comes from (TranslateInputPresenter.showFullscreen). */
public final class SuggestAction extends ResultAction {
    /**
     * Reads the string first and the meta second, matching writeToParcel; changing the order on
     * either side alone would misread the data.
     */
    public static final Parcelable.Creator<SuggestAction> CREATOR = new Parcelable.Creator<SuggestAction>() {
        @Override
        public SuggestAction createFromParcel(Parcel in) {
            // The TranslationMeta class loader is passed so the nested parcelable can be
            // unmarshalled; a null text round-trips through readString as null.
            return new SuggestAction(in.readString(), (TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public SuggestAction[] newArray(int size) {
            return new SuggestAction[size];
        }
    };

    public final String text;
    public final TranslationMeta feedback;

    public SuggestAction(String text, TranslationMeta feedback) {
        this.text = text;
        this.feedback = feedback;
    }

    public final String getText() {
        return text;
    }

    public final TranslationMeta getMeta() {
        return feedback;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // The flags are passed on so the meta writes itself under the same conditions as this
        // action.
        dest.writeParcelable(feedback, flags);
    }
}
