/*
 * Base activity that hosts a LangsActivityFragment in R.id.container and holds the left and right
 * language codes and a left-selected flag for it. A caller launches it with start() and reads the
 * result through the static extra getters. The values come from the launch intent on first
 * creation and from saved state after recreation. The fragment reads them through the getters and
 * writes them through setLangs. finishWithResult returns them, and subclasses provide the
 * validator and repository the fragment asks for.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.mt.tr_dialog_mode.R;
import ru.yandex.mt.tr_dialog_mode.handlers.OnBackPressedHandler;

public abstract class LangsActivity extends AppCompatActivity
{

    private String leftLang;
    private String rightLang;
    /**
     * Defaults to true when absent from both the launch intent and the saved state.
     */
    private boolean leftSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // These fields are restored before super.onCreate, which recreates saved fragments, so a
        // restored fragment that reads the langs sees the saved values.
        if (savedInstanceState != null) {
            leftLang = savedInstanceState.getString(LEFT_LANG_RESULT_EXTRA);
            rightLang = savedInstanceState.getString(RIGHT_LANG_RESULT_EXTRA);
            leftSelected = savedInstanceState.getBoolean("LEFT_SELECTED", true);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_dialog_activity_langs);
        // On recreation the fragment manager restores the existing fragment and the langs come from
        // the saved state, so the langs and the fragment are set up from the intent only for a fresh instance.
        processIntent(savedInstanceState == null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(LEFT_LANG_RESULT_EXTRA, leftLang);
        outState.putString(RIGHT_LANG_RESULT_EXTRA, rightLang);
        outState.putBoolean("LEFT_SELECTED", leftSelected);
    }

    /**
     * The back press reaches super only when the container holds no handler or the handler returns
     * false. LangsActivityFragment always returns true.
     */
    @Override
    public void onBackPressed()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof OnBackPressedHandler) {
            if (((OnBackPressedHandler) fragment).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    private void processIntent(boolean isNewInstance)
    {
        Intent intent = getIntent();
        // With no intent, no languages are read and no fragment is added.
        if (intent == null) {
            return;
        }

        if (isNewInstance) {
            initLangs(intent);
        }
    }

    private void initLangs(Intent intent)
    {
        leftLang = getLeftLangExtra(intent);
        rightLang = getRightLangExtra(intent);
        leftSelected = intent.getBooleanExtra("LEFT_SELECTED", true);

        // This is the only place the fragment is added, so it is not added a second time after
        // recreation.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new LangsActivityFragment()).commit();
    }

    /**
     * A result is delivered only when both codes are set. For example, left "en" with right null
     * gives RESULT_CANCELED and no data intent.
     */
    protected void finishWithResult()
    {
        if (leftLang == null || rightLang == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra(LangsActivity.LEFT_LANG_RESULT_EXTRA, leftLang);
            intent.putExtra(LangsActivity.RIGHT_LANG_RESULT_EXTRA, rightLang);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Both codes are replaced, and a null here makes finishWithResult cancel.
     */
    protected void setLangs(String leftLang, String rightLang)
    {
        this.leftLang = leftLang;
        this.rightLang = rightLang;
    }

    protected String getLeftLang()
    {
        return leftLang;
    }

    protected String getRightLang()
    {
        return rightLang;
    }

    protected boolean isLeftSelected()
    {
        return leftSelected;
    }

    protected abstract LangValidator createValidator();

    protected abstract LangsRepository createRepository();

    // Public API
    private static final String LEFT_LANG_RESULT_EXTRA = "LEFT_LANG";
    /**
     * The same keys serve the launch intent, the result intent and the saved state;
     * "LEFT_SELECTED" is written out as a literal wherever it is used.
     */
    private static final String RIGHT_LANG_RESULT_EXTRA = "RIGHT_LANG";
    /**
     * isStartRequest compares against this value so the caller can tell this result from its other
     * requests.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Because startActivityForResult is called on the fragment, the result goes to that fragment.
     * clazz must be a concrete subclass, since LangsActivity itself is abstract.
     */
    public static void start(Fragment fragment, Class<?> clazz, String leftLang, String rightLang, boolean leftSelected)
    {
        Intent intent = new Intent(fragment.getContext(), clazz);
        intent.putExtra(LEFT_LANG_RESULT_EXTRA, leftLang);
        intent.putExtra(RIGHT_LANG_RESULT_EXTRA, rightLang);
        intent.putExtra("LEFT_SELECTED", leftSelected);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Reads the caller's result intent and, through initLangs, this activity's launch intent.
     */
    public static String getLeftLangExtra(Intent intent)
    {
        return intent.getStringExtra(LEFT_LANG_RESULT_EXTRA);
    }

    public static String getRightLangExtra(Intent intent)
    {
        return intent.getStringExtra(RIGHT_LANG_RESULT_EXTRA);
    }

    public static boolean isStartRequest(int requestCode)
    {
        return requestCode == REQUEST_CODE;
    }

    // Fragment

    public static class LangsActivityFragment extends LangsFragment implements OnBackPressedHandler
    {
        /**
         * Set in onAttach by casting the host, which throws ClassCastException if the host is not
         * a LangsActivity. It is null until attach.
         */
        private LangsActivity langsActivity;

        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);
            langsActivity = (LangsActivity) getActivity();
        }

        /**
         * Always true, so the activity's back handling leaves everything to onBack.
         */
        @Override
        public boolean handleBackPressed()
        {
            onBack();
            return true;
        }

        @Override
        protected void finishWithResult()
        {
            // Before attach, finishing and notifying do nothing and both lang getters return null.
            if (langsActivity != null) {
                langsActivity.finishWithResult();
            }
        }

        @Override
        protected void notifyLangPair(String leftLang, String rightLang)
        {
            if (langsActivity != null) {
                langsActivity.setLangs(leftLang, rightLang);
            }
        }

        @Override
        protected String getFromLang()
        {
            if (langsActivity == null) {
                return null;
            } else {
                return langsActivity.getLeftLang();
            }
        }

        @Override
        protected String getToLang()
        {
            if (langsActivity == null) {
                return null;
            } else {
                return langsActivity.getRightLang();
            }
        }

        @Override
        protected boolean isAutoDetectEnabled()
        {
            // Unlike the lang getters, this and the two factory getters throw when the fragment is
            // not attached, because they have no fallback value. The left-selected flag is
            // reported as auto-detect.
            if (langsActivity == null) {
                throw new NullPointerException("langsActivity is NULL!");
            } else {
                return langsActivity.isLeftSelected();
            }
        }

        @Override
        protected LangValidator getValidator()
        {
            if (langsActivity == null) {
                throw new NullPointerException("langsActivity is NULL!");
            } else {
                // Calls the subclass factory on every call instead of caching the result.
                return langsActivity.createValidator();
            }
        }

        @Override
        protected LangsRepository getRepository()
        {
            if (langsActivity == null) {
                throw new NullPointerException("langsActivity is NULL!");
            } else {
                return langsActivity.createRepository();
            }
        }

    }

}
