/*
 * Reacts to notifications about one collection. Load and change events submit a collection-detail
 * query to the database. A named value whose name matches that query's key supplies a cursor,
 * which is passed to the router only while it is open. The database comes from the presenter's
 * client and is cast to ListController.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Observable;
import java.util.Observer;

public final class CollectionFavoritesObserver implements Observer {

  public final SuspendingRequestClient presenter;
  public final CollectionEntity collectionArgs;
  public final CharSequence collectionTitle;
  public final FlowSource router;

  public CollectionFavoritesObserver(
      final SuspendingRequestClient presenter,
      final CollectionEntity collectionArgs,
      final CharSequence collectionTitle,
      final FlowSource router
  ) {
    this.presenter = presenter;
    this.collectionArgs = collectionArgs;
    this.collectionTitle = collectionTitle;
    this.router = router;
  }

  @Override
  public final void update(final Observable observable, final Object arg) {
    CursorHolder cursor = null;
    SuspendingRequestClient client = presenter;
    // This throws NullPointerException early if presenter is null, before any event is inspected.
    client.getClass();
    ObserverRegistry database = client.client;
    // The name matched here is the same key that submitQuery receives in the two branches below.
    if (arg instanceof NamedValue && Intrinsics.areEqual(
        ((NamedValue) arg).name,
        "collectionsFavoritesRepositoryRequestCollectionRequest"
    )) {
      cursor = ((NamedValue) arg).value;
    } else if (arg instanceof CollectionLoadedEvent) {
      long collectionId = collectionArgs.id;
      DatabaseManager db = ((ListController) database).database;
      db.submitQuery(
          "collectionDetail",
          "collectionsFavoritesRepositoryRequestCollectionRequest",
          new CollectionQuery(collectionId, collectionTitle, db)
      );
    } else if (arg instanceof CollectionChangedEvent) {
      long collectionId = collectionArgs.id;
      DatabaseManager db = ((ListController) database).database;
      db.submitQuery(
          "collectionDetail",
          "collectionsFavoritesRepositoryRequestCollectionRequest",
          new CollectionQuery(collectionId, collectionTitle, db)
      );
    }
    // A closed or missing cursor is dropped, and other argument types end here with nothing done.
    if (cursor != null && cursor.isOpen()) {
      ((WrappedCall) router).complete(cursor);
    }
  }
}
