package unnamed;

/**
 * What the app knows of the user's account: signed in (SignedInState, LoggedInAccount), signed
 * out (SignedOutState), or NONE before the first auth state arrives.
 */
public interface AccountState {
    AccountState NONE = new AccountState() {
        @Override
        public String toString() {
            return "AccountState.NONE";
        }
    };
}
