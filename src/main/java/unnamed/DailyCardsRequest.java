package unnamed;

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

// The request's languages (another meaning than unnamed.LanguageSettings, the language gate).
import unnamed.dailycard.LanguageSettings;

public final class DailyCardsRequest extends NetworkTask {
   public final DailyCardsParser parser;
   public final LanguageSettings config;

   public DailyCardsRequest(Provider repositoryProvider, DailyCardsParser parser, Provider configProvider) {
      super("https://cards.example/daily-cards/api/v1/get-cards", 4000, (RepositoryHolder) repositoryProvider.get());
      this.parser = parser;
      this.config = (LanguageSettings) configProvider.get();
   }

   @Override
   public final HttpCall buildRequest() {
      HttpCall request = super.buildRequest();
      LanguageSettings config = this.config;
      request.addQueryIfNotNull(config.serviceLanguage, "srv");
      request.addQueryIfNotNull(config.uiLanguage, "ui");
      // Field 7 is Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, read in the default
      // time zone.
      request.addQueryIfNotNull(Calendar.getInstance().get(7), "weekday");
      // The response stays a stream so download can hand it straight to the parser.
      request.isStreamed = true;
      return request;
   }

   @Override
   public final Object download(HttpResponse2 response) {
      InputStream stream = ((HttpResponse2) response).stream;
      if (stream != null) {
         List cards = (List) this.parser.parse(stream);
         if (cards != null) {
            return cards;
         }
      }

      // A missing stream or an unparsed body returns CollectionsKt.emptyList(), never null.
      return CollectionsKt.emptyList();
   }
}
