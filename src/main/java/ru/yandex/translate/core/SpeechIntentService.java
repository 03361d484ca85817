/*
 * Background intent handler that also serves as a speech recognition callback. It takes the
 * recognition language from the app settings, supplies no model and reports itself as disabled.
 * Each handled intent reads its extras, logs start and stop, then stops the service.
 */
package ru.yandex.translate.core;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.os.ResultReceiver;

import unnamed.Logger;

public class SpeechIntentService extends IntentService implements ru.yandex.common.core.asr.RecognitionCallback
{

  @Override
  public void onResult(String s, boolean complete)
  {
  }

  @Override
  public void onStatus(int status)
  {
  }

  @Override
  public String getModel()
  {
	return null;
  }

  @Override
  public String getLanguage()
  {
	// Reads the settings on every call, so a changed recognition language is picked up without
	// recreating the service.
	return AppController.getInstance().getSettings().getRecognitionLanguage();
  }

  @Override
  public boolean isEnabled()
  {
	return false;
  }
  
  protected SpeechIntentService()
  {
	super(null);
  }

  @Override
  protected void onHandleIntent(Intent intent)
  {
	Logger.debug("Service Started!");
	ResultReceiver resultreceiver = (ResultReceiver)intent.getParcelableExtra("receiver");
	String s = intent.getStringExtra("url");
	
	Logger.debugFormat("VoiceRecognitionService", new Object[]
	{
	  "Service Stopping!"
	});
	stopSelf();
  }

}
