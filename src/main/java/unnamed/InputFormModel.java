package unnamed;

import kotlinx.coroutines.flow.StateFlow;

// Named only by CollectionCommandReference kinds 24 and 25, which nothing builds: the members they use, no body known.
public final class InputFormModel {
    public FormEvents events;
    public Object formId;
    public Field selectedWords;
    public Field note;

    public static final class Field {
        public StateFlow state;
    }
}
