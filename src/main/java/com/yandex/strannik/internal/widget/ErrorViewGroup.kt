/*
 * Holds a fixed set of ErrorViews so ErrorViewGroupAlignment can treat them as one.
 */
package com.yandex.strannik.internal.widget

class ErrorViewGroup constructor(vararg val errorViews: ErrorView)
