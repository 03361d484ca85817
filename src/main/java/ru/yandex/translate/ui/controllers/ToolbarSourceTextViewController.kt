package ru.yandex.translate.ui.controllers

import android.widget.TextView

/** Shows the source text in the toolbar: view is the title it writes to. */
interface ToolbarSourceTextViewController {
    val view: TextView
}
