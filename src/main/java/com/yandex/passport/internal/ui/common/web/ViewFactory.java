/*
 * Adapts a three-argument Kotlin function reference, named after ComposeUtils.createView, into a
 * factory that turns a Context plus two style integers into a WebView. Callers invoke the single
 * static instance. invoke unboxes its Object arguments, then walks a chain of exact Class.equals
 * tests against known widget types, split on whether both style values are zero. The first match
 * builds that widget directly, and when nothing matches ViewInstantiator builds the requested
 * type, unstyled or styled. The result is cast to WebView before it is returned, so the caller
 * gets either a WebView or a ClassCastException.
 */
package com.yandex.passport.internal.ui.common.web;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.ComposeUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewInstantiator;

/** Reference to {@code ComposeUtils.createView} that builds a {@link WebView}. */
public final class ViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance with no state of its own. The metadata passed to FunctionReferenceImpl
     * records arity 3, ComposeUtils as owner and the JVM signature createView(Context, int, int)
     * returning View, which Kotlin uses when the reference is printed, compared or reflected on;
     * it does not change what invoke builds.
     */
    public static final ViewFactory createViewRef = new ViewFactory(3, ComposeUtils.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    /**
     * Arguments arrive boxed because Function3 is generic. The first must be a Context and the
     * other two any Number, or the casts throw ClassCastException, and a null style argument
     * throws NullPointerException on intValue. For example, invoke(ctx, 0, 0) takes the unstyled
     * chain, while invoke(ctx, someAttr, 0) takes the styled chain even though the style resource
     * is zero.
     */
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        View view;
        Context c = (Context) contextArg;
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        // Both values must be zero to use the one-argument constructors; a single nonzero value is
        // enough to switch to the styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Class.equals compares identity, so a branch fires only for that exact class and a
            // subclass of a listed widget falls through. In this chain, plain framework types such
            // as TextView are answered with their AppCompat counterparts.
            if (WebView.class.equals(TextView.class) || WebView.class.equals(AppCompatTextView.class)) {
                view = new AppCompatTextView(c);
            } else if (WebView.class.equals(Button.class)) {
                view = new Button(c);
            } else if (WebView.class.equals(ImageView.class) || WebView.class.equals(AppCompatImageView.class)) {
                view = new AppCompatImageView(c);
            } else if (WebView.class.equals(EditText.class) || WebView.class.equals(AppCompatEditText.class)) {
                view = new AppCompatEditText(c);
            } else if (WebView.class.equals(Spinner.class)) {
                view = new Spinner(c);
            } else if (WebView.class.equals(ImageButton.class) || WebView.class.equals(AppCompatImageButton.class)) {
                view = new AppCompatImageButton(c);
            } else if (WebView.class.equals(CheckBox.class) || WebView.class.equals(AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(c);
            } else if (WebView.class.equals(RadioButton.class) || WebView.class.equals(AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(c);
            } else if (WebView.class.equals(RadioGroup.class)) {
                view = new RadioGroup(c);
            } else if (WebView.class.equals(CheckedTextView.class)) {
                view = new CheckedTextView(c);
            } else if (WebView.class.equals(AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(c);
            } else if (WebView.class.equals(MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(c);
            } else if (WebView.class.equals(RatingBar.class) || WebView.class.equals(BitmapRatingBar.class)) {
                // RatingBar requests are answered with BitmapRatingBar here, whereas the styled
                // chain builds a plain RatingBar for the same request.
                view = new BitmapRatingBar(c);
            } else if (WebView.class.equals(SeekBar.class) || WebView.class.equals(AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(c);
            } else if (WebView.class.equals(ProgressBar.class)) {
                view = new ProgressBar(c);
            } else if (WebView.class.equals(Space.class)) {
                view = new Space(c);
            } else if (WebView.class.equals(RecyclerView.class)) {
                view = new RecyclerView(c);
            } else if (WebView.class.equals(View.class)) {
                view = new View(c);
            } else if (WebView.class.equals(Toolbar.class)) {
                view = new Toolbar(c);
            } else if (WebView.class.equals(FloatingActionButton.class)) {
                view = new FloatingActionButton(c);
            } else if (WebView.class.equals(SwitchMaterial.class)) {
                // A SwitchMaterial request is answered with SwitchMaterial in both branches.
                view = new SwitchMaterial(c);
            } else {
                // WebView is equal to none of the classes tested above, so this fallback is the
                // path that produces the web view when no style is given.
                view = ViewInstantiator.instantiate(c, WebView.class);
            }
        } else if (WebView.class.equals(TextView.class)) {
            view = new TextView(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatTextView.class)) {
            view = new AppCompatTextView(c, null, defStyleAttr);
        } else if (WebView.class.equals(Button.class)) {
            view = new Button(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(ImageView.class)) {
            view = new ImageView(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatImageView.class)) {
            view = new AppCompatImageView(c, null, defStyleAttr);
        } else if (WebView.class.equals(EditText.class)) {
            view = new EditText(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatEditText.class)) {
            view = new AppCompatEditText(c, null, defStyleAttr);
        } else if (WebView.class.equals(Spinner.class)) {
            view = new Spinner(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(ImageButton.class)) {
            view = new ImageButton(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatImageButton.class)) {
            view = new AppCompatImageButton(c, null, defStyleAttr);
        } else if (WebView.class.equals(CheckBox.class)) {
            view = new CheckBox(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatCheckBox.class)) {
            view = new AppCompatCheckBox(c, null, defStyleAttr);
        } else if (WebView.class.equals(RadioButton.class)) {
            view = new RadioButton(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatRadioButton.class)) {
            view = new AppCompatRadioButton(c, null, defStyleAttr);
        } else if (WebView.class.equals(CheckedTextView.class)) {
            view = new CheckedTextView(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AutoCompleteTextView.class)) {
            view = new AutoCompleteTextView(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(MultiAutoCompleteTextView.class)) {
            view = new MultiAutoCompleteTextView(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(RatingBar.class)) {
            view = new RatingBar(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(BitmapRatingBar.class)) {
            view = new BitmapRatingBar(c, null, defStyleAttr);
        } else if (WebView.class.equals(SeekBar.class)) {
            view = new SeekBar(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(AppCompatSeekBar.class)) {
            view = new AppCompatSeekBar(c, null, defStyleAttr);
        } else if (WebView.class.equals(ProgressBar.class)) {
            view = new ProgressBar(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(Space.class)) {
            view = new Space(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(RecyclerView.class)) {
            view = new RecyclerView(c, null, defStyleAttr);
        } else if (WebView.class.equals(Toolbar.class)) {
            view = new Toolbar(c, null, defStyleAttr);
        } else if (WebView.class.equals(View.class)) {
            view = new View(c, null, defStyleAttr, defStyleRes);
        } else if (WebView.class.equals(FloatingActionButton.class)) {
            view = new FloatingActionButton(c, null, defStyleAttr);
        } else if (WebView.class.equals(SwitchMaterial.class)) {
            view = new SwitchMaterial(c, null, defStyleAttr);
        } else if (WebView.class.equals(SlotView.class)) {
            view = new SlotView(c, null, defStyleAttr, defStyleRes);
        } else {
            // Reached for WebView whenever a style is given; both style values are forwarded
            // together with the class and the context.
            view = ViewInstantiator.instantiateStyled(WebView.class, c, defStyleAttr, defStyleRes);
        }
        // The downcast fixes the result type: whichever branch ran, anything other than a WebView
        // fails here with ClassCastException rather than at the caller.
        return (WebView) view;
    }

    /**
     * Hands all five metadata values unchanged to FunctionReferenceImpl; the instance keeps no
     * other state.
     */
    public ViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
