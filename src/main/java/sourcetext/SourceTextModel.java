package sourcetext;

/** The source text, with listeners told of each change. */
public interface SourceTextModel {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onTextChanged(String text);
    }
}
