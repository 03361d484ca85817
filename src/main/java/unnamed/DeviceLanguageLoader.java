package unnamed;

/**
 * Asks the device's speech recognizer which languages it supports and hands the answer to the
 * config (RecognizerConfig.setDeviceLanguages).
 */
public interface DeviceLanguageLoader {
    void onCreate(RecognizerConfig config);
}
