/*
 * Base for navigation entries that keep a parent, flags and arguments; subclasses decide readiness
 * and handle dispatched events.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavEntry {
	public final NavParent parent;
	public final NavParent savedParent;
	public Boolean enabled;
	public final int flags;
	public final Bundle arguments;
	public boolean handled;

	public NavEntry(NavParent parentItem, int flags, Bundle arguments) {
		this.parent = parentItem;
		Boolean booleanTrue = Boolean.TRUE;
		// savedParent starts as the same object as parent; enabled starts TRUE and handled starts
		// false.
		this.savedParent = parentItem;
		this.enabled = booleanTrue;
		this.handled = false;
		this.flags = flags;
		this.arguments = arguments;
	}

	public abstract boolean isReady();

	public abstract void dispatch(DispatchEvent event);
}
