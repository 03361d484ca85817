/*
 * Kotlin function object that turns a Context plus two integers, a style attribute and a style
 * resource, into a view whose target class is fixed to TextView. invoke unboxes the two integers
 * and then runs one of two chains of class checks: one for the unstyled case using one-argument
 * constructors, one for the styled case using constructors that take a null AttributeSet and the
 * style values. Each chain compares the target class with a list of widget classes in order and
 * returns from the first match. Classes that match nothing are handed to ViewInstantiator.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.content.Context;
import android.util.AttributeSet;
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
import unnamed.ComposeUtils;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewInstantiator;

/**
 * Function object that builds a view from a Context, a style attribute and a style resource, with
 * TextView as the target class. It is handed wherever a Function3 producing a View is expected.
 */
public final class ViewCreator extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    /**
     * Shared instance reused by every caller. The arguments are Kotlin function-reference metadata
     * naming ComposeUtils.createView with a (Context, int, int) to View signature, and the arity
     * of 3 matches the three arguments invoke takes.
     */
    public static final ViewCreator INSTANCE = new ViewCreator(3, ComposeUtils.class, "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl and adds no fields, so a
     * single instance can serve all calls.
     */
    public ViewCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Creates a TextView; a style attribute or style resource switches to the styled constructors
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // The second and third arguments must be boxed numbers: a null throws NullPointerException
        // and any other type throws ClassCastException before a view is made. This first value
        // becomes defStyleAttr in the styled constructors.
        final int i = ((Number) obj2).intValue();
        // Style resource, used as defStyleRes by the four-argument constructors and dropped by the
        // three-argument ones.
        final int i2 = ((Number) obj3).intValue();
        // Both values zero means no styling was requested, so plain Context constructors are used;
        // UnexpectedErrorView, for example, passes 0 and 0 and lands in this chain.
        if (i == 0 && i2 == 0) {
            // With TextView as the target this first check matches, so an unstyled call returns an
            // AppCompatTextView rather than a plain TextView. An AppCompatTextView target gets the
            // same result.
            if (TextView.class.equals(TextView.class) || TextView.class.equals(AppCompatTextView.class)) {
                return new AppCompatTextView((Context) obj);
            }
            if (TextView.class.equals(Button.class)) {
                return new Button((Context) obj);
            }
            // Where a platform class and its AppCompat subclass share a line, both targets yield
            // the AppCompat widget in this unstyled chain, while the styled chain below keeps them
            // apart.
            if (TextView.class.equals(ImageView.class) || TextView.class.equals(AppCompatImageView.class)) {
                return new AppCompatImageView((Context) obj);
            }
            if (TextView.class.equals(EditText.class) || TextView.class.equals(AppCompatEditText.class)) {
                return new AppCompatEditText((Context) obj);
            }
            if (TextView.class.equals(Spinner.class)) {
                return new Spinner((Context) obj);
            }
            if (TextView.class.equals(ImageButton.class) || TextView.class.equals(AppCompatImageButton.class)) {
                return new AppCompatImageButton((Context) obj);
            }
            if (TextView.class.equals(CheckBox.class) || TextView.class.equals(AppCompatCheckBox.class)) {
                return new AppCompatCheckBox((Context) obj);
            }
            if (TextView.class.equals(RadioButton.class) || TextView.class.equals(AppCompatRadioButton.class)) {
                return new AppCompatRadioButton((Context) obj);
            }
            if (TextView.class.equals(RadioGroup.class)) {
                return new RadioGroup((Context) obj);
            }
            if (TextView.class.equals(CheckedTextView.class)) {
                return new CheckedTextView((Context) obj);
            }
            if (TextView.class.equals(AutoCompleteTextView.class)) {
                return new AutoCompleteTextView((Context) obj);
            }
            if (TextView.class.equals(MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView((Context) obj);
            }
            // Both RatingBar and BitmapRatingBar targets produce a BitmapRatingBar here.
            if (TextView.class.equals(RatingBar.class) || TextView.class.equals(BitmapRatingBar.class)) {
                return new BitmapRatingBar((Context) obj);
            }
            if (TextView.class.equals(SeekBar.class) || TextView.class.equals(AppCompatSeekBar.class)) {
                return new AppCompatSeekBar((Context) obj);
            }
            if (TextView.class.equals(ProgressBar.class)) {
                return new ProgressBar((Context) obj);
            }
            if (TextView.class.equals(Space.class)) {
                return new Space((Context) obj);
            }
            if (TextView.class.equals(RecyclerView.class)) {
                return new RecyclerView((Context) obj);
            }
            if (TextView.class.equals(View.class)) {
                return new View((Context) obj);
            }
            if (TextView.class.equals(Toolbar.class)) {
                return new Toolbar((Context) obj);
            }
            if (TextView.class.equals(FloatingActionButton.class)) {
                return new FloatingActionButton((Context) obj);
            }
            if (TextView.class.equals(SwitchMaterial.class)) {
                return new SwitchMaterial((Context) obj);
            }
            // Targets not in the list above fall through to ViewInstantiator, which receives only
            // the context and the class, since both style values are zero here.
            return ViewInstantiator.instantiate((Context) obj, TextView.class);
        }
        // Reached when either value is non-zero, for example attribute 0 with a style resource.
        // TextView matches first, and the result is a TextView built with a null AttributeSet and
        // both values.
        if (TextView.class.equals(TextView.class)) {
            return new TextView((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatTextView.class)) {
            // AppCompat widgets are built through three-argument constructors that take no style
            // resource, so for these targets only the style attribute is applied and the second
            // value is not used.
            return new AppCompatTextView((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(Button.class)) {
            return new Button((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(ImageView.class)) {
            return new ImageView((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatImageView.class)) {
            return new AppCompatImageView((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(EditText.class)) {
            return new EditText((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatEditText.class)) {
            return new AppCompatEditText((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(Spinner.class)) {
            return new Spinner((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(ImageButton.class)) {
            return new ImageButton((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatImageButton.class)) {
            return new AppCompatImageButton((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(CheckBox.class)) {
            return new CheckBox((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatCheckBox.class)) {
            return new AppCompatCheckBox((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(RadioButton.class)) {
            return new RadioButton((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatRadioButton.class)) {
            return new AppCompatRadioButton((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(CheckedTextView.class)) {
            return new CheckedTextView((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AutoCompleteTextView.class)) {
            return new AutoCompleteTextView((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(RatingBar.class)) {
            return new RatingBar((Context) obj, (AttributeSet) null, i, i2);
        }
        // Unlike the unstyled chain, a RatingBar target gets a platform RatingBar here, and only a
        // BitmapRatingBar target gets the subclass, which takes only the style attribute.
        if (TextView.class.equals(BitmapRatingBar.class)) {
            return new BitmapRatingBar((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(SeekBar.class)) {
            return new SeekBar((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(AppCompatSeekBar.class)) {
            return new AppCompatSeekBar((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(ProgressBar.class)) {
            return new ProgressBar((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(Space.class)) {
            return new Space((Context) obj, (AttributeSet) null, i, i2);
        }
        // RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial are likewise given only
        // the style attribute.
        if (TextView.class.equals(RecyclerView.class)) {
            return new RecyclerView((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(Toolbar.class)) {
            return new Toolbar((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(View.class)) {
            return new View((Context) obj, (AttributeSet) null, i, i2);
        }
        if (TextView.class.equals(FloatingActionButton.class)) {
            return new FloatingActionButton((Context) obj, (AttributeSet) null, i);
        }
        if (TextView.class.equals(SwitchMaterial.class)) {
            return new SwitchMaterial((Context) obj, (AttributeSet) null, i);
        }
        // SlotView appears only in the styled chain, so an unstyled SlotView target goes to
        // ViewInstantiator.instantiate instead.
        if (TextView.class.equals(SlotView.class)) {
            return new SlotView((Context) obj, (AttributeSet) null, i, i2);
        }
        // Fallback for styled targets not listed, passing the class first, then the context and
        // both style values.
        return ViewInstantiator.instantiateStyled(TextView.class, (Context) obj, i, i2);
    }
}
