package unnamed;

import android.content.Context;

/**
 * Named only by SuspendActionLambda kind 3, which nothing builds: the context, the gallery saver
 * and the content Uri provider it saves a translation image with, and the gallery file name for a
 * prefix, whose body is not known.
 */
public final class TranslationImageSaver {
    public final Context context;
    public final BitmapUriWriter mediaSaver;
    public final FileOptions uriProvider;

    public TranslationImageSaver(Context context, BitmapUriWriter mediaSaver, FileOptions uriProvider) {
        this.context = context;
        this.mediaSaver = mediaSaver;
        this.uriProvider = uriProvider;
    }

    public static String fileName(String prefix) {
        throw new UnsupportedOperationException("TranslationImageSaver.fileName (SuspendActionLambda kind 3): body not known");
    }
}
