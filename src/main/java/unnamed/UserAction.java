/*
 * User actions, each holding the string that toString returns; CLICK gives "click".
 */
package unnamed;

public enum UserAction {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    private UserAction(String s) {
        this.value = s;
    }

    @Override
    public String toString() {
        return value;
    }
}
