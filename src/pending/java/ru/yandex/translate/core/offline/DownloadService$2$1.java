/*
 * Runnable that calls the service's onNetworkChanged, posted onto the main-looper DownloadHandler
 * by the connectivity receiver.
 */
package ru.yandex.translate.core.offline;

class DownloadService$2$1
	implements Runnable
{

	final DownloadService$2 receiver;

	@Override
	public void run()
	{
		receiver.service.onNetworkChanged();
	}

	DownloadService$2$1(DownloadService$2 connectivityReceiver)
	{
		receiver = connectivityReceiver;
	}
}
