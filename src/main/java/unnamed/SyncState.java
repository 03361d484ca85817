/*
 * Four states of a sync: none, complete, pre-sync complete, or pre-sync error.
 */
package unnamed;

public enum SyncState {
  NO_SYNC,
  SYNC_COMPLETE,
  PRE_SYNC_COMPLETE,
  PRE_SYNC_ERROR
}
