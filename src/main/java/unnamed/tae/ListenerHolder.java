package unnamed.tae;

import unnamed.PrefsHolder;

/**
 * The delegate TypeAdapterE.onFirst and TypeAdapterE.reset read, a kind nothing in the tree builds:
 * the fields they use, no body known. unnamed.ListenerHolder is another class (one ActionListener).
 */
public final class ListenerHolder {
    public Inner inner;
    public Config config;

    /** The inner listener: its callback (cleared by onFirst) and its reset. */
    public static final class Inner {
        public Object callback;

        public void reset() {
            throw new UnsupportedOperationException("TypeAdapterE ListenerHolder kind: reset body not in the tree");
        }
    }

    /** The settings whose preferences reset clears. */
    public static final class Config {
        public PrefsHolder prefs;
    }
}
