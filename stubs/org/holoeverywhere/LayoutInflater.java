// Stand-in for HoloEverywhere's LayoutInflater (org.holoeverywhere, not served by the registry):
// a layout inflater that, like the platform's own, finds unqualified view names in
// android.widget, android.webkit and android.view.
package org.holoeverywhere;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LayoutInflater extends android.view.LayoutInflater {
    private static final String[] PREFIXES = {"android.widget.", "android.webkit."};

    public LayoutInflater(android.view.LayoutInflater original, Context context) {
        super(original, context);
    }

    @Override
    public android.view.LayoutInflater cloneInContext(Context newContext) {
        return new LayoutInflater(this, newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) return view;
            } catch (ClassNotFoundException e) {
                // tries the next package
            }
        }
        return super.onCreateView(name, attrs);
    }
}
