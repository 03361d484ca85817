package unnamed;

import android.net.Uri;

/**
 * A named layout variable holding a URI. setValue replaces the value.
 */
public final class UriVariable extends VariableHolder {
    public final String name;
    private Uri value;

    public UriVariable(String name, Uri value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(Uri value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
