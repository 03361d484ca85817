package unnamed;

import androidx.datastore.core.FileStorage;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * File storage of one store, run by the served library's FileStorage: the file comes from
 * produceFile, the data is read and written with serializer, and a single-process coordinator
 * guards the file. DEFAULT is FileStorage's shared state (its set of active files).
 */
public final class StorageBackend implements Storage {
    public static final Object DEFAULT = FileStorage.Companion;

    public final FileStorage delegate;

    public StorageBackend(Serializer serializer, Function0 produceFile) {
        Function1 coordinatorProducer = file -> InterProcessCoordinator_jvmKt.createSingleProcessCoordinator((File) file);
        this.delegate = new FileStorage(serializer, coordinatorProducer, produceFile);
    }

    @Override
    public StorageConnection createConnection() {
        return this.delegate.createConnection();
    }
}
