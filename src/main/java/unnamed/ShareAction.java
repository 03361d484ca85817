/*
 * A parcelable result action that carries the text to share and the translation meta it belongs
 * to. CREATOR rebuilds it from what writeToParcel wrote, so the two must keep the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Share this text (null: the translation) of the translation the meta tells. */
public final class ShareAction extends ResultAction {
    public static final Parcelable.Creator<ShareAction> CREATOR = new Parcelable.Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel in) {
            // Reads in writeToParcel's order, the string first and then the meta. The meta is
            // loaded with TranslationMeta's class loader so its class resolves.
            return new ShareAction(in.readString(), (TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }
    };

    public final String text;
    public final TranslationMeta feedback;

    public ShareAction(String text, TranslationMeta feedback) {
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
        dest.writeParcelable(feedback, flags);
    }
}
