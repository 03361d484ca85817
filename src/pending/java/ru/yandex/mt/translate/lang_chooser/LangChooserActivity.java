/*
 * Abstract activity that hosts a LangChooserFragment for picking a left and a right language and
 * returns the pair to the fragment that started it. startChooser puts both languages and the
 * selected side into the intent. A fresh onCreate copies them into fields and adds the fragment,
 * while a recreated one restores the fields from saved state and lets the fragment manager restore
 * the fragment. The fragment reads and writes the pair through the activity, and its
 * confirmSelection ends in finishWithResult. The caller matches the result with isChooserRequest
 * and reads it with readLeftLang and readRightLang, because the same keys serve the request, the
 * saved state and the result.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import unnamed.LangChooserFragmentContract;
import unnamed.LangChooserResourceLayouts;
import unnamed.ResourceIds;
import unnamed.ValueSource;

public abstract class LangChooserActivity extends AppCompatActivity implements LangChooserHost {

    private static final String LEFT_LANG = "LEFT_LANG";
    private static final String LEFT_SELECTED = "LEFT_SELECTED";
    private static final String RIGHT_LANG = "RIGHT_LANG";

    /**
     * Request code delivered back to the starting fragment; isChooserRequest compares against it.
     */
    private static final int LANG_CHOOSER_REQUEST = 1;

    private String leftLang;
    private String rightLang;
    private boolean leftSelected;

    /**
     * cls must name a concrete subclass of this activity, because the class is abstract and the
     * hosted fragment casts its activity to it.
     */
    public static void startChooser(Fragment fragment, Class<?> cls, String leftLang, String rightLang, boolean selectLeft) {
        Intent intent = new Intent(fragment.getContext(), cls);
        intent.putExtra(LEFT_LANG, leftLang);
        intent.putExtra(RIGHT_LANG, rightLang);
        intent.putExtra(LEFT_SELECTED, selectLeft);
        fragment.startActivityForResult(intent, LANG_CHOOSER_REQUEST);
    }

    private void processIntent(boolean newInstance) {
        final Intent intent = getIntent();
        if (intent == null) return;

        // Only a fresh start reads the intent and adds the fragment; on recreation the fragment
        // manager restores the fragment, and adding it again would put a second one in the
        // container.
        if (newInstance) {
            initFromIntent(intent);
        }
    }

    private void initFromIntent(Intent intent) {
        leftLang = readLeftLang(intent);
        rightLang = readRightLang(intent);
        // A missing LEFT_SELECTED extra defaults to true, which selects the left side.
        leftSelected = intent.getBooleanExtra(LEFT_SELECTED, true);

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(ResourceIds.mt_lang_chooser_activity_container, new LangChooserFragment());
        transaction.commit();
    }

    public static String readLeftLang(Intent intent) {
        return intent.getStringExtra(LEFT_LANG);
    }

    public static String readRightLang(Intent intent) {
        return intent.getStringExtra(RIGHT_LANG);
    }

    @Override
    public String getRightLang() {
        return rightLang;
    }

    @Override
    public boolean isLeftSelected() {
        return leftSelected;
    }

    @Override
    public String getLeftLang() {
        return leftLang;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment first. LangChooserFragment.consumeBack always returns true, so
        // the activity handles back itself only when some other fragment, or none, is in the
        // container.
        final Fragment content = getSupportFragmentManager().findFragmentById(ResourceIds.mt_lang_chooser_activity_container);
        if (content instanceof LangChooserFragmentContract) {
            if (((LangChooserFragmentContract) content).consumeBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are restored before super.onCreate, which recreates saved fragments, so a
        // restored fragment already reads the previous languages through the activity.
        if (savedInstanceState != null) {
            leftLang = savedInstanceState.getString(LEFT_LANG);
            rightLang = savedInstanceState.getString(RIGHT_LANG);
            leftSelected = savedInstanceState.getBoolean(LEFT_SELECTED, true);
        }
        super.onCreate(savedInstanceState);
        setContentView(LangChooserResourceLayouts.mt_lang_chooser_activity_langs);
        processIntent(savedInstanceState == null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(LEFT_LANG, leftLang);
        outState.putString(RIGHT_LANG, rightLang);
        outState.putBoolean(LEFT_SELECTED, leftSelected);
    }

    /**
     * RESULT_OK with both extras is reported only when both languages are set; if either is null
     * the caller gets RESULT_CANCELED. The activity finishes in both cases.
     */
    protected void finishWithResult() {
        if (leftLang != null && rightLang != null) {
            Intent data = new Intent();
            data.putExtra(LEFT_LANG, leftLang);
            data.putExtra(RIGHT_LANG, rightLang);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        finish();
    }

    /**
     * Only updates the fields; nothing reaches the caller until finishWithResult.
     */
    protected void setLanguages(String leftLang, String rightLang) {
        this.leftLang = leftLang;
        this.rightLang = rightLang;
    }

    public static boolean isChooserRequest(int requestCode) {
        return requestCode == LANG_CHOOSER_REQUEST;
    }

    /**
     * Fragment shown by this activity. It keeps no language state of its own and forwards every
     * query and change to its host activity.
     */
    public static class LangChooserFragment extends BaseLangChooserFragment implements LangChooserFragmentContract {

        private LangChooserActivity activity;

        @Override
        public boolean consumeBack() {
            handleBackPressed();
            return true;
        }

        /**
         * These two throw NullPointerException if called before onAttach, while the other getters
         * return null or false instead.
         */
        @Override
        public HostNavigation getHostNavigation() {
            return Objects.requireNonNull(activity).getHostNavigation();
        }

        @Override
        public HostResources getHostResources() {
            return Objects.requireNonNull(activity).getHostResources();
        }

        @Override
        public String getTitleText() {
            return activity == null ? null : activity.getTitleText();
        }

        @Override
        public String getRightLang() {
            return activity == null ? null : activity.getRightLang();
        }

        @Override
        public ValueSource<Language> getLanguages() {
            return activity == null ? null : activity.getLanguages();
        }

        @Override
        public boolean isLeftSelected() {
            return activity == null ? false : activity.isLeftSelected();
        }

        @Override
        protected void confirmSelection() {
            if (activity != null) activity.finishWithResult();
        }

        @Override
        public String getLeftLang() {
            return activity == null ? null : activity.getLeftLang();
        }

        @Override
        protected void setLanguages(String leftLang, String rightLang) {
            if (activity != null) activity.setLanguages(leftLang, rightLang);
        }

        @Override
        public boolean isBackEnabled() {
            return activity == null ? false : activity.isBackEnabled();
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            // The cast throws ClassCastException if the fragment is attached to any activity other
            // than a LangChooserActivity.
            activity = (LangChooserActivity) getActivity();
        }
    }
}
