package unnamed;

import java.util.List;

/**
 * The experiments answer: the test id the device is in (null when none) and its flags, each
 * "key=value" or a bare key.
 */
public final class TestConfig {
    public final String testId;
    public final List flags;

    public TestConfig(String testId, List flags) {
        this.testId = testId;
        this.flags = flags;
    }
}
