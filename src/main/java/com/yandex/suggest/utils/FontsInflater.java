/*
 * Wraps a base LayoutInflater so that each inflated view tree is passed to applyFonts with the
 * font provider. cloneInContext builds a new wrapper around the inflater for the new context and
 * keeps the same provider. applyFonts walks ViewGroups depth-first and handles TextView leaves. It
 * reads each TextView's current typeface style and requires a provider.
 */
package com.yandex.suggest.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.SuggestFontProvider;

import java.util.Objects;

public class FontsInflater extends LayoutInflater {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final LayoutInflater baseInflater;
    public final SuggestFontProvider fontProvider;

    public FontsInflater(LayoutInflater baseInflater, SuggestFontProvider fontProvider) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fontProvider = fontProvider;
    }

    /**
     * The walk recurses into every child of a ViewGroup. Views that are neither ViewGroups nor
     * TextViews are left untouched.
     */
    public static void applyFonts(final View view, final SuggestFontProvider fontProvider) {
        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            final int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = vg.getChildAt(i);
                applyFonts(child, fontProvider);
            }
        } else if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            final Typeface tf = textView.getTypeface();
            final int style;
            if (tf != null) {
                style = tf.getStyle();
            }

            // Throws NullPointerException when the provider is null. Inflating any tree that
            // contains a TextView then fails.
            Objects.requireNonNull(fontProvider);
        }
    }

    @Override
    public final LayoutInflater cloneInContext(Context newContext) {
        return new FontsInflater(LayoutInflater.from(newContext), fontProvider);
    }

    @Override
    public final View inflate(final int resource, final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true and a non-null root, LayoutInflater returns the root. The walk
        // then also covers the root's existing children.
        final View inflated = baseInflater.inflate(resource, root, attachToRoot);
        applyFonts(inflated, fontProvider);
        return inflated;
    }
}
