/*
 * Adapts ComposeUtils.createView to Kotlin's three-argument function type so it can be passed as a
 * view factory. invoke unboxes a Context and two style integers, picks a constructor path by
 * whether both integers are zero, and returns the built view cast to TextView. The class tested in
 * every comparison is TextView itself, so only the first test in each path matches. Unstyled calls
 * therefore yield an AppCompatTextView, and styled calls yield a platform TextView built with both
 * style values.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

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

import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.ViewInstantiator;
import unnamed.ComposeUtils;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import unnamed.BitmapRatingBar;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ComposeUtils.createView, building a TextView with the given style attributes.
public final class CreateViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance. The arguments give FunctionReferenceImpl the arity (3), the
     * owning class, the method name, a JVM descriptor taking a Context and two ints and returning
     * a View, and a flags value, all of which the reference reports about itself.
     */
    public static final CreateViewFactory INSTANCE = new CreateViewFactory(3, ComposeUtils.class, "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

    /**
     * Forwards all five values unchanged to FunctionReferenceImpl and keeps no state of its own.
     */
    public CreateViewFactory(int i, Class<?> owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The cast throws ClassCastException if the first argument is not a Context, so callers
        // must pass arguments in the Context, int, int order the descriptor states.
        Context context = (Context) first;
        // Casting to Number rather than Integer accepts any boxed numeric type and narrows it with
        // intValue.
        int defStyle = ((Number) second).intValue();
        int defStyleRes = ((Number) third).intValue();
        View view;
        // Zero for both values means no default style, and this path uses single-argument
        // constructors. Example: invoke(ctx, 0, 0) enters here, while invoke(ctx, attrId, 0) with
        // a nonzero attrId takes the styled path even though defStyleRes is zero.
        if (defStyle == 0 && defStyleRes == 0) {
            // TextView.class compared with itself is true, so this negated test fails and control
            // drops straight to the final else, producing an AppCompatTextView. The nested tests
            // below are not reached with this target.
            if (!TextView.class.equals(TextView.class) && !TextView.class.equals(AppCompatTextView.class)) {
                if (TextView.class.equals(Button.class)) {
                    view = new Button(context);
                } else if (!TextView.class.equals(ImageView.class) && !TextView.class.equals(AppCompatImageView.class)) {
                    if (!TextView.class.equals(EditText.class) && !TextView.class.equals(AppCompatEditText.class)) {
                        if (TextView.class.equals(Spinner.class)) {
                            view = new Spinner(context);
                        } else if (!TextView.class.equals(ImageButton.class) && !TextView.class.equals(AppCompatImageButton.class)) {
                            if (!TextView.class.equals(CheckBox.class) && !TextView.class.equals(AppCompatCheckBox.class)) {
                                if (!TextView.class.equals(RadioButton.class) && !TextView.class.equals(AppCompatRadioButton.class)) {
                                    if (TextView.class.equals(RadioGroup.class)) {
                                        view = new RadioGroup(context);
                                    } else if (TextView.class.equals(CheckedTextView.class)) {
                                        view = new CheckedTextView(context);
                                    } else if (TextView.class.equals(AutoCompleteTextView.class)) {
                                        view = new AutoCompleteTextView(context);
                                    } else if (TextView.class.equals(MultiAutoCompleteTextView.class)) {
                                        view = new MultiAutoCompleteTextView(context);
                                    } else if (!TextView.class.equals(RatingBar.class) && !TextView.class.equals(BitmapRatingBar.class)) {
                                        if (!TextView.class.equals(SeekBar.class) && !TextView.class.equals(AppCompatSeekBar.class)) {
                                            if (TextView.class.equals(ProgressBar.class)) {
                                                view = new ProgressBar(context);
                                            } else if (TextView.class.equals(Space.class)) {
                                                view = new Space(context);
                                            } else if (TextView.class.equals(RecyclerView.class)) {
                                                view = new RecyclerView(context);
                                            } else if (TextView.class.equals(View.class)) {
                                                view = new View(context);
                                            } else if (TextView.class.equals(Toolbar.class)) {
                                                view = new Toolbar(context);
                                            } else if (TextView.class.equals(FloatingActionButton.class)) {
                                                view = new FloatingActionButton(context);
                                            } else if (TextView.class.equals(SwitchMaterial.class)) {
                                                view = new SwitchMaterial(context);
                                            } else {
                                                // Classes without a listed case are built by
                                                // ViewInstantiator.instantiate from the Context and
                                                // the class object.
                                                view = ViewInstantiator.instantiate(context, TextView.class);
                                            }
                                        } else {
                                            view = new AppCompatSeekBar(context);
                                        }
                                    } else {
                                        view = new BitmapRatingBar(context);
                                    }
                                } else {
                                    view = new AppCompatRadioButton(context);
                                }
                            } else {
                                view = new AppCompatCheckBox(context);
                            }
                        } else {
                            view = new AppCompatImageButton(context);
                        }
                    } else {
                        view = new AppCompatEditText(context);
                    }
                } else {
                    view = new AppCompatImageView(context);
                }
            } else {
                // Every unstyled call reaches this branch, which creates an AppCompatTextView from
                // the Context alone.
                view = new AppCompatTextView(context);
            }
        } else {
            // Styled path: the first matching class wins. Because the target is TextView, this
            // test is true and the result is a platform TextView with a null AttributeSet,
            // defStyle as the style attribute and defStyleRes. Example: invoke(ctx, attrId, resId)
            // returns new TextView(ctx, null, attrId, resId).
            if (TextView.class.equals(TextView.class)) {
                view = new TextView(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatTextView.class)) {
                // AppCompat and library classes in this chain use three-argument constructors, so
                // defStyleRes is not passed to them. Platform classes receive both values through
                // four-argument constructors.
                view = new AppCompatTextView(context, null, defStyle);
            } else if (TextView.class.equals(Button.class)) {
                view = new Button(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(ImageView.class)) {
                view = new ImageView(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyle);
            } else if (TextView.class.equals(EditText.class)) {
                view = new EditText(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyle);
            } else if (TextView.class.equals(Spinner.class)) {
                view = new Spinner(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(ImageButton.class)) {
                view = new ImageButton(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyle);
            } else if (TextView.class.equals(CheckBox.class)) {
                view = new CheckBox(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyle);
            } else if (TextView.class.equals(RadioButton.class)) {
                view = new RadioButton(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyle);
            } else if (TextView.class.equals(CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(RatingBar.class)) {
                view = new RatingBar(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(BitmapRatingBar.class)) {
                view = new BitmapRatingBar(context, null, defStyle);
            } else if (TextView.class.equals(SeekBar.class)) {
                view = new SeekBar(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyle);
            } else if (TextView.class.equals(ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(Space.class)) {
                view = new Space(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyle);
            } else if (TextView.class.equals(Toolbar.class)) {
                view = new Toolbar(context, null, defStyle);
            } else if (TextView.class.equals(View.class)) {
                // View is checked after Toolbar here but before it in the unstyled path. Since
                // equals tests exact classes, this order does not change which branch matches.
                view = new View(context, null, defStyle, defStyleRes);
            } else if (TextView.class.equals(FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyle);
            } else if (TextView.class.equals(SwitchMaterial.class)) {
                view = new SwitchMaterial(context, null, defStyle);
            } else if (TextView.class.equals(SlotView.class)) {
                view = new SlotView(context, null, defStyle, defStyleRes);
            } else {
                // Unlisted classes are built by ViewInstantiator.instantiateStyled from the class,
                // the Context and both style values.
                view = ViewInstantiator.instantiateStyled(TextView.class, context, defStyle, defStyleRes);
            }
        }
        // Both reachable constructions produce a TextView (AppCompatTextView extends it), so this
        // cast holds. The view is returned as Object to satisfy Function3.
        return (TextView)view;
    }

}
