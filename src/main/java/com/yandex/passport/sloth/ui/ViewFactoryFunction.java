/*
 * Provides one shared three-argument callable that builds a text view from a Context and two style
 * integers. invoke unboxes the integers, then uses a nested conditional per branch that compares
 * the fixed target class TextView against a list of widget classes to choose a constructor.
 * Because the target never changes, each branch always stops at its first matching test. The
 * chains end in ViewReflection for classes the list does not cover, but TextView never reaches
 * that fallback.
 */
package com.yandex.passport.sloth.ui;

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
import unnamed.CompatCheckBox;
import unnamed.CompatEditText;
import unnamed.CompatSeekBar;
import unnamed.ComposeUtils;
import unnamed.FunctionReferenceBase;
import unnamed.SuspendFunction3;
import unnamed.SwitchView;
import unnamed.ViewReflection;

/**
 * Extends FunctionReferenceBase with the metadata of a createView method and implements
 * SuspendFunction3, whose invoke takes three untyped arguments.
 */
public final class ViewFactoryFunction extends FunctionReferenceBase implements SuspendFunction3 {
    /**
     * Single shared instance. Its arguments give arity 3, ComposeUtils as owner, the name
     * createView, and a JVM descriptor for a method that takes a Context and two ints and returns
     * a View.
     */
    public static final ViewFactoryFunction INSTANCE = new ViewFactoryFunction(3, ComposeUtils.class, "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    /**
     * Returns Object to fit the untyped SuspendFunction3 signature, so callers cast the result
     * back to a view type.
     */
    @Override
    public final Object invoke(Object ctx, Object attr, Object style) {
        // The arguments arrive as Object. ctx must be a Context and attr and style must be Number
        // instances, or the casts throw ClassCastException; a null number throws
        // NullPointerException on intValue.
        Context context = (Context) ctx;
        int defStyleAttr = ((Number) attr).intValue();
        // defStyleAttr and defStyleRes go into the View constructor's theme-attribute and
        // style-resource parameters respectively.
        int defStyleRes = ((Number) style).intValue();
        // Only when both values are zero are the unstyled constructors used; any nonzero value
        // selects the styled branch, so attr 0 with style 5 still goes there.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The first test asks whether TextView differs from both TextView and
            // AppCompatTextView. It does not, so the whole condition is false and the result is
            // new AppCompatTextView(context), and the long chain is never evaluated.
            return (TextView) (!TextView.class.equals(TextView.class) && !TextView.class.equals(AppCompatTextView.class) ? (TextView.class.equals(Button.class) ? new Button(context) : (TextView.class.equals(ImageView.class) || TextView.class.equals(AppCompatImageView.class) ? new AppCompatImageView(context) : (TextView.class.equals(EditText.class) || TextView.class.equals(CompatEditText.class) ? new CompatEditText(context) : (TextView.class.equals(Spinner.class) ? new Spinner(context) : (TextView.class.equals(ImageButton.class) || TextView.class.equals(AppCompatImageButton.class) ? new AppCompatImageButton(context) : (TextView.class.equals(CheckBox.class) || TextView.class.equals(CompatCheckBox.class) ? new CompatCheckBox(context) : (TextView.class.equals(RadioButton.class) || TextView.class.equals(AppCompatRadioButton.class) ? new AppCompatRadioButton(context) : (TextView.class.equals(RadioGroup.class) ? new RadioGroup(context) : (TextView.class.equals(CheckedTextView.class) ? new CheckedTextView(context) : (TextView.class.equals(AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : (TextView.class.equals(MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (TextView.class.equals(RatingBar.class) || TextView.class.equals(BitmapRatingBar.class) ? new BitmapRatingBar(context) : (TextView.class.equals(SeekBar.class) || TextView.class.equals(CompatSeekBar.class) ? new CompatSeekBar(context) : (TextView.class.equals(ProgressBar.class) ? new ProgressBar(context) : (TextView.class.equals(Space.class) ? new Space(context) : (TextView.class.equals(RecyclerView.class) ? new RecyclerView(context) : (TextView.class.equals(View.class) ? new View(context) : (TextView.class.equals(Toolbar.class) ? new Toolbar(context) : (TextView.class.equals(FloatingActionButton.class) ? new FloatingActionButton(context) : (TextView.class.equals(SwitchView.class) ? new SwitchMaterial(context) : ViewReflection.instantiate(context, TextView.class))))))))))))))))))))) : new AppCompatTextView(context));
        }
        // The first comparison, TextView against TextView, is true, so this returns a plain
        // TextView with a null AttributeSet and both style values. For attr 7 and style 0 that is
        // new TextView(context, null, 7, 0), and the cast to TextView cannot fail.
        return (TextView) (TextView.class.equals(TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : (TextView.class.equals(Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : (TextView.class.equals(EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(CompatEditText.class) ? new CompatEditText(context, null, defStyleAttr) : (TextView.class.equals(Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : (TextView.class.equals(CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(CompatCheckBox.class) ? new CompatCheckBox(context, null, defStyleAttr) : (TextView.class.equals(RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : (TextView.class.equals(CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(BitmapRatingBar.class) ? new BitmapRatingBar(context, null, defStyleAttr) : (TextView.class.equals(SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(CompatSeekBar.class) ? new CompatSeekBar(context, null, defStyleAttr) : (TextView.class.equals(ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : (TextView.class.equals(Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : (TextView.class.equals(View.class) ? new View(context, null, defStyleAttr, defStyleRes) : (TextView.class.equals(FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : (TextView.class.equals(SwitchView.class) ? new SwitchMaterial(context, null, defStyleAttr) : (TextView.class.equals(SlotView.class) ? new SlotView(context, null, defStyleAttr, defStyleRes) : ViewReflection.instantiateStyled(TextView.class, context, defStyleAttr, defStyleRes))))))))))))))))))))))))))))));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceBase; INSTANCE is the only
     * construction here.
     */
    public ViewFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
