package unnamed;

import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * The object the page translation screen registers as "Android" for the scripts of its bundled
 * page (file:///android_asset/url_tr.html). That page is not part of this tree, so no call the
 * page makes is known and no method is exposed yet; the page reports through the activity it
 * holds.
 */
public final class UrlTrJsInterface {
    public final UrlTrActivity activity;

    public UrlTrJsInterface(UrlTrActivity activity) {
        this.activity = activity;
    }
}
