package unnamed;

import com.yandex.pulse.LibraryParams;

public final class NamedLibraryParams extends ViewHolderBase {
    public final String libraryName;

    /**
     * Keeps libraryName alongside the params given to the base class.
     */
    public NamedLibraryParams(String libraryName, LibraryParams params) {
        super(params);
        this.libraryName = libraryName;
    }
}
