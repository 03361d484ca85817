/*
 * Keeps an ordered list of child elements, and only TextContentChild elements may join it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class TextContentContainer extends ViewModel {

    protected final List<AbstractNamedSource> children = new ArrayList<>();

    public final void addChild(AbstractNamedSource abstractNamedSource) throws ElementContentException {
        // Anything else, null included, throws ElementContentException naming the element.
        // Accepted children append in order, and duplicates are allowed.
        if (abstractNamedSource instanceof TextContentChild) {
            children.add(abstractNamedSource);
            return;
        }
        throw new ElementContentException("Text content elements cannot contain " + abstractNamedSource + " elements.");
    }
}
