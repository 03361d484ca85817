package unnamed;

import android.os.Parcelable;

/**
 * What the translation menu asks the translation screen to do: the "translation_menu_request"
 * fragment result carries one under "action" (TranslationEventListener kind 1 acts on it). The
 * feedback actions carry the TranslationMeta of the translation they are about.
 */
public abstract class ResultAction implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
