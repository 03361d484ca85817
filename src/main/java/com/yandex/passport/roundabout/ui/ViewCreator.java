/*
 * Builds a view through a Kotlin function reference of arity three that takes a Context, a default
 * style attribute and a default style resource, and returns the result cast to ImageView. Each
 * class check compares the literal ImageView.class against a widget class, so on any call only one
 * arm of each half can be taken. When both ints are zero the context-only constructors run, which
 * here produce an AppCompatImageView. Otherwise the styled constructors run, which here produce a
 * plain ImageView built with both style values.
 */
package com.yandex.passport.roundabout.ui;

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

import unnamed.BitmapRatingBar;
import kotlin.jvm.functions.Function3;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.ComposeUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewInstantiator;

/**
 * Extending FunctionReferenceImpl makes the object carry the owner, name and signature of the
 * referenced createView method, while the body that actually runs is the invoke below.
 */
public final class ViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance describing a three-argument reference to createView on ComposeUtils with the
     * JVM signature (Context, int, int) returning View; arity 3 matches the three Object
     * parameters of invoke.
     */
    public static final ViewCreator instance = new ViewCreator(3, ComposeUtils.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; the class keeps no state
     * of its own.
     */
    public ViewCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Generic view factory specialised for ImageView, so most class checks are constant.
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        // Arguments arrive boxed because Function3 is generic, so a first argument that is not a
        // Context throws ClassCastException here.
        Context context = (Context) contextArg;
        // Any Number is accepted and narrowed with intValue, so a Long style value is truncated to
        // its low 32 bits rather than rejected; an argument that is not a Number throws
        // ClassCastException.
        int intValue = ((Number) defStyleAttrArg).intValue();
        // Same conversion for the style resource; zero here and zero for the attribute together
        // select the unstyled path below.
        int intValue2 = ((Number) defStyleResArg).intValue();
        // With no style attribute and no style resource, the parameterless constructors are used.
        // Each plain widget class and its compat twin map to the compat variant, so ImageView here
        // yields an AppCompatImageView. SwitchMaterial maps to SwitchMaterial. Any class matching none
        // of the checks goes to ViewInstantiator.instantiate.
        if (intValue == 0 && intValue2 == 0) {
            // Trace for invoke(ctx, 0, 0): the TextView and AppCompatTextView tests are false, so
            // evaluation moves to the Button test, which is false, and then to the ImageView test.
            // ImageView equals ImageView, so the negated condition is false and the matching else
            // arm near the end yields new AppCompatImageView(context). SlotView has no arm on this
            // path, so that class would reach ViewInstantiator.instantiate.
            return (ImageView) (!ImageView.class.equals(TextView.class)
                    && !ImageView.class.equals(AppCompatTextView.class)
                    ? ImageView.class.equals(Button.class) ? new Button(context)
                    : !ImageView.class.equals(ImageView.class) && !ImageView.class.equals(AppCompatImageView.class)
                    ? !ImageView.class.equals(EditText.class) && !ImageView.class.equals(AppCompatEditText.class)
                    ? ImageView.class.equals(Spinner.class) ? new Spinner(context)
                    : !ImageView.class.equals(ImageButton.class) && !ImageView.class.equals(AppCompatImageButton.class)
                    ? !ImageView.class.equals(CheckBox.class) && !ImageView.class.equals(AppCompatCheckBox.class)
                    ? !ImageView.class.equals(RadioButton.class) && !ImageView.class.equals(AppCompatRadioButton.class)
                    ? ImageView.class.equals(RadioGroup.class) ? new RadioGroup(context)
                    : ImageView.class.equals(CheckedTextView.class) ? new CheckedTextView(context)
                    : ImageView.class.equals(AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : ImageView.class.equals(MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : !ImageView.class.equals(RatingBar.class) && !ImageView.class.equals(BitmapRatingBar.class)
                    ? !ImageView.class.equals(SeekBar.class) && !ImageView.class.equals(AppCompatSeekBar.class)
                    ? ImageView.class.equals(ProgressBar.class) ? new ProgressBar(context)
                    : ImageView.class.equals(Space.class) ? new Space(context)
                    : ImageView.class.equals(RecyclerView.class) ? new RecyclerView(context)
                    : ImageView.class.equals(View.class) ? new View(context)
                    : ImageView.class.equals(Toolbar.class) ? new Toolbar(context)
                    : ImageView.class.equals(FloatingActionButton.class) ? new FloatingActionButton(context)
                    : ImageView.class.equals(SwitchMaterial.class) ? new SwitchMaterial(context) : ViewInstantiator.instantiate(context, ImageView.class)
                    : new AppCompatSeekBar(context) : new BitmapRatingBar(context) : new AppCompatRadioButton(context) : new AppCompatCheckBox(context)
                    : new AppCompatImageButton(context) : new AppCompatEditText(context) : new AppCompatImageView(context)
                    : new AppCompatTextView(context));
        }
        View view;
        // On the styled path the framework widgets get both defStyleAttr and defStyleRes. The
        // AppCompat, Material, RecyclerView, Toolbar and BitmapRatingBar constructors get only
        // defStyleAttr, so the style resource is dropped for them.
        if (ImageView.class.equals(TextView.class)) {
            view = new TextView(context, null, intValue, intValue2);
        } else if (ImageView.class.equals(AppCompatTextView.class)) {
            view = new AppCompatTextView(context, null, intValue);
        } else if (ImageView.class.equals(Button.class)) {
            view = new Button(context, null, intValue, intValue2);
        } else {
            // For invoke(ctx, R, 0) with a non-zero attribute R, this first arm is the one taken
            // and gives new ImageView(context, null, R, 0). That is a plain ImageView, unlike the
            // AppCompatImageView of the unstyled path. Classes with no arm go to
            // ViewInstantiator.instantiateStyled with both style values.
            view = ImageView.class.equals(ImageView.class) ? new ImageView(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatImageView.class) ? new AppCompatImageView(context, null, intValue)
                    : ImageView.class.equals(EditText.class) ? new EditText(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatEditText.class) ? new AppCompatEditText(context, null, intValue)
                    : ImageView.class.equals(Spinner.class) ? new Spinner(context, null, intValue, intValue2)
                    : ImageView.class.equals(ImageButton.class) ? new ImageButton(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatImageButton.class)
                    ? new AppCompatImageButton(context, null, intValue)
                    : ImageView.class.equals(CheckBox.class) ? new CheckBox(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, intValue)
                    : ImageView.class.equals(RadioButton.class) ? new RadioButton(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatRadioButton.class)
                    ? new AppCompatRadioButton(context, null, intValue)
                    : ImageView.class.equals(CheckedTextView.class)
                    ? new CheckedTextView(context, null, intValue, intValue2)
                    : ImageView.class.equals(AutoCompleteTextView.class)
                    ? new AutoCompleteTextView(context, null, intValue, intValue2)
                    : ImageView.class.equals(MultiAutoCompleteTextView.class)
                    ? new MultiAutoCompleteTextView(context, null, intValue, intValue2)
                    : ImageView.class.equals(RatingBar.class) ? new RatingBar(context, null, intValue, intValue2)
                    : ImageView.class.equals(BitmapRatingBar.class) ? new BitmapRatingBar(context, null, intValue)
                    : ImageView.class.equals(SeekBar.class) ? new SeekBar(context, null, intValue, intValue2)
                    : ImageView.class.equals(AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, intValue)
                    : ImageView.class.equals(ProgressBar.class) ? new ProgressBar(context, null, intValue, intValue2)
                    : ImageView.class.equals(Space.class) ? new Space(context, null, intValue, intValue2)
                    : ImageView.class.equals(RecyclerView.class) ? new RecyclerView(context, null, intValue)
                    : ImageView.class.equals(Toolbar.class) ? new Toolbar(context, null, intValue)
                    : ImageView.class.equals(View.class) ? new View(context, null, intValue, intValue2)
                    : ImageView.class.equals(FloatingActionButton.class)
                    ? new FloatingActionButton(context, null, intValue)
                    : ImageView.class.equals(SwitchMaterial.class) ? new SwitchMaterial(context, null, intValue)
                    : ImageView.class.equals(SlotView.class) ? new SlotView(context, null, intValue, intValue2)
                    : ViewInstantiator.instantiateStyled(ImageView.class, context, intValue, intValue2);
        }
        // The cast holds because the only reachable arm above builds an ImageView; if the class
        // literal in the checks were replaced, arms building some other kind of view would fail
        // here with ClassCastException.
        return (ImageView) view;
    }
}
