package unnamed;

/**
 * A screen part that asks for a permission after explaining it: TaggedRunnable tag 23 shows the
 * explanation through dialogs, and its action (RecordAudioPermissionRequest) asks through requester.
 */
public final class PermissionHolder {
    public final PermissionDialogs dialogs;
    public final NavigatorHolder requester;

    public PermissionHolder(PermissionDialogs dialogs, NavigatorHolder requester) {
        this.dialogs = dialogs;
        this.requester = requester;
    }
}
