package unnamed;

/**
 * Gives the voice assistant an account or takes it away. Each call reports its outcome to the
 * listener as a DeserializeResult.
 */
public interface AuthProvider {
    void dropAuthAsync(Callback4 completionListener);

    void provideAccountInfoAsync(Account account, Callback4 completionListener);
}
