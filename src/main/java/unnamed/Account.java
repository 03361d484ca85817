package unnamed;

/**
 * The signed-in account that the voice assistant is given: its uid and display name.
 */
public final class Account {
    public final String uid;
    public final String displayName;

    public Account(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return "Account(uid=" + this.uid + ", displayName=" + this.displayName + ")";
    }
}
