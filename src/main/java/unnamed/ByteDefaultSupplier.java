/*
 * Provider whose get returns one of two fixed strings, chosen by the byte given at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ByteDefaultSupplier implements Provider {
    public final byte b;

    public ByteDefaultSupplier(byte b){
        this.b = b;
    }

    @Override
    public final Object get() {
        // A b of 0 yields "default"; any other value, such as 3, yields the empty string.
        switch (b)
        {
            case 0:
            {
                return "default";
            }
            default:
            {
                return "";
            }

        }
    }
}
