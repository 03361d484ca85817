/*
 * Receives Wearable messages from the paired phone and routes them by path: translation languages
 * with their titles, installed speech-recognition languages, and translation results. Language
 * data is persisted through ConfigRepository. The translation language list is also pushed into
 * the running Languages instance. Recognition languages and translation results are forwarded as
 * local broadcasts to any in-app receiver registered for their actions. The base class handles
 * paths not listed here.
 */
package ru.yandex.translate.core;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.utils.Log;

public class ListenerService extends WearableListenerService  {
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

            switch (messageEvent.getPath()) {
                case "/send_asr_langs":
                    onGetAsrLangs(messageEvent);
                    break;
                case "/send_tr_langs":
                    onGetTrLangs(messageEvent);
                    break;
                case "/send_tr":
                    onGetTr(messageEvent);
                    break;
                default:
                    super.onMessageReceived(messageEvent);

        }
    }

    /**
     * Receive translation langs and their titles from mobile app
     */
    public void onGetTrLangs(MessageEvent messageEvent) {

        DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
        ArrayList<String> trLangs = dataMap.getStringArrayList("trConfigLangs");
        ArrayList<String> titleLangs = dataMap.getStringArrayList("titleLangs");

        Map<String, String> titleMap = new HashMap<>();

        String[] item;
        for (String s:titleLangs){
            // Each title entry has the form code//title; for example, "en//English" maps en to
            // English. An entry without the separator is skipped, and any text after a second
            // separator is dropped.
            item = s.split("//");
            if (item.length > 1) {
                titleMap.put(item[0],item[1]);
            }
        }

        TranslateConfig tc = ConfigRepository.getInstance().Get();
        tc.setLangsTr(trLangs);
        tc.setLangTitles(titleMap);

        // The config is saved first, then the running Languages instance is given the new list and
        // titles.
        ConfigRepository.getInstance().Update(tc);
        Languages.getInstance().setLangs(tc.getLangsTr(), tc.getLangTitles());
    }

    /**
     * Receive installed asr langs from mobile app
     */
    public void onGetAsrLangs(MessageEvent messageEvent) {
        DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
        ArrayList<String> asrLangs = dataMap.getStringArrayList("asrLangs");

        TranslateConfig tc = ConfigRepository.getInstance().Get();
        tc.setAsrInstalledLangs(asrLangs);
        ConfigRepository.getInstance().Update(tc);

        // The list is rebroadcast under the same asrLangs key it arrived with.
        Intent messageIntent = new Intent("ru.yandex.translate.GET_ASR_LANGS");
        messageIntent.putExtra("asrLangs",asrLangs);
        LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
    }

    /**
     * Receive message code and translation from mobile app
     */
    public void onGetTr(MessageEvent messageEvent) {
        DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
        String message = dataMap.getString("tr");
        // getInt gives 0 when the sender omitted tr_error.
        int error = dataMap.getInt("tr_error");

        Log.e("MESSAGETR " + message );

        Intent messageIntent = new Intent("ru.yandex.translate.WEAR_SHOW_TR");
        messageIntent.putExtra("tr", message);
        messageIntent.putExtra("tr_error", error);
        LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
    }
}
