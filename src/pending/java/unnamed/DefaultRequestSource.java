package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

/**
 * The serializer of preferences files: the served library's PreferencesFileSerializer.
 */
public final class DefaultRequestSource implements Serializer {
    public static final DefaultRequestSource INSTANCE = new DefaultRequestSource();

    private DefaultRequestSource() {
    }

    @Override
    public Object getDefaultValue() {
        return PreferencesFileSerializer.INSTANCE.getDefaultValue();
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) {
        return PreferencesFileSerializer.INSTANCE.readFrom(input, continuation);
    }

    @Override
    public Object writeTo(Object value, OutputStream output, Continuation continuation) {
        return PreferencesFileSerializer.INSTANCE.writeTo((Preferences) value, output, continuation);
    }
}
