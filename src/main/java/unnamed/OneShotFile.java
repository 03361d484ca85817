/*
 * Wraps a File so that a() hands it out once; every later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends jk6 {
    public boolean consumed;

    @Override
    public final File a() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.a;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
