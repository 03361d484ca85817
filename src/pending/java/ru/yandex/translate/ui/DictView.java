/*
 * Builds a vertical stack of views from a dictionary lookup result, given either as a JSON string
 * or as a parsed JsonYandexDict. setDict clears the old views and then handles each definition
 * that has translations. For each one it adds a headword line, shown with its gender or with a
 * bracketed transcription, and a part-of-speech line. Each translation then gets a numbered row of
 * clickable words, optionally followed by a meaning line and example lines. Every text view comes
 * from createTextView, which turns dimension and color resource ids into pixels and colors. Clicks
 * on translation and synonym words reach onClick, which passes the word's text to the
 * LinkListener.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexDict;
import ru.yandex.translate.R;
import ru.yandex.translate.core.PartOfSpeechNames;

import unnamed.CommonUtils;
import ru.yandex.translate.utils.FontUtils;

public class DictView extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setLinkListener is called; while it is null, clicks do nothing.
     */
    private LinkListener linkListener;

    public DictView(Context context) {
        super(context);
        init();
    }

    public DictView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DictView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    public void clearViews() {
        this.removeAllViews();
    }

    /**
     * Method to create new view without holder or layout
     */
    private TextView createTextView(CharSequence text,
                                    TextView.BufferType type,
                                    int textSize,
                                    int style,
                                    Rect padding,
                                    int color,
                                    boolean italic,
                                    boolean selectable) {
        TextView textView = new TextView(getContext());
        textView.setText(text, type);
        // textSize is a dimension resource id that getDimen turns into pixels, which is why the
        // unit is COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(textSize));
        textView.setTypeface(null, style);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A null padding becomes an empty Rect, giving zero margins. The padding is applied as
        // layout margins, not as view padding.
        if (padding == null) {
            padding = new Rect();
        }
        params.setMargins(padding.left, padding.top, padding.right, padding.bottom);

        textView.setLayoutParams(params);
        // A color of 0 keeps the default text color. Callers pass 0 when the text carries its own
        // ForegroundColorSpans.
        if (color != 0) {
            textView.setTextColor(getColor(color));
        }
        // setTextIsSelectable only exists from API 11, so it is reached through the TargetApi
        // helper behind this check.
        if (Build.VERSION.SDK_INT > 10 && selectable) {
            setSelectable(textView, true);

        }
        // When italic is true the style-based branch below is skipped, and the typeface is left to
        // FontUtils.setTranscriptionFont.
        if (italic) {
            FontUtils.setTranscriptionFont(textView);
        } else {
            // Any style other than ITALIC or BOLD, including BOLD_ITALIC, ends up NORMAL here.
            if (style == Typeface.ITALIC) {
                textView.setTypeface(null, Typeface.ITALIC);
            } else if (style == Typeface.BOLD){
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
        return textView;
    }

    /**
     * Method to create horizontal linear layout with 1 text view and 1 empty text view after it
     */
    private LinearLayout createRowTextView(CharSequence text,
                                           TextView.BufferType type,
                                           int textSize,
                                           int textSize2,
                                           int gravity,
                                           int style,
                                           Rect padding,
                                           int color,
                                           boolean italic,
                                           boolean selectable) {
        TextView textView = createTextView(text, type, textSize, style, padding, color, italic, selectable);
        return wrapInRow(textView, textSize2, gravity);
    }

    /**
     * Places the text view and a blank TextView side by side. The blank view holds no text, so its
     * size comes from textSize2 alone, and gravity, such as Gravity.BOTTOM, positions the first
     * text inside its own box.
     */
    private LinearLayout wrapInRow(TextView textView, int textSize2, int gravity) {
        textView.setGravity(gravity);
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row and both of its children share this one params object, with zero margins and
        // wrapped content.
        params.setMargins(0, 0, 0, 0);
        container.setLayoutParams(params);

        TextView empty = new TextView(getContext());
        empty.setText("");
        empty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(textSize2));
        empty.setPadding(0, 0, 0, 0);
        empty.setLayoutParams(params);


        container.addView(textView, params);
        container.addView(empty, params);
        return container;
    }

    @TargetApi(11)
    private void setSelectable(TextView text, boolean val) {
        text.setTextIsSelectable(val);
    }

    /**
     * <p>Extends the touch area of the given {@link android.view.View} by the given margin.</p>
     * <p><strong>Note: </strong>This method will add a {@link android.view.TouchDelegate} instance to the using
     * {@link android.view.View}!</p>
     *
     * @param theUsingView     The {@link android.view.View} that gets the touch delegate.
     * @param theAreaToExtend  The {@link android.view.View} whose touch area you want to expand.
     * @param theMarginInPixel The desired size of the target area.
     */
    public static void expandTouchArea(final View theUsingView, final View theAreaToExtend, final int theMarginInPixel) {
        // Posting delays reading the bounds until after layout, when getHitRect returns real
        // coordinates. Those coordinates are in the parent's space, which is what TouchDelegate
        // expects, so theAreaToExtend must be a direct child of theUsingView. For example, a hit
        // rect of (0,0,100,40) with a margin of 10 becomes (-10,-10,110,50).
        theUsingView.post(new Runnable() {

            @Override
            public void run() {
                final Rect thePreviousBounds = new Rect();
                theAreaToExtend.getHitRect(thePreviousBounds);
                thePreviousBounds.top -= theMarginInPixel;
                thePreviousBounds.left -= theMarginInPixel;
                thePreviousBounds.right += theMarginInPixel;
                thePreviousBounds.bottom += theMarginInPixel;
                theUsingView.setTouchDelegate(new TouchDelegate(thePreviousBounds, theAreaToExtend));
            }
        });
    }

    /**
     * Returns the clickable word on its own when there is no note and no comma. Otherwise it
     * returns a horizontal row with the word, an italic note and a comma, in that order. A note
     * that is null or only whitespace counts as absent. For example, "house" with note "m" and
     * comma true shows "house m, ", and only "house" is clickable.
     */
    private View createDictItemView(String text1, String text2, int textSize, boolean comma) {
        TextView textView  = createTextView(text1,
                TextView.BufferType.NORMAL, textSize, 0, null, R.color.dictClickable, false, false);
        textView.setClickable(true);
        textView.setOnClickListener(this);
        textView.setBackgroundResource(R.drawable.link_background_selector);
        // Padding is cleared after the background is set because a background drawable can apply
        // its own padding.
        textView.setPadding(0, 0, 0, 0);
        if (text2 == null || text2.trim().isEmpty()) {
            text2 = null;
        }
        View response;
        if (text2 != null || comma) {
            LinearLayout linear = new LinearLayout(getContext());
            linear.setOrientation(HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            linear.setLayoutParams(params);
            linear.addView(textView);
            if (text2 != null) {
                TextView textView1 = createTextView(" " + text2.trim(),
                        TextView.BufferType.NORMAL, textSize, Typeface.ITALIC, null, R.color.dictAdditional, false, true);
                textView1.setTypeface(null, Typeface.ITALIC);
                linear.addView(textView1);
            }
            if (comma) {
                TextView separator = createTextView(", ",
                        TextView.BufferType.NORMAL,
                        R.dimen.dictSmall,
                        Typeface.NORMAL,
                        null,
                        R.color.dictClickable,
                        false,
                        true);
                linear.addView(separator);
            }
            // The 10 dp touch extension applies only in the row case. A lone word view has no
            // parent yet to hold a delegate.
            int p = (int) CommonUtils.dpToPx(10, getContext());
            expandTouchArea(linear, textView, p);
            response = linear;
        } else {
            response = textView;
        }
        return response;
    }

    private TextView createTextWithGender(String dictText, String dictTextGender, int textSize, int dictColor) {
        // The gender is appended as a space, the gender text and a no-break space. For example,
        // "house" with "m" gives 8 chars: chars 0 to 5 get dictColor, chars 5 to 8 get the
        // additional color, and chars 6 to 8 are italic. With no gender, the second color span is
        // empty.
        String text = dictText + (dictTextGender == null ? "" : " " + dictTextGender + "\u00A0");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(getColor(dictColor)), 0, dictText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getColor(R.color.dictAdditional)), dictText.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (dictTextGender != null) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), dictText.length() + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return createTextView(builder,
                TextView.BufferType.SPANNABLE,
                textSize,
                Typeface.NORMAL,
                null,
                0,
                false,
                true);

    }

    private int getColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    private float getDimen(int dimen) {
        return getResources().getDimension(dimen);
    }

    public void setDict(String dict) {
        // Whatever the parser returns, including null, goes to the overload below, which clears
        // the view first.
        JsonYandexDict jsonDict = JsonParser.parseDictTranslation(dict);
        setDict(jsonDict);
    }
    /**
     * Method to set full dictionary item in system
     */
    public void setDict(JsonYandexDict jsonDict) {
        // Views are removed before the null check, so a null or definition-less result leaves the
        // view empty instead of showing the previous entry. When both lists are set, getDef wins
        // over getDefs.
        this.removeAllViews();
        if (jsonDict == null || (jsonDict.getDef() == null && jsonDict.getDefs() == null)) {
            return;
        }
        // One builder is reused for every meaning and example line, and each use resets it with
        // setLength(0).
        StringBuilder sb = new StringBuilder();
        // Previous definition's headword, compared case-insensitively so that consecutive
        // definitions such as "Run" and "run" share one headword line but each gets its own
        // part-of-speech line. It stays null before the first shown definition.
        String truncatedText = null;
        List<JsonYandexDict.Def> dictList = jsonDict.getDef() != null ? jsonDict.getDef() : jsonDict.getDefs();
        for (JsonYandexDict.Def def : dictList) {
            // Definitions without translations are skipped entirely and leave truncatedText
            // unchanged.
            if (def.getTr() == null) {
                continue;
            }
            if (truncatedText == null || !truncatedText.equalsIgnoreCase(def.getText())) {
                int p = (int) CommonUtils.dpToPx(8, getContext());
                // When the transcription is empty or repeats the headword, the headword is shown
                // with its gender. Otherwise the headword and the bracketed transcription share a
                // FlowLayout, and the gender is not shown.
                if (TextUtils.isEmpty(def.getTs()) || def.getTs().equals(def.getText())) {
                    TextView tv = createTextWithGender(def.getText(), def.getGen(), R.dimen.dictBiggest, R.color.dictEssential);
                    // put margin only if it is not first one
                    if (!TextUtils.isEmpty(truncatedText)) {
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, p, 0, 0);
                        tv.setLayoutParams(params);
                    }
                    this.addView(tv);
                } else {
                    FlowLayout flow = new FlowLayout(getContext());
                    flow.setLayoutParams(new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView baseTv = createTextView(def.getText() + " ", TextView.BufferType.NORMAL, R.dimen.dictBiggest, Typeface.NORMAL, null, R.color.dictEssential, false, true);
                    // Because italic is true, createTextView applies
                    // FontUtils.setTranscriptionFont instead of its style switch.
                    TextView s1 = createTextView(String.format("[%s]", def.getTs()), TextView.BufferType.NORMAL, R.dimen.dictSecondary, Typeface.NORMAL, null, R.color.dictHighlight, true, true);
                    flow.addView(baseTv);
                    flow.addView(s1);
                    // put margin only if it is not first one
                    if (!TextUtils.isEmpty(truncatedText)) {
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, p, 0, 0);
                        flow.setLayoutParams(params);
                    }
                    this.addView(flow);
                }
            }
            truncatedText = def.getText();

            float top = CommonUtils.dpToPx(8, getContext());
            float bottom = CommonUtils.dpToPx(3, getContext());
            Rect padding = new Rect(0, (int) top, 0, (int) bottom);
            String pos = def.getPos();
            // A numeric part-of-speech code is replaced by its name from PartOfSpeechNames; any
            // other text is kept as it is.
            if (CommonUtils.isNumber(pos)) {
                pos = PartOfSpeechNames.getName(getContext(), Integer.parseInt(pos));
            }
            pos = pos + "\u00A0";
            // create textview for POS
            addView(createTextView(pos, TextView.BufferType.NORMAL, R.dimen.dictNormal, Typeface.ITALIC, padding, R.color.dictDesc, false, true));
            // 1-based index of the translation within this definition.
            int counter = 0; // this is for each tr
            List<JsonYandexDict.Tr> trList = def.getTr();
            for (JsonYandexDict.Tr tr : trList) {
                counter++;
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                row.setLayoutParams(params);

                // A single translation gets three no-break spaces instead of a number, so its text
                // lines up like a numbered row. When there are several, the second row reads "2"
                // followed by two spaces.
                String number = def.getTr().size() == 1 ? "\u00A0\u00A0\u00A0" : String.format("%s  ", counter);
                // create row for element numbers
                LinearLayout numberRow = createRowTextView(number, TextView.BufferType.NORMAL, 2131558574, R.dimen.dictSmall, Gravity.BOTTOM, 0, null, R.color.dictSubtle, false, true);
                row.addView(numberRow);
                // create flow layout for translation and synonyms
                FlowLayout flow = new FlowLayout(getContext());
                flow.setLayoutParams(new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The main word needs a comma only when synonyms follow it, and each synonym needs
                // one unless it is the last. For example, "go" with "walk" and "move" reads "go,
                // walk, move".
                boolean commaNeeded = tr.getSyn() != null && tr.getSyn().size() > 0;

                View dictItemView = createDictItemView(tr.getText(), tr.getGen(), R.dimen.dictSmall, commaNeeded);
                flow.addView(dictItemView);
                if (tr.getSyn() != null) {
                    int synCounter = 0;
                    for (JsonYandexDict.TextItem syn : tr.getSyn()) {
                        synCounter++;
                        commaNeeded = synCounter < tr.getSyn().size();
                        flow.addView(createDictItemView(syn.getText(), syn.getGen(), R.dimen.dictSmall, commaNeeded));
                    }
                }
                row.addView(flow);
                this.addView(row);

                // create mean row
                if (tr.getMean() != null) {
                    float dimen = getDimen(R.dimen.mean_pading);
                    // The left margin from mean_pading indents the meaning line.
                    Rect padding2 = new Rect((int) dimen, 0, 0, 0);
                    sb.setLength(0);
                    // Meanings are joined into one line in parentheses, so "run" and "dash" give
                    // "(run, dash)". An empty list adds a line with empty text.
                    for (int i = 0; i < tr.getMean().size(); i++) {
                        if (i == 0) {
                            sb.append("(");
                        }
                        sb.append(tr.getMean().get(i).getText());
                        if (i < tr.getMean().size() - 1) {
                            sb.append(", ");
                        } else {
                            sb.append(")");
                        }
                    }
                    this.addView(createTextView(sb.toString(),
                            TextView.BufferType.NORMAL,
                            R.dimen.dictDesc,
                            Typeface.NORMAL,
                            padding2,
                            R.color.dictNote,
                            false,
                            true));
                }
                if (tr.getEx() != null) {
                    int firstColor = getColor(2131820633);
                    int delim = getColor(2131820634);
                    float dimen = getDimen(R.dimen.ex_small);
                    Rect padding3 = new Rect((int) dimen, 0, 0, 0);
                    for (JsonYandexDict.Def ex : tr.getEx()) {
                        // create row text view
                        sb.setLength(0);
                        // Each example line is the example text, then " — ", then its translations
                        // joined by ", ". The two colors read above split at the end of the
                        // example text, so "go home" with translation "t" colors "go home" with
                        // the first color and " — t" with the second.
                        sb.append(" — ");
                        if (ex.getTr() != null) {
                            for (int i = 0; i < ex.getTr().size(); i++) {
                                sb.append(ex.getTr().get(i).getText());
                                if (i < ex.getTr().size() - 1) {
                                    sb.append(", ");
                                }
                            }
                        }
                        String sSb = sb.toString();
                        SpannableString dots = new SpannableString(ex.getText().concat(sSb));
                        dots.setSpan(new ForegroundColorSpan(firstColor), 0, ex.getText().length(), 0);
                        dots.setSpan(new ForegroundColorSpan(delim), ex.getText().length(), dots.length(), 0);
                        this.addView(createTextView(dots,
                                TextView.BufferType.SPANNABLE,
                                R.dimen.dictSmaller,
                                Typeface.ITALIC,
                                padding3,
                                0,
                                false,
                                true));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        notifyLinkClicked(v);
    }

    private void notifyLinkClicked(View v) {
        // The click listener is set only on word views from createDictItemView, which are all
        // TextViews. The listener receives the word's displayed text.
        TextView textView = (TextView) v;
        if (linkListener != null && textView != null) {
            CharSequence sequence = textView.getText();
            String link = sequence != null ? sequence.toString() : "";
            linkListener.onLinkClicked(link);
        }
    }
}
