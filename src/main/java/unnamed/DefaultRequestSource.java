package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.PreferencesFileSerializer;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

/**
 * The serializer of preferences files: the served library's PreferencesFileSerializer.
 */
public final class DefaultRequestSource implements Serializer {
    public static final DefaultRequestSource INSTANCE = new DefaultRequestSource();

    // Called through the Serializer interface, whose methods declare no checked exceptions; read
    // and write failures (IOException, CorruptionException) still reach the store unchanged.
    private static final Serializer FILE_SERIALIZER = PreferencesFileSerializer.INSTANCE;

    private DefaultRequestSource() {
    }

    @Override
    public Object getDefaultValue() {
        return FILE_SERIALIZER.getDefaultValue();
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) {
        return FILE_SERIALIZER.readFrom(input, continuation);
    }

    @Override
    public Object writeTo(Object value, OutputStream output, Continuation continuation) {
        return FILE_SERIALIZER.writeTo(value, output, continuation);
    }
}
