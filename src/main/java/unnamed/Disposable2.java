package unnamed;

import java.io.Closeable;

/**
 * A subscription that is ended with close(). EMPTY stands for one that holds nothing.
 */
public interface Disposable2 extends Closeable {
    Disposable2 EMPTY = new Disposable2() {
        @Override
        public void close() {
        }
    };

    @Override
    void close();
}
