package ru.yandex.translate.ui.widgets

/** The short toasts the quick translate overlay shows. */
typealias ToastBase = unnamed.ToastHelper

typealias ToastHelper = unnamed.ToastHelper
