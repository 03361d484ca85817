/*
 * A result action asking for like details, holding the TranslationMeta of the translation
 * concerned and parcelled as that meta alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The like's details were asked for the translation the meta tells. */
public final class LikeDetailsAction extends ResultAction {
    public static final Parcelable.Creator<LikeDetailsAction> CREATOR = new Parcelable.Creator<LikeDetailsAction>() {
        @Override
        public LikeDetailsAction createFromParcel(Parcel in) {
            // Mirrors writeToParcel: one parcelable, loaded with TranslationMeta's class loader so
            // the nested class is found.
            return new LikeDetailsAction((TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public LikeDetailsAction[] newArray(int size) {
            return new LikeDetailsAction[size];
        }
    };

    public final TranslationMeta feedback;

    public LikeDetailsAction(TranslationMeta feedback) {
        this.feedback = feedback;
    }

    public final TranslationMeta getMeta() {
        return feedback;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the meta is written, so CREATOR must read exactly one parcelable; adding a field
        // means changing both in step.
        dest.writeParcelable(feedback, flags);
    }
}
