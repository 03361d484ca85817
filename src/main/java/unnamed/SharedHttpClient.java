/*
 * Builds one process-wide OkHttpClient, optionally with a custom TLS setup, and hands it out
 * afterwards. Both methods lock on INSTANCE. initSharedClient must run exactly once, before any
 * getSharedClient call; otherwise each throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * The app's one shared OkHttp client: set up once at startup, then read by everything that makes
 * requests. Calls lock on INSTANCE.
 */
public final class SharedHttpClient {
   public static final SharedHttpClient INSTANCE = new SharedHttpClient();
   /**
    * Null until initSharedClient succeeds.
    */
   public static OkHttpClient sharedClient;

   private SharedHttpClient() {
   }

   public OkHttpClient getSharedClient() {
      synchronized(this) {
         if (sharedClient == null) {
            throw new IllegalStateException("Shared client not initialized in app");
         } else {
            return sharedClient;
         }
      }
   }

   public void initSharedClient(Context context, ClientConfig config) {
      synchronized(this) {
         if (sharedClient != null) {
            throw new IllegalStateException("Shared client already initialized and cannot be modified");
         } else {
            // Switched to the application context, which lasts as long as the process, before it
            // reaches the trust manager.
            context = context.getApplicationContext();
            OkHttpClient.Builder builderPlaceholder = new OkHttpClient.Builder();
            // With libSslEnabled false, the builder keeps OkHttp's default socket factory and
            // trust manager.
            if (config.libSslEnabled) {
               CompositeExtendedTrustManager trustManager = LibSslSupport.createTrustManager(context);
               SSLSocketFactory sslSocketFactory = LibSslSupport.createSslSocketFactory(trustManager);
               builderPlaceholder.sslSocketFactory(sslSocketFactory, trustManager);
            }

            // Assigned last, so a throw while building the TLS parts leaves the client null and a
            // later init can try again.
            sharedClient = new OkHttpClient(builderPlaceholder);
         }
      }
   }
}
