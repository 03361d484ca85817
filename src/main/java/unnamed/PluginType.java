package unnamed;

/**
 * The cross-platform plugin the ads library is used through, reported as "flutter",
 * "react-native" or "unity".
 */
public enum PluginType {
    FLUTTER,
    REACT_NATIVE,
    UNITY
}
