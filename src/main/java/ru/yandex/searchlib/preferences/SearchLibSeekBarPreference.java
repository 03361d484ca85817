/*
 * Preference that shows an integer setting as a stepped seek bar. The constructor reads the range,
 * step, formats and label options from styled attributes and builds a SeekBarValue. That object
 * maps between the setting's value and seek bar progress from 0 to maxProgress. Binding pushes the
 * range, max and progress into the seek bar and attaches the listener. User moves pass through
 * callChangeListener and are rolled back if it refuses them. updateValue and onSetInitialValue
 * update the model, persist the given value and rebind.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import ru.yandex.searchlib.ui.labelinglayout.LabelInfoProviderSeekBar;
import ru.yandex.searchlib.ui.labelinglayout.LabelingLayout;
import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.translate.R;

public class SearchLibSeekBarPreference extends Preference {
    public SeekBarValue mSeekBarValue;
    public boolean mPopupLabelEnabled;
    public boolean mShowRange;
    public String mValueFormat = "%d";
    public int mMinValue;
    public int mMaxValue;
    public int mStep;
    public String mLabelFormat;
    public int mLabelTextAppearance;

    public SearchLibSeekBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.searchlibSeekBarPreferenceStyle);
    }

    private SearchLibSeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Searchlib_SeekBarPreferenceStyle);
    }

    private SearchLibSeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.searchlib_seekbar_preference);

        TypedArray a = context.obtainStyledAttributes(attrs,
                ru.yandex.searchlib.widget.ext.R.styleable.SearchLibSeekBarPreference, defStyleAttr, defStyleRes);
        // indices of the attributes inside the styleable array
        try {
            // Defaults when an attribute is absent: no popup label, no range labels, min 0, max
            // 100, step 1 and "%d" as the value format.
            mPopupLabelEnabled = a.getBoolean(7, false);
            mShowRange = a.getBoolean(8, false);
            mMinValue = a.getInteger(6, 0);
            mMaxValue = a.getInteger(1, 100);
            mStep = a.getInteger(3, 1);
            String valueFormat = a.getString(9);
            mValueFormat = valueFormat == null ? "%d" : valueFormat;
            mLabelFormat = a.getString(4);
            // -1 means no label text appearance, and onBindViewHolder skips setting one in that
            // case.
            mLabelTextAppearance = a.getResourceId(5, -1);
        } finally {
            a.recycle();
        }

        mSeekBarValue = new SeekBarValue(mMinValue, mMaxValue, mStep);
    }

    @Override
    public final void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // When not restoring, defaultValue must be an Integer or the cast throws. Nothing is
        // persisted if the value equals the current one, which after construction is 0 clamped
        // into min..max.
        int value = restoreValue ? getPersistedInt(mSeekBarValue.value) : (int) defaultValue;
        if (value != mSeekBarValue.value) {
            mSeekBarValue.setValue(value);
            persistInt(value);
            notifyChanged();
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder view) {
        super.onBindViewHolder(view);

        LabelInfoProviderSeekBar seekBar = (LabelInfoProviderSeekBar) view.findViewById(R.id.seek_bar);
        // The range fields are set directly and then applied with updateRange before the format
        // and progress are set.
        seekBar.rangeMin = mMinValue;
        seekBar.rangeMax = mMaxValue;
        seekBar.rangeSet = true;
        seekBar.updateRange();
        seekBar.setLabelFormat(mLabelFormat);
        // Max and progress are counted in steps, not values. Example: min 0, max 100, step 5 gives
        // a maxProgress of 20.
        seekBar.setMax(mSeekBarValue.maxProgress);
        seekBar.setProgress(mSeekBarValue.progress);
        seekBar.setOnSeekBarChangeListener(mSeekBarListener);

        View rangeContainer = view.findViewById(R.id.seek_bar_range_container);
        if (mShowRange) {
            rangeContainer.setVisibility(View.VISIBLE);
            TextView minLabel = (TextView) view.findViewById(R.id.min_value);
            // mValueFormat must take one integer, since it is given mMinValue and mMaxValue.
            minLabel.setText(String.format(mValueFormat, mMinValue));
            TextView maxLabel = (TextView) view.findViewById(R.id.max_value);
            maxLabel.setText(String.format(mValueFormat, mMaxValue));
        } else {
            rangeContainer.setVisibility(View.GONE);
        }

        LabelingLayout label = (LabelingLayout) view.findViewById(R.id.seekbar_container);
        label.setPopupLabelEnabled(mPopupLabelEnabled);
        if (mLabelTextAppearance != -1) {
            label.setLabelTextAppearance(mLabelTextAppearance);
        }

        view.itemView.setBackground(null);
    }



    public final void updateValue(int value) {
        if (value != mSeekBarValue.value) {
            mSeekBarValue.setValue(value);
            persistInt(value);
            notifyChanged();
        }
    }



    public final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Compares against the model's progress, not the callback argument. The rollback
            // setProgress(old) fires this callback again, finds the progress equal to old and
            // stops there.
            int old = mSeekBarValue.progress;
            if (seekBar.getProgress() != old) {
                mSeekBarValue.setProgress(seekBar.getProgress());
                // If the change listener refuses the new value, both the model and the bar return
                // to the old step.
                if (!callChangeListener(mSeekBarValue.value)) {
                    mSeekBarValue.setProgress(old);
                    seekBar.setProgress(old);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };



    public static class SeekBarValue {
        public final int min;
        public final int max;
        public int maxProgress;
        public int progress;
        public int value;

        public SeekBarValue(int min, int max, int step) {
            this.min = min;
            this.max = max;
            // Integer division drops any remainder. Example: min 0, max 10, step 3 gives a
            // maxProgress of 3.
            this.maxProgress = (max - min) / step;
            // Starts from 0 clamped into min..max. Example: min 10 gives a starting value of 10.
            setValue(0);
        }

        public final void setProgress(int progress) {
            this.progress = RangeUtils.clamp(progress, 0, maxProgress);
            this.value = RangeUtils.convertRange(progress, 0, maxProgress, min, max);
        }

        /**
         * The value is clamped to min..max first, and progress is derived from the clamped value.
         */
        public final void setValue(int value) {
            this.value = RangeUtils.clamp(value, min, max);
            this.progress = RangeUtils.convertRange(this.value, min, max, 0, maxProgress);
        }
    }
}
