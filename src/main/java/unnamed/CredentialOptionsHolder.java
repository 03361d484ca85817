/*
 * Holds a non-empty list of credential options, checked once in the constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CredentialOptionsHolder {
    public final List credentialOptions;

    public CredentialOptionsHolder(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        if (credentialOptions.isEmpty()) {
            ErrorReporter.report("credentialOptions should not be empty");
            // throw null raises a NullPointerException, so an empty list never yields an instance.
            throw null;
        }

        // A list with one option skips both passes.
        if (credentialOptions.size() > 1) {
            Iterable iterable = credentialOptions;
            // Both passes only walk the options as CredentialOption elements.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (CredentialOption option : (Iterable<CredentialOption>) iterable) {
                }
            }
            for (CredentialOption option : (List<CredentialOption>) this.credentialOptions) {
            }
        }
    }
}
