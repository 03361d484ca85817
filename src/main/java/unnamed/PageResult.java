/*
 * Holds one page of results: its raw item list as passed in, a Cursor2, the page size and a
 * timestamp.
 */
package unnamed;

import java.util.ArrayList;

public final class PageResult {
  public final ArrayList items;
  public final Cursor2 cursor;
  public final int pageSize;
  public final long timestamp;

  public PageResult(int pageSize, long timestamp, Cursor2 cursor, ArrayList items) {
    this.items = items;
    this.cursor = cursor;
    this.pageSize = pageSize;
    this.timestamp = timestamp;
  }
}
