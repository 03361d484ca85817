/*
 * Runnable that quits the IPC thread's looper; stopIpcThread posts it onto that thread so that its
 * join can return.
 */
package ru.yandex.translate.core.offline;

class DownloadService$1
	implements Runnable
{

	final DownloadService service;

	@Override
	public void run()
	{
		service.ipcThread.getLooper().quit();
	}

	DownloadService$1(DownloadService downloadservice)
	{
		service = downloadservice;
	}
}
