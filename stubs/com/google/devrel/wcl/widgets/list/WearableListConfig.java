// Stand-in for the Wear Companion Library's list settings (com.google.devrel.wcl) (type only).
package com.google.devrel.wcl.widgets.list;

public class WearableListConfig {
}
