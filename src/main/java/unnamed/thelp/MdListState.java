package unnamed.thelp;

import unnamed.TextSpec;

/** Named only by TranslateHelpers.showList, which the start does not call: the fields it reads. */
public final class MdListState {
    public TextSpec node;
    public Object content;
}
