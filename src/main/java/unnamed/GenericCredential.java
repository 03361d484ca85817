package unnamed;

import android.os.Bundle;

import androidx.credentials.Credential;

/**
 * Named only by InsertionAdapter.parseCredential, which nothing calls: the credential it returns,
 * built with no argument or with the type alone; its data is not known.
 */
public class GenericCredential extends Credential {
    public GenericCredential() {
        super(unsupported(), (Bundle) null);
    }

    public GenericCredential(String type) {
        super(unsupported(), (Bundle) null);
    }

    private static String unsupported() {
        throw new UnsupportedOperationException("GenericCredential: InsertionAdapter.parseCredential is not built");
    }
}
