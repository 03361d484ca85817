package unnamed;

import java.util.ArrayList;

/**
 * Runs a request given by name with its arguments. An executor that does not know a request
 * throws UnsupportedRequestException, so a wrapper can hand it on to the next executor.
 */
public interface NamedRequestExecutor {
    ExecutionResult executeRequest(String name, ArrayList<Object> args);

    ExecutionResult executeRequestAsync(String name, ArrayList<Object> args);
}
