/*
 * A parcelable ResultAction that carries the TranslationMeta of a disliked translation. The
 * creator and writeToParcel read and write only that one meta, so the parcel holds a single
 * parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The translation the meta tells was disliked (the feedback dialog opens next). */
public final class DislikeAction extends ResultAction {
    public static final Parcelable.Creator<DislikeAction> CREATOR = new Parcelable.Creator<DislikeAction>() {
        @Override
        public DislikeAction createFromParcel(Parcel in) {
            // Reads back the single meta that writeToParcel wrote, using TranslationMeta's class
            // loader so its type resolves.
            return new DislikeAction((TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public DislikeAction[] newArray(int size) {
            return new DislikeAction[size];
        }
    };

    public final TranslationMeta feedback;

    public DislikeAction(TranslationMeta feedback) {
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
