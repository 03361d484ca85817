package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** A Play services API call that a client enqueues and runs (the services library's ApiMethodImpl). */
public abstract class ApiCall<R extends Result, A extends Api.AnyClient> extends BaseImplementation.ApiMethodImpl<R, A> {
    protected ApiCall(Api<?> api, GoogleApiClient client) {
        super(api, client);
    }
}
