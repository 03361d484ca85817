/*
 * Background worker that runs one command per incoming Intent. The string extra CAUSE picks a
 * CommandHandler from a shared registry, and the handler builds a command bound to this service,
 * passes it all extras and executes it. A missing or unknown cause does nothing.
 */
package com.yandex.promolib.service;

import android.app.IntentService;
import android.content.Intent;

import com.yandex.promolib.impl.CommandHandler;
import com.yandex.promolib.impl.PromoLogger;

import java.util.Map;

public class YPLCommandsService extends IntentService {
  private static final String TAG = YPLCommandsService.class.getSimpleName();
  private static Map<String, CommandHandler> commandHandlers = new CommandRegistry();

  public YPLCommandsService() {
      super(TAG);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      PromoLogger.warn(TAG, "> onHandleIntent with NULL intent");
      return;
    }

    String cause = intent.getStringExtra("CAUSE");
    CommandHandler commandHandler = commandHandlers.get(cause);
    if (commandHandler != null) {
      commandHandler.createCommand(this).withArguments(intent.getExtras()).execute();
    }
  }
}
