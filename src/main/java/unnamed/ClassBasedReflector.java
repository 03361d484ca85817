package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ClassBasedReflector extends AndroidSocketAdapter {

    /**
     * Passes socketClass straight to AndroidSocketAdapter; a NoSuchMethodException from there propagates unchanged.
     */
    public ClassBasedReflector(Class socketClass) throws NoSuchMethodException {
        super(socketClass);
    }
}
