/*
 * Checked exception, with or without a message, declared by the native constructor methods of
 * MTMobileJNI.
 */
package ru.yandex.translate.core.offline;

public class JNIException extends Exception {

	public JNIException() {}

	public JNIException(String s) {
		super(s);
	}
}
