/*
 * Provides one shared three-argument callable that builds a WebView from a Context and two style
 * integers. invoke unboxes the integers and walks a nested conditional that compares WebView
 * against a fixed list of widget classes. WebView matches none of them, so both the unstyled and
 * the styled branch fall through to ViewReflection, which receives the WebView class. The result
 * is cast to WebView before returning.
 */
package com.yandex.passport.sloth.ui;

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
import unnamed.CompatCheckBox;
import unnamed.CompatEditText;
import unnamed.CompatSeekBar;
import unnamed.ComposeUtils;
import unnamed.FunctionReferenceBase;
import unnamed.SuspendFunction3;
import unnamed.SwitchView;
import unnamed.ViewReflection;

/**
 * Same FunctionReferenceBase and SuspendFunction3 arrangement as the text view factory, with
 * WebView as the class it builds.
 */
public final class WebViewFactoryFunction extends FunctionReferenceBase implements SuspendFunction3 {
    /**
     * Single shared instance carrying arity 3, ComposeUtils as owner, the name createView, and the
     * descriptor of a method from a Context and two ints to a View.
     */
    public static final WebViewFactoryFunction INSTANCE = new WebViewFactoryFunction(3, ComposeUtils.class, "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    /**
     * Returns Object to fit the untyped SuspendFunction3 contract, so callers cast the result
     * back.
     */
    @Override
    public final Object invoke(Object ctx, Object attr, Object style) {
        // ctx must be a Context and attr and style must be Number instances, or the casts throw
        // ClassCastException; a null number throws NullPointerException on intValue.
        Context context = (Context) ctx;
        int defStyleAttr = ((Number) attr).intValue();
        // The two values feed the theme-attribute and style-resource parameters of whichever
        // constructor or reflective call is reached.
        int defStyleRes = ((Number) style).intValue();
        // Zero for both values selects the unstyled path; any nonzero value, such as attr 0 with
        // style 3, selects the styled path.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // WebView is neither TextView nor AppCompatTextView, so the outer test is true and the
            // chain runs. Class equality is identity, so WebView also fails the View test even
            // though it extends View, and the result is ViewReflection.instantiate(context,
            // WebView.class).
            return (WebView) (!WebView.class.equals(TextView.class) && !WebView.class.equals(AppCompatTextView.class) ? (WebView.class.equals(Button.class) ? new Button(context) : (WebView.class.equals(ImageView.class) || WebView.class.equals(AppCompatImageView.class) ? new AppCompatImageView(context) : (WebView.class.equals(EditText.class) || WebView.class.equals(CompatEditText.class) ? new CompatEditText(context) : (WebView.class.equals(Spinner.class) ? new Spinner(context) : (WebView.class.equals(ImageButton.class) || WebView.class.equals(AppCompatImageButton.class) ? new AppCompatImageButton(context) : (WebView.class.equals(CheckBox.class) || WebView.class.equals(CompatCheckBox.class) ? new CompatCheckBox(context) : (WebView.class.equals(RadioButton.class) || WebView.class.equals(AppCompatRadioButton.class) ? new AppCompatRadioButton(context) : (WebView.class.equals(RadioGroup.class) ? new RadioGroup(context) : (WebView.class.equals(CheckedTextView.class) ? new CheckedTextView(context) : (WebView.class.equals(AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : (WebView.class.equals(MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (WebView.class.equals(RatingBar.class) || WebView.class.equals(BitmapRatingBar.class) ? new BitmapRatingBar(context) : (WebView.class.equals(SeekBar.class) || WebView.class.equals(CompatSeekBar.class) ? new CompatSeekBar(context) : (WebView.class.equals(ProgressBar.class) ? new ProgressBar(context) : (WebView.class.equals(Space.class) ? new Space(context) : (WebView.class.equals(RecyclerView.class) ? new RecyclerView(context) : (WebView.class.equals(View.class) ? new View(context) : (WebView.class.equals(Toolbar.class) ? new Toolbar(context) : (WebView.class.equals(FloatingActionButton.class) ? new FloatingActionButton(context) : (WebView.class.equals(SwitchView.class) ? new SwitchMaterial(context) : ViewReflection.instantiate(context, WebView.class))))))))))))))))))))) : new AppCompatTextView(context));
        }
        // Every comparison here, including View and SlotView, is false for WebView, so the call
        // lands on ViewReflection.instantiateStyled. That call takes the class first, then the
        // context and both style values, which is a different argument order from instantiate. The
        // cast throws ClassCastException if something other than a WebView comes back.
        return (WebView) (WebView.class.equals(TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : (WebView.class.equals(Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : (WebView.class.equals(EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(CompatEditText.class) ? new CompatEditText(context, null, defStyleAttr) : (WebView.class.equals(Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : (WebView.class.equals(CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(CompatCheckBox.class) ? new CompatCheckBox(context, null, defStyleAttr) : (WebView.class.equals(RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : (WebView.class.equals(CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(BitmapRatingBar.class) ? new BitmapRatingBar(context, null, defStyleAttr) : (WebView.class.equals(SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(CompatSeekBar.class) ? new CompatSeekBar(context, null, defStyleAttr) : (WebView.class.equals(ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : (WebView.class.equals(Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : (WebView.class.equals(View.class) ? new View(context, null, defStyleAttr, defStyleRes) : (WebView.class.equals(FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : (WebView.class.equals(SwitchView.class) ? new SwitchMaterial(context, null, defStyleAttr) : (WebView.class.equals(SlotView.class) ? new SlotView(context, null, defStyleAttr, defStyleRes) : ViewReflection.instantiateStyled(WebView.class, context, defStyleAttr, defStyleRes))))))))))))))))))))))))))))));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceBase; INSTANCE is the only
     * construction here.
     */
    public WebViewFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
