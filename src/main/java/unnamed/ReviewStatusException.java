package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The failure of an in-app review request, carrying its status (code and "Review Error(..)" text).
 */
public final class ReviewStatusException extends ApiException {
    public ReviewStatusException(Status status) {
        super(status);
    }
}
