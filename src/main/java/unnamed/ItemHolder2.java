/*
 * Holds a mutable list of items together with the adapter that owns them.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
	public final ItemAdapter parent;
	public final ArrayList items = new ArrayList();

	public ItemHolder2(ItemAdapter adapter) {
		parent = adapter;
	}
}
