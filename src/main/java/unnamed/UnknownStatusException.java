package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A failed Google Play services status that carries no resolution (a StatusException is used when
 * it has one), with no added behavior.
 */
public final class UnknownStatusException extends ApiException {
    public UnknownStatusException(Status status) {
        super(status);
    }
}
