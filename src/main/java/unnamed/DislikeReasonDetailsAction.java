package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The translation feedback sheet's second answer ("translation_feedback_request" result, under
 * "action"): the dislike reason and the user's details given from the details step, for the
 * translation the meta tells (reported as a dislike with reason details). The getters keep the
 * names TranslationEventListener reads (primary = reason, secondary = details, extra = meta).
 */
public final class DislikeReasonDetailsAction extends ParcelableBase {
    public static final Parcelable.Creator<DislikeReasonDetailsAction> CREATOR = new Parcelable.Creator<DislikeReasonDetailsAction>() {
        @Override
        public DislikeReasonDetailsAction createFromParcel(Parcel in) {
            return new DislikeReasonDetailsAction(in.readString(), in.readString(), (TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public DislikeReasonDetailsAction[] newArray(int size) {
            return new DislikeReasonDetailsAction[size];
        }
    };

    public final String reason;
    public final String details;
    public final TranslationMeta meta;

    public DislikeReasonDetailsAction(String reason, String details, TranslationMeta meta) {
        this.reason = reason;
        this.details = details;
        this.meta = meta;
    }

    public final String getPrimary() {
        return reason;
    }

    public final String getSecondary() {
        return details;
    }

    public final TranslationMeta getExtra() {
        return meta;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(details);
        dest.writeParcelable(meta, flags);
    }
}
