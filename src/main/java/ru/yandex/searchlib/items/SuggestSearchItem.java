/*
 * A deprecated search item for either a query suggestion or a direct link. Without a URL, it draws
 * the trimmed title and opens the engine's search URI, built from the title, the voice flag, the
 * search type and any extra parameters. With a URL, it draws the title as a link and opens that
 * URL, adding an http scheme when none is present. The item type is TYPE_SUGGEST unless the
 * four-argument constructor supplies another.
 */
package ru.yandex.searchlib.items;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.util.SearchUtils;

@Deprecated
public class SuggestSearchItem extends BaseSearchItem {

    private boolean isFromInput;
    /**
     * This default keeps items built by the no-argument and URL constructors at TYPE_SUGGEST.
     */
    private int itemType = TYPE_SUGGEST;
    /**
     * Only whether this is null matters: a non-null value marks the search as a voice query.
     */
    private String voiceQuery = null;
    private Map<String, String> searchAdditionalParameters;

    public SuggestSearchItem() {
        super();
    }

    public SuggestSearchItem(final String title, final boolean isFromInput,
                             final int itemType, final Map<String, String> searchAdditionalParameters) {
        super(title);
        this.isFromInput = isFromInput;
        this.itemType = itemType;
        this.searchAdditionalParameters = searchAdditionalParameters;
    }

    public SuggestSearchItem(final String title, final String url) {
        super(title, url);
    }

    public SuggestSearchItem(final String title, final boolean isFromInput,
                             final Map<String, String> searchAdditionalParameters) {
        this(title, isFromInput, TYPE_SUGGEST, searchAdditionalParameters);
    }

    @Override
    public void drawView(BaseSearchActivity activity, View view) {
        TextView tv = (TextView) view.findViewById(R.id.text);
        if (getUrl() == null) {
            tv.setText(getTitle().trim());
        } else {
            // The href leads nowhere; the anchor only gives link styling. The title is inserted as
            // it is, so any HTML in it is interpreted.
            String html = "<a href=\"#\">" + getTitle() + "</a>";
            tv.setText(Html.fromHtml(html));
        }
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = getUrl();
        // isEmpty treats both null and "" as no URL, while drawView checks only for null. An empty
        // URL is therefore drawn as a link but opens a search.
        if (TextUtils.isEmpty(url)) {
            SearchEngine engine = SearchLibInternal.getSearchEngine();
            // The search type combines whether the item came from history with whether it came
            // from user input.
            int searchType = SearchUtils.getSearchType(isFromHistory(), isFromInput);
            intent.setData(engine.getSearchUri(getTitle(), voiceQuery != null, searchType, searchAdditionalParameters));
        }
        else {
            if (!url.startsWith("http:") &&
                    !url.startsWith("https:")) {
                url = "http://" + url;
            }
            intent.setData(Uri.parse(url));
        }
        return intent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean proceedsToSerp() {
        return true;
    }

    public void setVoiceQuery(String voiceQuery) {
        this.voiceQuery = voiceQuery;
    }
}
