package unnamed;

/** The value of the dialog's leading state in ComposeBlockLambda2 kind 1, passed on unread to InputContent; no member used. */
public interface InputValue {
}
