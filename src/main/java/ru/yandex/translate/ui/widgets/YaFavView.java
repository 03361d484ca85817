/*
 * A favourite toggle built by inflating `layer_fav` into this frame and driving its `btn_fav`
 * child. `setFavEnabled` and `setFavSelected` update both the child view and the boxed `@State`
 * fields. Icepick saves those fields and restores them through `YaFavView$$Icepick`, after which
 * each non-null value is applied back to the child.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import icepick.Icepick;
import icepick.State;

import unnamed.ViewUtils;
import ru.yandex.translate.R;

public class YaFavView extends FrameLayout {
    private View favButton;

    /**
     * The same btn_fav view as favButton, typed as the ImageView it is, for tinting.
     */
    ImageView iconView;

    @State
    Boolean enabled;

    @State
    Boolean selected;

    public YaFavView(Context context) {
        super(context);
        initView(context);
    }

    public YaFavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layer_fav, this);
        favButton = findViewById(R.id.btn_fav);
        // `btn_fav` in `layer_fav` must be an `ImageView`, or this cast throws during
        // construction.
        iconView = (ImageView) favButton;
        // Gives `selected` a value at construction, which `isFavSelected` relies on when it
        // unboxes the field.
        setFavSelected(false);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        // Null means no value was saved for that field, so the child keeps the state it was
        // inflated with.
        if (enabled != null) {
            setFavEnabled(enabled);
        }
        if (selected != null) {
            setFavSelected(selected);
        }
    }

    public void setFavEnabled(boolean enable) {
        enabled = enable;
        ViewUtils.setEnabled(favButton, enable);
    }

    public void setFavSelected(boolean select) {
        selected = select;
        ViewUtils.setSelected(favButton, select);
    }

    public boolean isFavEnabled() {
        // Before any `setFavEnabled` call, the answer comes from the child button itself.
        return enabled != null ? enabled : favButton.isEnabled();
    }

    public boolean isFavSelected() {
        return selected;
    }
}
