/*
 * Callback contract for reporting a failure as an integer error code.
 */
package ru.yandex.translate.core.asr;

public interface onErrorListener
{
	void onError( int errorCode );
}
