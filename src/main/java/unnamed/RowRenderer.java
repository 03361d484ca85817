package unnamed;

import androidx.compose.runtime.Composer;

/** Named only by SwitchLambda kind 23, which nothing builds: the member it calls, no body known. */
public interface RowRenderer {
    /** Composes the row; kind 23 always passes the flags tp8.u(1). */
    void a(int flags, Composer composer);
}
