package unnamed;

import androidx.datastore.preferences.core.PreferencesFileSerializer;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a file producer. Kind 1 (the preferences stores) returns the produced file after checking
 * that its extension is the preferences file extension; a file with another extension throws.
 */
public final class SupplierAdapter implements Function0 {
    public final Function0 producer;
    public final byte kind;

    public SupplierAdapter(Function0 producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("SupplierAdapter kind " + this.kind + " has no body in the tree");
        }
        File file = (File) this.producer.invoke();
        if (!FilesKt.getExtension(file).equals(PreferencesFileSerializer.fileExtension)) {
            throw new IllegalStateException("File " + file + " does not have the preferences file extension " + PreferencesFileSerializer.fileExtension);
        }
        return file;
    }
}
