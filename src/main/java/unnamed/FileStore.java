package unnamed;

import android.content.Context;

/**
 * The file store of the request module over the app context (ServiceFactory 9, which the config
 * binding of TranslateComponentProvider's ConfigHolder4 reads through RequestGraphSwitch 7).
 */
public final class FileStore {
    public final Context context;

    public FileStore(Context context) {
        this.context = context;
    }
}
