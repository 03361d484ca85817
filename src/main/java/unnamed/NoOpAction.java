package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The dictionary contribution screen's answer when it closed without sending anything: the
 * translation screen reports nothing for it.
 */
public final class NoOpAction extends ContributionAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public static final Parcelable.Creator<NoOpAction> CREATOR = new Parcelable.Creator<NoOpAction>() {
        @Override
        public NoOpAction createFromParcel(Parcel in) {
            return INSTANCE;
        }

        @Override
        public NoOpAction[] newArray(int size) {
            return new NoOpAction[size];
        }
    };

    private NoOpAction() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
