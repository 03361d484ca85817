package state;

/** The input text, with listeners told of each change. */
public interface InputTextStore {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onTextChanged(String text);
    }
}
