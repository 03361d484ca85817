/*
 * Inflates a title bar layout into this ConstraintLayout, shows a settable title text and reports
 * taps on its back view to the listener as a close request. After destroy() the listener and click
 * handler are gone, so taps do nothing.
 */
package ru.yandex.mt.translate.lang.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.mt.core.Destroyable
import langchooser.LangChooserListener
import ru.yandex.translate.R

class LangChooserTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Destroyable {

    private val titleView: TextView
    private val backView: View
    var listener: LangChooserListener? = null

    init {
        val view = inflate(context, R.layout.mt_lang_chooser_title, this)
        titleView = view.findViewById(R.id.mt_lang_chooser_title_title)
        backView = view.findViewById(R.id.mt_lang_chooser_title_back)
        // The listener is checked on each tap, so one set or cleared after construction still
        // takes effect.
        backView.setOnClickListener {
            if (listener != null) {
                listener!!.onLangChooserClose()
            }
        }
    }

    override fun destroy() {
        listener = null
        backView.setOnClickListener(null)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
