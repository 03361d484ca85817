/*
 * A parcelable answer that pairs a dislike reason and free-text details with the TranslationMeta
 * they refer to. The creator and writeToParcel keep one fixed field order, so a parcel read back
 * gives the same three values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The translation feedback sheet's answer ("translation_feedback_request" result, under "action"):
 * why the translation the meta tells was disliked, with the user's details.
 */
public final class DislikeReasonAction extends ParcelableBase {
    public static final Parcelable.Creator<DislikeReasonAction> CREATOR = new Parcelable.Creator<DislikeReasonAction>() {
        @Override
        public DislikeReasonAction createFromParcel(Parcel in) {
            // Reads in writeToParcel's order: reason, details, then meta. Both are plain strings,
            // so swapping the two string reads would silently exchange reason and details.
            return new DislikeReasonAction(in.readString(), in.readString(), (TranslationMeta) in.readParcelable(TranslationMeta.class.getClassLoader()));
        }

        @Override
        public DislikeReasonAction[] newArray(int size) {
            return new DislikeReasonAction[size];
        }
    };

    public final String reason;
    public final String details;
    public final TranslationMeta meta;

    public DislikeReasonAction(String reason, String details, TranslationMeta meta) {
        this.reason = reason;
        this.details = details;
        this.meta = meta;
    }

    public final String getReason() {
        return reason;
    }

    public final String getDetails() {
        return details;
    }

    public final TranslationMeta getMeta() {
        return meta;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null, since Parcel.writeString accepts null and readString returns
        // it.
        dest.writeString(reason);
        dest.writeString(details);
        dest.writeParcelable(meta, flags);
    }
}
