/*
 * Abstract subclass of AbstractListViewActivityInternalExt that declares no members.
 */
package com.google.devrel.wcl.widgets.list;

public abstract class AbstractWearableListViewActivityExt
        extends AbstractListViewActivityInternalExt {

}
