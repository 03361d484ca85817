package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class TextContentContainer extends ViewModel {

    @Override
    public final void addChild(AbstractNamedSource abstractNamedSource) throws ElementContentException {
        // Only TextContentChild nodes are kept; anything else, null included, throws
        // ElementContentException.
        if (abstractNamedSource instanceof TextContentChild) {
            children.add(abstractNamedSource);
            return;
        }
        throw new ElementContentException("Text content elements cannot contain " + abstractNamedSource + " elements.");
    }
}
