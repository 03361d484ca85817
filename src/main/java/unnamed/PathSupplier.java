package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PathSupplier extends Lambda implements Function0 {

  public final byte mode;
  public final Diagnostic route;

  public PathSupplier(final Diagnostic route, final byte mode) {
    super(0);

    this.mode = mode;
    this.route = route;
  }

  /**
   * Mode 0 joins the aliases with "/". Any other mode gives the root id, then each segment's first
   * and second value, all separated by "/". For id 7 with params (a,b),(c,d) that is "7/a/b/c/d". With
   * no params it is just "7".
   */
  @Override
  public final Object invoke() {
    byte mode = this.mode;
    Diagnostic route = this.route;
    switch (mode) {
      case 0:
        return CollectionsKt.joinToString((Iterable) route.aliases, "/", "", "", -1, "...", null);
      default:
        List params = route.segments;
        if (!params.isEmpty()) {
          StringBuilder sb = new StringBuilder();
          sb.append(route.rootId);
          sb.append('/');
          Iterable pairs = params;
          Collection parts = new ArrayList();
          for (Object element : pairs) {
            // Both halves of each pair are cast to String, so a non-String value throws
            // ClassCastException.
            String[] elements = {
                (String) ((Pair2) element).first,
                (String) ((Pair2) element).second
            };
            CollectionsKt.addAll(parts, (Iterable) CollectionsKt.listOf(elements));
          }
          return sb.append(CollectionsKt.joinToString((Iterable) parts, "/", "", "", -1, "...", null)).toString();
        }
        return String.valueOf(route.rootId);
    }
  }
}
