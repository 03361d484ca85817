package unnamed;

/**
 * A listener notified when an item changes or is removed.
 *
 * 项目更改或移除时的监听器。
 */
public interface ChangeListener3 {
  /**
   * Gets both the old and the new id; a removal gets only the removed id.
   */
  void onItemChanged(AdIds oldAdId, AdIds newAdId);

  void onItemRemoved(AdIds adId);
}
