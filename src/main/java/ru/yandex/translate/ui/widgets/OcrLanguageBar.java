/*
 * Shows a language bar with a back arrow, source and target language labels, a swap button and an
 * optional command icon, filled from the preferred pair held by MainPrefLanguageController. Every
 * click lands in onClick and is dispatched by view id. Back goes to the hosting activity, the
 * labels open the language-selection screen in the current mode, and the swap button swaps only
 * when the verifier supports the OCR pair's source language. Construction requires a
 * BaseAppCompatActivity context except in layout-editor previews, and setMode needs the views
 * already bound.
 */
package ru.yandex.translate.ui.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.ocr.interactors.IOcrLangVerifier;
import ru.yandex.translate.core.ocr.interactors.OcrLangAvailableVerifier;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.ui.activities.BaseAppCompatActivity;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.ui.animation.BounceAnimation;
import ru.yandex.translate.utils.UiUtils;

public class OcrLanguageBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Set by casting the constructor's context; back presses and language selection both go
     * through it, and it stays null in layout-editor previews.
     */
    public BaseAppCompatActivity activity;

    private RelativeLayout contentLayout;
    private ImageButton cmdActionButton;
    private TextView sourceLangView;
    private TextView targetLangView;
    private ImageButton ocrButton;
    private Command swapLangsCommand;
    private Command cmdActionCommand;
    /**
     * Stays UNDEFINED until setMode is called; it is handed unchanged to the language-selection
     * screen, and only the OCR value changes the colors.
     */
    private SelectLangModeEnum mode = SelectLangModeEnum.UNDEFINED;
    /**
     * Created at the end of initViews, and lazily again in isOcrLangAvailable when initViews
     * returned early.
     */
    private IOcrLangVerifier langVerifier;

    public OcrLanguageBar(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public OcrLanguageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    @TargetApi(21)
    public OcrLanguageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    public void setSwapLangsListener(@NonNull Command swapLangsCommand)
    {
        this.swapLangsCommand = swapLangsCommand;
    }

    /**
     * The command can only run when the attribute flag made the icon visible, because the icon's
     * click listener is attached only in that case.
     */
    public void setCmdActionIconListener(@NonNull Command cmdOperationCommand)
    {
        this.cmdActionCommand = cmdOperationCommand;
    }

    public void setMode (SelectLangModeEnum mode)
    {
        // Any value other than OCR, including UNDEFINED, gets the second set of colors; the
        // content layout and text views must already be bound by initViews.
        this.mode = mode;
        int color = (this.mode == SelectLangModeEnum.OCR ? Color.parseColor("#222222") : ContextCompat.getColor(getContext(), 2131099823));
        contentLayout.setBackgroundColor(color);
        color = this.mode == SelectLangModeEnum.OCR ? ContextCompat.getColor(getContext(), 2131099957) :  ContextCompat.getColor(getContext(), 2131099956);
        sourceLangView.setTextColor(color);
        color = this.mode == SelectLangModeEnum.OCR ? ContextCompat.getColor(getContext(), 2131099957) :  ContextCompat.getColor(getContext(), 2131099956);
        targetLangView.setTextColor(color);
    }

    private void initViews (Context context, AttributeSet attrs, int defStyleAttr)
    {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this bar as root attaches the layout and returns the root, so
        // contentLayout is the bar itself and the later lookups search its children.
        contentLayout = (RelativeLayout)inflater.inflate(2131558489, this);

        // Layout-editor previews stop after inflation, so the cast and the singletons below are
        // never reached there.
        if (isInEditMode()) {
            return;
        }

        // A context that is not a BaseAppCompatActivity makes construction fail with a
        // ClassCastException carrying this message.
        try {
            activity = (BaseAppCompatActivity) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException("It must be AppCompatActivity class");
        }

        ImageButton backArrow = (ImageButton)contentLayout.findViewById(R.id.ocr_back_arrow);
        backArrow.setOnClickListener(this);

        sourceLangView = (TextView) contentLayout.findViewById(R.id.ocr_source_lang);
        sourceLangView.setOnClickListener(this);
        targetLangView = (TextView) contentLayout.findViewById(R.id.ocr_target_lang);
        targetLangView.setOnClickListener(this);
        ImageButton ocrButton = (ImageButton)contentLayout.findViewById(R.id.ocr_swap_langs);
        ocrButton.setOnClickListener(this);
        this.ocrButton = ocrButton;

        this.cmdActionButton = (ImageButton) contentLayout.findViewById(R.id.ocr_cmd_action_icon);
        // attrs is null from the one-argument constructor, so a bar built that way always has the
        // icon hidden.
        initCmdActionIcon(context, attrs, defStyleAttr);

        // Shows the current preferred pair immediately; later changes need refreshLangPair or
        // setLangPair.
        setLangPair(MainPrefLanguageController.getInstance().getLangPair());

        langVerifier = new OcrLangAvailableVerifier();
    }

    private void initCmdActionIcon(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
    {
        String iconTitle = null;
        Drawable icon = null;
        if(attrs != null)
        {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OcrLanguageBar, defStyleAttr, 0);
            try
            {
                // Styleable index 3 is read as a visibility flag defaulting to false, and index 0
                // as the content description. The icon appears only when the flag is set and the
                // drawable resolves.
                boolean iconVisible = attributes.getBoolean(3, false);

                if(iconVisible)
                {
                    Drawable iconDr = ContextCompat.getDrawable(getContext(), 2131231297);
                    if(iconDr != null)
                    {
                        icon = DrawableCompat.wrap(iconDr);
                        iconTitle = attributes.getString(0);
                    }
                }
            }
            finally
            {
                // Recycling in finally returns the TypedArray even if a read throws.
                attributes.recycle();
            }
        }

        if(icon != null)
        {
            // Only this branch wires the click listener, so the icon's clicks reach onClick only
            // while it is visible.
            cmdActionButton.setImageDrawable(icon);
            cmdActionButton.setContentDescription(iconTitle);
            cmdActionButton.setOnClickListener(this);
            cmdActionButton.setVisibility(VISIBLE);
        }
        else
        {
            cmdActionButton.setVisibility(GONE);
        }
    }

    public void refreshLangPair() {
        setLangPair(MainPrefLanguageController.getInstance().getLangPair());
    }

    public void setSourceLang(@NonNull Lang lang) {
        // Displays the language title with StringUtils.capitalize applied.
        sourceLangView.setText(StringUtils.capitalize(lang.getTitle()));
    }

    public void setTargetLang(@NonNull Lang lang) {
        targetLangView.setText(StringUtils.capitalize(lang.getTitle()));
    }

    public void setLangPair(LangPair langPair) {
        // A null pair leaves the labels and the swap icon as they were.
        if (langPair == null) {
            return;
        }

        setSourceLang(langPair.getFrom());
        setTargetLang(langPair.getTo());

        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // The swap icon depends on whether the target code is in the config's OCR language list; a
        // missing list counts as not listed.
        boolean isOcrLang = config.getOcrLangs() != null && config.getOcrLangs().contains(langPair.getToCode()) ;

        UiUtils.tintImage(getContext(), ocrButton, android.R.color.white);

        if (isOcrLang) {
            ocrButton.setImageResource(2131230970);
        } else {
            ocrButton.setImageResource(2131231243);
        }
    }

    public void setCmdActionButtonEnabled(boolean enabled)
    {
        if(enabled)
        {
            cmdActionButton.setEnabled(true);
        }
        else
        {
            cmdActionButton.setEnabled(false);
        }
    }

    private void onSwapLangsClick() {

        // The check uses the OCR pair's source code, not the pair on screen. When it passes, the
        // controller swaps and returns the new pair, which is displayed before swapLangsCommand
        // runs. Otherwise nothing is swapped and the button only bounces.
        if (isOcrLangAvailable()) {
            setLangPair(MainPrefLanguageController.getInstance().swapLangs());
            if(swapLangsCommand != null)
            {
                swapLangsCommand.execute();
            }
        } else {
            new BounceAnimation(ocrButton).playBounce();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with any other id are ignored.
        switch (view.getId()) {
            case R.id.ocr_back_arrow:
                onBackClick();
                break;
            case R.id.ocr_source_lang:
                openLangSelect(true);
                break;
            case R.id.ocr_target_lang:
                openLangSelect(false);
                break;
            case R.id.ocr_swap_langs:
                onSwapLangsClick();
                break;
            case R.id.ocr_cmd_action_icon:
                onCmdActionClick();
                break;
        }
    }

    private void onCmdActionClick() {
        if(cmdActionCommand != null) {
            cmdActionCommand.execute();
        }
    }

    private void onBackClick() {
        activity.navigateBack();
    }

    private boolean isOcrLangAvailable() {
        // Recreated here when initViews returned before creating it.
        if (langVerifier == null) {
            langVerifier = new OcrLangAvailableVerifier();
        }

        return langVerifier.isLangSupported(MainPrefLanguageController.getInstance().getOcrLangPair().getSourceCode());
    }

    private void openLangSelect(boolean isSourceLang) {
        // Passes the activity captured at construction and the current mode.
        navigateLangSelect(activity, isSourceLang, mode);
    }

    public void navigateLangSelect(Activity activity, boolean isSourceLang, SelectLangModeEnum mode) {
        // Takes the activity and mode as arguments instead of reading the fields.
        FlowNavigator.openSelectLang(activity, isSourceLang, mode);
    }
}
