package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.quicktr.copydrop.FastTrServiceProvider;

/***
 * 	Слушает системные события:
 * 	- включение
 * 	- повторная установка
 * 
 */
public class QuickTrServiceReceiver extends BroadcastReceiver {

	/**
	 * Built with the no-argument constructor, one per receiver instance.
	 */
	final FastTrServiceProvider fastTrService = new FastTrServiceProvider();

	@Override
	public void onReceive(Context context, Intent intent) {
		// The service starts only on boot, quick boot or package replace, and only if fast
		// translation was enabled.
		if (isBootOrReplaceAction(context, intent)) {
			Log.logInfo("BOOTUP",
					"RECEIVED BOOT NOTIFICATION ........");
			fastTrService.startFastTrService(context);
		}
	}

	/**
	 * Если получили системный интент <code>ACTION_BOOT_COMPLETED</code>,
	 * <code>QUICKBOOT_POWERON</code> или <code>PACKAGE_REPLACED</code> и сервис
	 * был запущен ранее
	 */
	private boolean isBootOrReplaceAction(Context context, Intent intent) {
		boolean isTransmiter = false;

		// Проверка на bootOrReplace
		if (intent != null) {
			final String action = intent.getAction();

			// QUICKBOOT_POWERON has no constant in Intent, so it is matched as a literal.
			isTransmiter = 
					Intent.ACTION_BOOT_COMPLETED.equals(action) || // Boot
					"android.intent.action.QUICKBOOT_POWERON".equals(action) ||
					Intent.ACTION_PACKAGE_REPLACED.equals(action); // Apk replace
			
			// Проверка. Была ли включена программа
			if (isTransmiter) {
				// The enabled check runs only after an action matched, so other broadcasts skip
				// that query.
				isTransmiter = fastTrService.isFastTrEnabled(context);
			}
		}

		return isTransmiter;
	}

}
