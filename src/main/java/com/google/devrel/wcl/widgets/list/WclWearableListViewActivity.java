/*
 * List activity that hands the chosen row back to its caller as an OK result and closes.
 */
package com.google.devrel.wcl.widgets.list;

import android.content.Intent;

public class WclWearableListViewActivity
        extends AbstractListViewActivityInternal {

    @Override
    void finishWithResult(int position, String stringValue, int requestCode) {
        Intent result = new Intent();
        result.putExtra("com.google.devrel.wcl.widgets.KEY_LIST_RESPONSE_POSITION", position);
        result.putExtra("com.google.devrel.wcl.widgets.KEY_LIST_RESPONSE_VALUE", stringValue);
        // The handled flag is always true here, alongside position, value and request code.
        result.putExtra("com.google.devrel.wcl.widgets.KEY_LIST_RESPONSE_HANDLED", true);
        result.putExtra("com.google.devrel.wcl.widgets.KEY_LIST_REQUEST_CODE", requestCode);
        setResult(RESULT_OK, result);
        finish();
        // Called after finish so the closing uses no enter animation and slides the list out to
        // the right.
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    @Override
    public WearableListConfig getListConfig() {
        return null;
    }
}
