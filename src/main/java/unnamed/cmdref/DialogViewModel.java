package unnamed.cmdref;

import kotlinx.coroutines.flow.MutableStateFlow;

// Named only by CollectionCommandReference kinds 28 and above, which nothing builds: the dialog model
// they commit and hide, the members they use, no body known. Not the create-collection sheet's
// DialogViewModel of package unnamed (CreateDialogParts.kt), whose text state holds a String.
public final class DialogViewModel {
    /** Where the dialog's text is committed. */
    public interface Input {
        void update(String text);
    }

    public Input input;
    /** The dialog's current text value (a TextValue2). */
    public MutableStateFlow textState;
    public MutableStateFlow dialogShown;
}
