/*
 * Per-entity callback that turns a CollectionEntity into a list row, appends it to a shared items
 * list and records the entity in the view model's sectionsByKey under its id. The constructor's
 * argument order picks the mode. With the view model first, it builds CollectionListRow values and
 * may skip some entities; with the list first, it builds SnapshotEntry values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

public final class RowCollector implements Function1 {
  /**
   * 0 selects CollectionListRow output; the second constructor sets 1, which the default branch
   * handles.
   */
  public final byte kind;
  public final CollectionListViewModel context;
  public final ArrayList items;

  public RowCollector(CollectionListViewModel collectionListViewModel, ArrayList arrayList) {
    this.kind = 0;
    this.context = collectionListViewModel;
    this.items = arrayList;
  }

  public RowCollector(ArrayList arrayList, CollectionListViewModel collectionListViewModel) {
    this.kind = 1;
    this.items = arrayList;
    this.context = collectionListViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        CollectionEntity collectionEntity = (CollectionEntity) obj;
        CollectionListViewModel viewModel = this.context;
        // For an authorized view model, entities where isTypeMinusOne holds are skipped entirely:
        // no row is added and they are not put in sectionsByKey.
        if (viewModel.isAuthorized && collectionEntity.isTypeMinusOne()) {
          return Unit.INSTANCE;
        }
        long id = collectionEntity.id;
        SectionSource sectionTracker = viewModel.section;
        boolean analyticsEnabled = viewModel.analytics.hasAccount();
        sectionTracker.getClass();
        // isTypeMinusOne gives item type 3, isTypeZero gives 2 and anything else gives 1.
        int itemType = collectionEntity.isTypeMinusOne() ? 3 : collectionEntity.isTypeZero() ? 2 : 1;

        // The last flag is false only for a positive id with an account and status 1 or 3. For
        // example, id 5 with an account gives false at status 3 but true at status 2. A null name
        // becomes an empty string.
        this.items.add(new CollectionListRow(collectionEntity.id, collectionEntity.name == null ? "" : collectionEntity.name, collectionEntity.color, collectionEntity.count, itemType, collectionEntity.isPublic && !collectionEntity.isTypeZero(), id <= 0 || !(analyticsEnabled && (collectionEntity.status == 1 || collectionEntity.status == 3))));
        this.context.sectionsByKey.put(id, collectionEntity);
        return Unit.INSTANCE;
      default:
        CollectionEntity collectionEntity2 = (CollectionEntity) obj;
        boolean analyticsEnabled2 = this.context.analytics.hasAccount();
        // Uses the same last-flag rule as the first mode, but passes name and authorName through
        // unchanged.
        this.items.add(new SnapshotEntry(collectionEntity2.id, collectionEntity2.name, collectionEntity2.authorName, collectionEntity2.color, collectionEntity2.count, !(collectionEntity2.id > 0 && (analyticsEnabled2 && (collectionEntity2.status == 1 || collectionEntity2.status == 3)))));
        this.context.sectionsByKey.put(collectionEntity2.id, collectionEntity2);
        return Unit.INSTANCE;
    }
  }
}
