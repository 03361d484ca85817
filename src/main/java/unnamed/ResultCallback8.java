package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Single-method callback that receives one Result.
 */
public interface ResultCallback8
{
    void onResult( Result result );
}
