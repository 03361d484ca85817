/*
 * A parcelable ResultAction that holds the TranslationMeta of a translation whose dislike details
 * were asked for. Its parcel form is that meta alone, the same layout DislikeAction uses.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The dislike's details were asked for the translation the meta tells. */
public final class DislikeDetailsAction extends ResultAction {
    public static final Parcelable.Creator<DislikeDetailsAction> CREATOR = new Parcelable.Creator<DislikeDetailsAction>() {
        @Override
        public DislikeDetailsAction createFromParcel(Parcel in) {
            // Mirrors writeToParcel: it reads one parcelable with TranslationMeta's class loader,
            // so the meta's class is found when the parcel is read.
            return new DislikeDetailsAction((TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public DislikeDetailsAction[] newArray(int size) {
            return new DislikeDetailsAction[size];
        }
    };

    public final TranslationMeta feedback;

    public DislikeDetailsAction(TranslationMeta feedback) {
        this.feedback = feedback;
    }

    public final TranslationMeta getMeta() {
        return feedback;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feedback, flags);
    }
}
