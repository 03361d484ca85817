package unnamed.suggestvm;

import unnamed.SuggestItem;

/**
 * A header entry of the chat's suggest list (SuggestViewModel.findAnchorId anchors on the last
 * one). The session's items come from the chat server, whose answers the tree does not hold, so
 * nothing here builds one.
 */
public interface HeaderItem extends SuggestItem {
}
