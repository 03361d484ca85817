/*
 * A q3 whose g() returns the Random obtained from its hf field's get().
 */
package unnamed;

import java.util.Random;

public final class SeededRandomProvider extends q3 {
    public final hf randomHolder = new hf((byte) 7);

    @Override
    public final Random g() {
        return (Random) this.randomHolder.get();
    }
}
