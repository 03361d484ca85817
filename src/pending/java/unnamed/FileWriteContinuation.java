/*
 * Keeps the source, file, output stream, length, last result and label of FileStore.writeFile
 * between suspensions. Resuming stores the result, sets the sign bit of label and re-enters
 * writeFile with three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public Object source;
    public File file;
    public FileOutputStream outputStream;
    public long length;
    public Object result;
    public int label;
    public final FileStore owner;

    public FileWriteContinuation(FileStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, null, null, this);
    }
}
