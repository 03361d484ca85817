package unnamed.selmenu;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: a selectable, its text and
 * its key in the selections; no body known. (ValueWrapper means another class in package unnamed.)
 */
public abstract class ValueWrapper {
    public Object key;

    public abstract AnnotatedString getText();
}
