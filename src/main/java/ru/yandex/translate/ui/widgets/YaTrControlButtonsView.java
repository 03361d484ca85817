package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class YaTrControlButtonsView extends LinearLayout {
    public YaTrControlButtonsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupView(context);
    }

    private void setupView(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // 1 is VERTICAL. The inflated layout's views are attached directly to this view.
        setOrientation(1);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558874, this);
    }
}
