package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The translation menu's favourite answer: add the current translation to a collection
 * (TranslationEventListener kind 1 hands it to TranslateInputPresenter.onFavoriteResult). instant:
 * the translation can be saved (otherwise the screen shows why not); forced: let the user pick the
 * collection instead of saving to the active one.
 */
public final class PanelAction extends ResultAction {
    public static final Parcelable.Creator<PanelAction> CREATOR = new Parcelable.Creator<PanelAction>() {
        @Override
        public PanelAction createFromParcel(Parcel in) {
            return new PanelAction(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public PanelAction[] newArray(int size) {
            return new PanelAction[size];
        }
    };

    public final boolean instant;
    public final boolean forced;

    public PanelAction(boolean instant, boolean forced) {
        this.instant = instant;
        this.forced = forced;
    }

    public final boolean isInstant() {
        return instant;
    }

    public final boolean isForced() {
        return forced;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(instant ? 1 : 0);
        dest.writeInt(forced ? 1 : 0);
    }
}
