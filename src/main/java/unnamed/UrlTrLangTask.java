package unnamed;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * Posted to UrlTrActivity's UI handler after the language pair changed: shows the pair in the
 * language bar and tells the translated page about it.
 */
public final class UrlTrLangTask implements Runnable {
    public final UrlTrActivity first;
    public final ActionParams second;

    public UrlTrLangTask(UrlTrActivity first, ActionParams second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        UrlTrActivity urlTrActivity = this.first;
        ActionParams actionParams = this.second;
        urlTrActivity.languageBar.setLangPair(actionParams);
        StringBuilder sb = new StringBuilder();
        // For source "en" and target "fr" this builds javascript:onChangeLang('en', 'fr').
        sb.append("javascript:onChangeLang('");
        ActionParams languagePair = actionParams;
        String from = languagePair.getSourceCode();
        sb.append(from);
        sb.append("', '");
        String to = actionParams.getTargetCode();
        sb.append(to);
        sb.append("')");
        String output = sb.toString();
        urlTrActivity.webView.loadUrl(output);
    }
}
