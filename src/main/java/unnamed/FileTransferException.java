/*
 * An IOException whose message is built from the source file, the destination file and a reason.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileTransferException extends IOException {
    public FileTransferException(File source, File dest, String reason) {
        super(InteropUtils.formatFileMessage(source, dest, reason));
    }
}
