/*
 * Connectivity broadcast receiver that does no work in onReceive. It posts a DownloadService$2$1
 * to the static DownloadService handler, so the network re-check runs on the main looper rather
 * than inside the broadcast callback.
 */
package ru.yandex.translate.core.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadService$2 extends BroadcastReceiver
{

	final DownloadService service;

	DownloadService$2(DownloadService downloadservice)
	{
		service = downloadservice;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		DownloadService.handler.post(new DownloadService$2$1(this));
	}
}
