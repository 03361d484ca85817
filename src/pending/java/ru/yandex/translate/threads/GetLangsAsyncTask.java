/*
 * Loads the supported language list in the background, with the UI-thread hooks reporting start
 * and outcome through the handler. doInBackground fetches the first query's URL, caches the raw
 * reply to a file and parses it. A bundle with a non-null result counts as success, and anything
 * else, including a null bundle, goes to onFailure. Progress values carry a language pair that the
 * model applies as the new translation direction.
 */
package ru.yandex.translate.threads;

import android.os.AsyncTask;
import android.util.Pair;

import ru.yandex.translate.activities.MainActivity;
import ru.yandex.common.core.Lang;
import ru.yandex.translate.core.ParamBundle;
import ru.yandex.translate.core.Query;
import ru.yandex.translate.json.JSONParser;
import ru.yandex.translate.json.JSONYandexGetLangList;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.utils.HttpUtils;
import ru.yandex.translate.utils.IOUtils;

public class GetLangsAsyncTask<T> extends AsyncTask<Query<T>, Pair<Lang, Lang>,  ParamBundle> {

    private GetLangsAsyncTaskHandler<T> handler;
    private static ParamBundle paramBundle;
    private TranslateModel _model;

    public GetLangsAsyncTask (TranslateModel tm, GetLangsAsyncTaskHandler<T> handlerObject) {
        this.handler = handlerObject;
        _model = tm;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.handler.onStart();
    }

    @Override
    protected void onProgressUpdate(Pair<Lang, Lang> ... values) {
        super.onProgressUpdate(values);
        _model.changeTranslateDirection(values[0]);
    }

    @Override
    protected ParamBundle doInBackground(Query<T>... params) {
        // Only params[0] is read, so any extra queries passed to execute are ignored.
        Query<T> param = params[0];
        paramBundle = HttpUtils.getInstance().executeQuery(param.getUrl());
        if ((paramBundle != null) && (paramBundle.getResult() != null)) {
            // The raw reply is cached in internal storage before it is parsed.
            IOUtils.writeToFileInternalStorage(MainActivity.context, "lang_pairs.txt", (String) paramBundle.getResult());

            JSONYandexGetLangList yGLL = JSONParser.parseLangList((String) paramBundle.getResult());
            JSONParser.getLangsList(yGLL);
        }
        return paramBundle;
    }

    @Override
    protected void onPostExecute(ParamBundle paramBundle) {
        if ((paramBundle != null) && (paramBundle.getResult() != null)) {
            this.handler.onSuccess();
        } else {
            this.handler.onFailure(paramBundle);
        }
        super.onPostExecute(paramBundle);
    }
}
