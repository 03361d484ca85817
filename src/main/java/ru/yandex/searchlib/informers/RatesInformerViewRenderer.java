/*
 * Renders up to two currency rows from a RatesInformerData into a RemoteViews. Each row's view ids
 * live in a RatesViewIdsHolder. render formats each value with formatRate, then bindRow shows the
 * row and sets its text, currency icon and trend arrow. hasData only asks whether the first
 * currency exists, and hideRates hides both rows plus the additional divider when the informer is
 * off.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ru.yandex.searchlib.common.R;

public class RatesInformerViewRenderer implements InformerViewRenderer
{
    /**
     * Groups one row's view ids so that visibility and binding treat the icon, value, trend arrow
     * and divider together. index is the row position, 0 or 1 in the two holders below.
     */
    protected static class RatesViewIdsHolder
    {
        public final int iconViewId;
        public final int valueViewId;
        public final int trendViewId;
        public final int index;
        public final int dividerViewId;

        public RatesViewIdsHolder(int index, int iconViewId, int valueViewId, int trendViewId, int dividerViewId)
        {
            this.iconViewId = iconViewId;
            this.valueViewId = valueViewId;
            this.trendViewId = trendViewId;
            this.index = index;
            this.dividerViewId = dividerViewId;
        }
    }

    /**
     * The first row owns the rates divider, so showing or hiding this row toggles that divider
     * too.
     */
    public static final RatesViewIdsHolder firstViewIds = new RatesViewIdsHolder(
            0,
            R.id.yandex_bar_rates_first_currency,
            R.id.yandex_bar_rates_first_value,
            R.id.yandex_bar_rates_first_trend,
            R.id.yandex_bar_rates_divider);

    /**
     * The second row has no divider id and passes 0 in that slot.
     */
    public static final RatesViewIdsHolder secondViewIds = new RatesViewIdsHolder(
            1,
            R.id.yandex_bar_rates_second_currency,
            R.id.yandex_bar_rates_second_value,
            R.id.yandex_bar_rates_second_trend,
            0);

    protected final RatesInformerData data;

    public RatesInformerViewRenderer(final RatesInformerData data)
    {
        this.data = data;
    }

    /**
     * The format must be exactly two characters: the decimal separator, then one digit giving the
     * count of fraction digits. For example, ",2" with 63.456 builds the pattern "0.00" with a
     * comma separator and yields "63,46". ".0" builds "0" and yields "63". A non-digit second
     * character makes parseInt throw, the exception is swallowed, and the mask fallback is used. A
     * null format or any other length goes straight to the fallback.
     */
    static String formatRate(Context context, double value, String format)
    {
        String formattedValue = null;

        if (format != null && format.length() == 2)
        {
            try
            {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(format.charAt(0));

                int precision = Integer.parseInt(format.substring(1));

                StringBuilder pattern = new StringBuilder();

                // Precision 0 gives an integer-only pattern with no separator at all.
                if (precision == 0)
                {
                    pattern.append('0');
                }
                else
                {
                    pattern.append("0.");
                    for (int i = 0; i < precision; i++)
                    {
                        pattern.append('0');
                    }
                }

                DecimalFormat formatter = new DecimalFormat(pattern.toString(), symbols);

                formattedValue = formatter.format(value);
            }
            catch (Exception ignored) { }
        }

        if (formattedValue == null)
        {
            // Fall back to the resource mask when the format is missing or invalid
            formattedValue = context.getString(R.string.searchlib_rates_currency_mask, value);
        }

        return formattedValue;
    }

    /**
     * Hides both rows, including the first row's divider, and also the additional divider that
     * render otherwise sets from homescreenWidget.
     */
    public static void hideRates(RemoteViews views)
    {
        setHolderVisibility(views, firstViewIds, false);
        setHolderVisibility(views, secondViewIds, false);
        views.setViewVisibility(R.id.yandex_bar_rates_additional_divider, View.GONE);
    }

    /**
     * Applies one visibility to all four views of the row. bindRow later hides the trend view
     * again on its own when there is no arrow.
     */
    protected static void setHolderVisibility(RemoteViews views, RatesViewIdsHolder holder, boolean visible)
    {
        int visibility = visible ? View.VISIBLE : View.GONE;
        views.setViewVisibility(holder.iconViewId, visibility);
        views.setViewVisibility(holder.valueViewId, visibility);
        views.setViewVisibility(holder.trendViewId, visibility);
        views.setViewVisibility(holder.dividerViewId, visibility);
    }

    private boolean hasFirstCurrency()
    {
        return !TextUtils.isEmpty(data.getName());
    }

    /**
     * Only the first currency name counts, so data holding only a second row reports no data.
     */
    @Override
    public boolean hasData()
    {
        return hasFirstCurrency();
    }

    /**
     * Builds a drawable name from the lowercased currency, e.g. "USD" becomes
     * "searchlib_ic_currency_usd", and looks it up in the app's package. getIdentifier returns 0
     * when there is no such drawable. Locale.ROOT keeps the lowercasing independent of the device
     * locale. currencyName must not be null; render only calls this after an emptiness check.
     */
    protected int getCurrencyIconId(Context context, String currencyName)
    {
        String iconName = "searchlib_ic_currency_" + currencyName.toLowerCase(Locale.ROOT);

        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    /**
     * "ZERO", null and any unrecognized direction all give 0, which bindRow treats as no arrow.
     */
    protected int getTrendIconId(String direction)
    {
        int id = 0;

        if (direction != null)
        {
            switch (direction)
            {
                case "UPWARD":
                    id = R.drawable.searchlib_bar_rates_trend_up;
                    break;
                case "DOWNWARD":
                    id = R.drawable.searchlib_bar_rates_trend_down;
                    break;
                case "ZERO":
                    break;
            }
        }

        return id;
    }

    protected String formatValue(Context context, float value, String format)
    {
        return formatRate(context, value, format);
    }

    /**
     * The row is made visible first, then its formatted value and the bar text color are set. The
     * currency icon is set only when a drawable is found, so a missing drawable leaves whatever
     * image the view already held. The trend view is hidden again when there is no arrow, undoing
     * the visibility set at the start.
     */
    protected void bindRow(Context context, RemoteViews views, RatesViewIdsHolder holder, String currencyName, String prefix, String trend)
    {
        setHolderVisibility(views, holder, true);

        views.setTextViewText(holder.valueViewId, prefix);
        views.setTextColor(holder.valueViewId, ContextCompat.getColor(context, R.color.searchlib_bar_text));

        int currencyIconId = getCurrencyIconId(context, currencyName);

        if (currencyIconId != 0)
        {
            views.setImageViewResource(holder.iconViewId, currencyIconId);
        }

        int trendIconId = getTrendIconId(trend);

        if (trendIconId != 0)
        {
            views.setImageViewResource(holder.trendViewId, trendIconId);
            views.setViewVisibility(holder.trendViewId, View.VISIBLE);
        }
        else
        {
            views.setViewVisibility(holder.trendViewId, View.GONE);
        }
    }

    /**
     * A row is bound only when its currency name is non-empty. A row with no name is left
     * untouched and keeps its previous visibility. The homescreenWidget flag hides the additional
     * divider on home screen widgets and shows it everywhere else.
     */
    @Override
    public void render(Context context, RemoteViews views, boolean homescreenWidget)
    {
        if (!TextUtils.isEmpty(data.getName()))
        {
            // The value and label go to formatRate. For example, value 74.5f with label ".2" gives
            // "74.50".
            String prefix = formatValue(context, data.getValue(), data.getLabel());
            bindRow(context, views, firstViewIds, data.getName(), prefix, data.getDirection());
        }

        if (!TextUtils.isEmpty(data.getCurrency()))
        {
            String prefix = formatValue(context, data.getChange(), data.getUnit());
            bindRow(context, views, secondViewIds, data.getCurrency(), prefix, data.getSuffix());
        }

        views.setViewVisibility(R.id.yandex_bar_rates_additional_divider, homescreenWidget ? View.GONE : View.VISIBLE);
    }
}
