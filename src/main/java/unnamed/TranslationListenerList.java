package unnamed;

import java.util.ArrayList;

/**
 * An app-wide list of listeners of the translation screen (the app component's mappedKind14): the
 * translation fragment clears it when its view goes. GUESS: who adds to it is not shown.
 */
public final class TranslationListenerList {
    public final ArrayList<Object> listeners = new ArrayList<>();

    /** The R8 name the fragment reads listeners by. */
    public ArrayList<Object> getA() {
        return listeners;
    }
}
