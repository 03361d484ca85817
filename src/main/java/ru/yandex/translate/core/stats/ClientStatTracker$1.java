/*
 * Background task that sends one client statistics event. run builds a fresh Retrofit TranslateApi
 * service, wraps a ClientStatRequest call in RestApiCall and executes it. Any exception is logged
 * and swallowed, so a failed send is lost rather than retried or passed on to the executor.
 */
package ru.yandex.translate.core.stats;

import java.util.Map;

import retrofit2.Call;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.ClientStatRequest;
import ru.yandex.translate.api.services.TranslateApi;

class ClientStatTracker$1 implements Runnable {

   final ClientStatTracker tracker;
   final String statName;
   final Map params;
   final int srvType;

   ClientStatTracker$1(ClientStatTracker tracker, String statName, Map params, int srvType) {
      this.tracker = tracker;
      this.statName = statName;
      this.params = params;
      this.srvType = srvType;
   }


   @Override
   public void run() {
      TranslateApi service = (new TranslateProvider()).createRetrofit().create(TranslateApi.class);
      Call call = (new ClientStatRequest(this.statName, this.params, this.srvType)).createCall(service);
      RestApiCall request = new RestApiCall(call);

      // Catching here keeps a failed send from reaching the executor's worker thread.
      try {
         request.execute();
      } catch (Exception e) {
         Log.error(e);
      }
   }
}
