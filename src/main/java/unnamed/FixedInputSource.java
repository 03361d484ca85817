package unnamed;

import unnamed.alicevoice.InputSource;

/**
 * The two fixed voice modes of a binary action: mode ordinal 1 runs it in DEFAULT, 2 in
 * ALTERNATE (ordinal 0 follows the controller's own input mode instead).
 */
public enum FixedInputSource implements InputSource {
    DEFAULT,
    ALTERNATE
}
