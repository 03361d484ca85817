package unnamed;

import java.io.File;

/** Hands out one file; OneShotFile hands it out only once. */
public class jk6 {
    public final File a;

    public jk6(File file) {
        this.a = file;
    }

    public File a() {
        return this.a;
    }
}
