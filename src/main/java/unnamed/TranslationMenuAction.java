package unnamed;

import android.os.Parcelable;

/**
 * Named only by MultiEventSink kind 14, which nothing builds: the translation menu action it sends
 * as a parcelable fragment result; no body known.
 */
public interface TranslationMenuAction extends Parcelable {
}
