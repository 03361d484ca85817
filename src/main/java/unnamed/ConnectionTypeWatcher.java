package unnamed;

/**
 * Told when the device's connection type changes; ConnectionTypeCallback refers to it by its
 * onConnectionTypeChanged method.
 */
public interface ConnectionTypeWatcher {
    // GUESS: the type is the int code the network change detector reports.
    void onConnectionTypeChanged(int connectionType);
}
