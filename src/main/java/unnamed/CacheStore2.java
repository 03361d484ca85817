/*
 * Contract for reading and writing a config per key, plus a start hook for that key.
 */
package unnamed;

import java.io.IOException;

public interface CacheStore2 {
    QuarkConfig onRead(ConfigKey key) throws IOException;
    
    void onWrite(ConfigKey key, QuarkConfig data) throws IOException;
    
    void onStart(ConfigKey key);
}
