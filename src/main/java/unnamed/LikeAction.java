/*
 * A result action holding the TranslationMeta of a liked translation; it is parcelled as that
 * single meta.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The translation the meta tells was liked. */
public final class LikeAction extends ResultAction {
    public static final Parcelable.Creator<LikeAction> CREATOR = new Parcelable.Creator<LikeAction>() {
        @Override
        public LikeAction createFromParcel(Parcel in) {
            // Reads back the one parcelable writeToParcel writes, using TranslationMeta's class
            // loader so the nested object resolves.
            return new LikeAction((TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public LikeAction[] newArray(int size) {
            return new LikeAction[size];
        }
    };

    public final TranslationMeta feedback;

    public LikeAction(TranslationMeta feedback) {
        this.feedback = feedback;
    }

    public final TranslationMeta getMeta() {
        return feedback;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in CREATOR in the same order.
        dest.writeParcelable(feedback, flags);
    }
}
