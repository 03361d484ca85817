package unnamed.bvs;

import unnamed.BaseHolder2;

/**
 * Named only by BaseViewState.onDivChanged (DivKit code merged in), which nothing calls: the view
 * that holds its current div, no body.
 */
public interface DivHost {
    BaseHolder2 getDiv();
}
