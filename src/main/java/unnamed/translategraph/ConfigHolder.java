package unnamed.translategraph;

import unnamed.ValueProvider4;

/**
 * The type ScreenComponent2 gives some of the app component's bindings it reads (formatSpec,
 * viewSpec, workerProvider) before passing them on as bindings. Not unnamed.ConfigHolder (a
 * database with its retry policy).
 */
public interface ConfigHolder extends ValueProvider4 {
}
