// Stands in for the layout renderer library's action model as the beacon sender reads it: only its url expression (the renderer library copy is not rebuilt). Not unnamed.UriAction (a view state holding a Uri).
package unnamed.divaction;

import unnamed.Expression;

public final class UriAction {
    public final Expression url;

    public UriAction(Expression url) {
        this.url = url;
    }
}
