package unnamed.swl;

import androidx.compose.runtime.Composer;

/**
 * Named only by SwitchLambda kind 1, which nothing builds: the member it calls, no body known. Not
 * unnamed.ActionHandler (a focus modifier node), which has no such member.
 */
public interface ActionHandler {
    /** Composes the content; kind 1 always passes the flags tp8.u(1). */
    void a(int flags, Composer composer);
}
