/*
 * Builds an ImageView for a Context and two style values, as a Function3 reference object pointing
 * at ComposeUtils.createView. invoke takes one of two if-else chains over a fixed class: when both
 * style values are zero it uses one-argument constructors, preferring AppCompat types, and
 * otherwise it passes null attributes together with the style values. Because the compared class
 * is always ImageView, the result is an AppCompatImageView on the unstyled path and a plain
 * ImageView on the styled one. Classes with no branch go to FallbackViewFactory in either chain.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lightside.slab.SlotView;

import unnamed.AppCompatCheckBox;
import unnamed.AppCompatEditText;
import unnamed.AppCompatSeekBar;
import unnamed.BitmapRatingBar;
import unnamed.ComposeUtils;
import unnamed.FallbackViewFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorSlabViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arguments give arity 3, the owner ComposeUtils, the name createView and
     * its JVM signature (Context, int, int) returning View, plus a flag 1 passed to
     * FunctionReferenceImpl unchanged.
     */
    public static final ErrorSlabViewFactory createViewRef = new ErrorSlabViewFactory(3, ComposeUtils.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    // Generic view factory specialised for ImageView: only the ImageView branches can match.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View view;
        Context context = (Context) p1;
        // Both style values arrive boxed; the Number cast accepts any numeric box and intValue
        // truncates wider types, while a null argument throws.
        int defStyleAttr = ((Number) p2).intValue();
        int defStyleRes = ((Number) p3).intValue();
        // Only when both are zero does the unstyled chain run; attr 0 with a non-zero res still
        // takes the styled chain.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Each test compares ImageView with one candidate class, so the branch taken is the
            // same on every call; only the style values choose the chain.
            if (ImageView.class.equals(TextView.class) || ImageView.class.equals(AppCompatTextView.class)) {
                // In this chain a platform class and its AppCompat counterpart share one branch
                // and both get the AppCompat type.
                view = new AppCompatTextView(context);
            } else if (ImageView.class.equals(Button.class)) {
                view = new Button(context);
            } else if (ImageView.class.equals(ImageView.class) || ImageView.class.equals(AppCompatImageView.class)) {
                // The branch taken here: an AppCompatImageView, which extends ImageView, so the
                // final cast holds.
                view = new AppCompatImageView(context);
            } else if (ImageView.class.equals(EditText.class) || ImageView.class.equals(AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (ImageView.class.equals(Spinner.class)) {
                view = new Spinner(context);
            } else if (ImageView.class.equals(ImageButton.class) || ImageView.class.equals(AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (ImageView.class.equals(CheckBox.class) || ImageView.class.equals(AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (ImageView.class.equals(RadioButton.class) || ImageView.class.equals(AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (ImageView.class.equals(RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (ImageView.class.equals(CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (ImageView.class.equals(AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (ImageView.class.equals(MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (ImageView.class.equals(RatingBar.class) || ImageView.class.equals(BitmapRatingBar.class)) {
                // RatingBar maps to BitmapRatingBar in this chain, while the styled chain keeps
                // them as separate types.
                view = new BitmapRatingBar(context);
            } else if (ImageView.class.equals(SeekBar.class) || ImageView.class.equals(AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (ImageView.class.equals(ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (ImageView.class.equals(Space.class)) {
                view = new Space(context);
            } else if (ImageView.class.equals(RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (ImageView.class.equals(View.class)) {
                view = new View(context);
            } else if (ImageView.class.equals(Toolbar.class)) {
                view = new Toolbar(context);
            } else if (ImageView.class.equals(FloatingActionButton.class)) {
                // FloatingActionButton and SwitchMaterial come from the Material library and have
                // no AppCompat mapping.
                view = new FloatingActionButton(context);
            } else if (ImageView.class.equals(SwitchMaterial.class)) {
                view = new SwitchMaterial(context);
            } else {
                // Classes without a branch go to FallbackViewFactory with only the context and the
                // class.
                view = FallbackViewFactory.createView(context, ImageView.class);
            }
        } else if (ImageView.class.equals(TextView.class)) {
            // Styled chain: every view gets a null attribute set plus the style values, and
            // platform widgets receive both defStyleAttr and defStyleRes.
            view = new TextView(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatTextView.class)) {
            // AppCompat and library widgets take only defStyleAttr here, so defStyleRes is dropped
            // for them.
            view = new AppCompatTextView(context, null, defStyleAttr);
        } else if (ImageView.class.equals(Button.class)) {
            view = new Button(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(ImageView.class)) {
            // The branch taken for styled calls: a plain ImageView with both style values, so
            // invoke(ctx, attr, 0) yields ImageView while invoke(ctx, 0, 0) yields
            // AppCompatImageView.
            view = new ImageView(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatImageView.class)) {
            view = new AppCompatImageView(context, null, defStyleAttr);
        } else if (ImageView.class.equals(EditText.class)) {
            view = new EditText(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatEditText.class)) {
            view = new AppCompatEditText(context, null, defStyleAttr);
        } else if (ImageView.class.equals(Spinner.class)) {
            view = new Spinner(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(ImageButton.class)) {
            view = new ImageButton(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatImageButton.class)) {
            view = new AppCompatImageButton(context, null, defStyleAttr);
        } else if (ImageView.class.equals(CheckBox.class)) {
            view = new CheckBox(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatCheckBox.class)) {
            view = new AppCompatCheckBox(context, null, defStyleAttr);
        } else if (ImageView.class.equals(RadioButton.class)) {
            view = new RadioButton(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatRadioButton.class)) {
            view = new AppCompatRadioButton(context, null, defStyleAttr);
        } else if (ImageView.class.equals(CheckedTextView.class)) {
            view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AutoCompleteTextView.class)) {
            view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(MultiAutoCompleteTextView.class)) {
            view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(RatingBar.class)) {
            view = new RatingBar(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(BitmapRatingBar.class)) {
            view = new BitmapRatingBar(context, null, defStyleAttr);
        } else if (ImageView.class.equals(SeekBar.class)) {
            view = new SeekBar(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(AppCompatSeekBar.class)) {
            view = new AppCompatSeekBar(context, null, defStyleAttr);
        } else if (ImageView.class.equals(ProgressBar.class)) {
            view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(Space.class)) {
            view = new Space(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(RecyclerView.class)) {
            // RecyclerView and Toolbar likewise take only defStyleAttr.
            view = new RecyclerView(context, null, defStyleAttr);
        } else if (ImageView.class.equals(Toolbar.class)) {
            view = new Toolbar(context, null, defStyleAttr);
        } else if (ImageView.class.equals(View.class)) {
            // View and Toolbar come in the opposite order to the unstyled chain; since the classes
            // are distinct, the order changes no result.
            view = new View(context, null, defStyleAttr, defStyleRes);
        } else if (ImageView.class.equals(FloatingActionButton.class)) {
            view = new FloatingActionButton(context, null, defStyleAttr);
        } else if (ImageView.class.equals(SwitchMaterial.class)) {
            view = new SwitchMaterial(context, null, defStyleAttr);
        } else if (ImageView.class.equals(SlotView.class)) {
            // SlotView has a branch only in this chain; with both style values zero it would reach
            // the fallback instead.
            view = new SlotView(context, null, defStyleAttr, defStyleRes);
        } else {
            // The styled fallback takes the class first, then the context and both style values.
            view = FallbackViewFactory.createViewWithStyle(ImageView.class, context, defStyleAttr, defStyleRes);
        }
        // The cast holds for both ImageView results built above.
        return (ImageView) view;
    }

    /**
     * Passes arity, owner class, name, signature and flags straight to FunctionReferenceImpl.
     */
    public ErrorSlabViewFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
