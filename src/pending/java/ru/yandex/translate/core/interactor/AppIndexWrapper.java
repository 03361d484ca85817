/*
 * Registers translations with Firebase App Indexing and undoes that registration. For each
 * TrHolder, an action string and an indexable string are formatted from string resources, and a
 * URL is built from the text and the pair key. A holder missing either string is skipped.
 * Submitted holders are kept in a queue so none is sent twice, and unindexAll walks that queue,
 * rebuilding each action, before clearing it.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.Indexable$Builder;
import com.google.firebase.appindexing.builders.Actions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.translate.models.TrHolder;

public class AppIndexWrapper implements IAppIndexWrapper {
    private final Context context;
    /**
     * Duplicates are detected with contains, which relies on TrHolder.equals; entries leave only
     * through unindexAll.
     */
    private final LinkedBlockingQueue<TrHolder> indexedHolders;

    public AppIndexWrapper(Context context) {
        this.context = context;
        this.indexedHolders = new LinkedBlockingQueue<>();
    }

    private Action buildAction(TrHolder holder) {
        String action = getActionString(holder);
        if (null == action) return null;
        String url = buildUrl(holder);
        return Actions.a(action, url);
    }

    private Indexable buildIndexable(TrHolder holder) {
        String action = getActionString(holder);
        if (null == action) return null;
        String indexable = getIndexableString(holder);
        if (null == indexable) return null;
        String url = buildUrl(holder);
        return new Indexable$Builder()
                .b(url)
                .a(action)
                .c(indexable)
                .a();
    }

    /**
     * Both objects are built before anything is submitted, so a holder whose strings cannot be
     * formed is neither submitted nor remembered.
     */
    @Override
    public void indexHolder(TrHolder holder) {
        if (indexedHolders.contains(holder)) return;
        Action action = buildAction(holder);
        if (null == action) return;
        Indexable indexable = buildIndexable(holder);
        if (null == indexable) return;

        FirebaseAppIndex.a().a(indexable);
        FirebaseUserActions.a().a(action);
        indexedHolders.add(holder);
    }

    /**
     * Each action is rebuilt from current resources and locale, not stored. Holders whose action
     * cannot be rebuilt are skipped but still cleared.
     */
    @Override
    public void unindexAll() {
        synchronized (indexedHolders) {
            for (TrHolder holder : indexedHolders) {
                Action action = buildAction(holder);
                if (null == action) continue;
                FirebaseUserActions.a().b(action);
            }
            indexedHolders.clear();
        }
    }

    /**
     * Looks up string resources named landing_src_ and landing_dst_ plus the pair's from and to
     * codes. getIdentifier returns 0 for a missing name, which yields null. Otherwise the format
     * resource receives the text, the source name and the target name, in that order.
     */
    private String getLandingString(TrHolder holder, int formatResId) {
        String cont = context.getPackageName();
        Resources res = context.getResources();
        String srcName = "landing_src_" + holder.getLangPair().getFrom().getCode();
        int srcRes = res.getIdentifier(srcName, "string", cont);

        String dstName = "landing_dst_" + holder.getLangPair().getTo().getCode();
        int dstRes = res.getIdentifier(dstName, "string", cont);

        if (srcRes == 0 || dstRes == 0) return null;

        return String.format(context.getString(formatResId),
                holder.getText(), context.getString(srcRes), context.getString(dstRes));
    }

    private String getActionString(TrHolder holder) {
        return getLandingString(holder, 2131755989);
    }

    private String getIndexableString(TrHolder holder) {
        return getLandingString(holder, 2131755988);
    }

    /**
     * The parameters come from a HashMap, so the order of text and lang in the URL is not fixed.
     */
    private String buildUrl(TrHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("text", holder.getText());
        params.put("lang", holder.getLangPair().getKey());

        Uri.Builder builder = new Uri.Builder()
                .scheme(context.getString(R.string.translate_uri_scheme));

        // Authority depends on the UI locale
        int authorityId;
        switch (CommonUtils.getLanguage2()) {
            case "ru":
                authorityId = R.string.translate_uri_authority_ru;
                break;
            case "uk":
                authorityId = R.string.translate_uri_authority_uk;
                break;
            case "tr":
                authorityId = R.string.translate_uri_authority_tr;
                break;
            default:
                authorityId = R.string.translate_uri_authority_com;
                break;
        }
        builder.authority(context.getString(authorityId));

        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
