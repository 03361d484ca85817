package unnamed;

import java.util.ArrayList;

/**
 * Resolves element key paths and attaches value callbacks to matched properties.
 */
public interface KeyPathResolver {
    void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator, ElementPath criteria);

    void addValueCallback(ValueCallback2 property, Object callback);
}
