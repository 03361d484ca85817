package unnamed.dfkinds;

import javax.inject.Provider;

/**
 * Named only by DispatchingFunction kind 25, which nothing builds: the provider of the DaemonHost it
 * dispatches each event to (not unnamed.StateHolder, a state flow holder); no more known.
 */
public final class StateHolder {
    public Provider hostProvider;
}
