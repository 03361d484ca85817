/*
 * A title bar view for the language chooser that inflates its own layout, shows a title and
 * forwards back clicks to a replaceable listener.
 */
package ru.yandex.mt.translate.lang_chooser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import chooser.LangChooserListener

import common.Destroyable

import ru.yandex.translate.R

class LangChooserTitle(context: Context,
                       attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), Destroyable {
    private val titleView: TextView
    private val backView: View
    private var listener: LangChooserListener? = null

    init {
        val root = View.inflate(getContext(), R.layout.mt_lang_chooser_title, this)
        titleView = root.findViewById(R.id.mt_lang_chooser_title_title)
        backView = root.findViewById(R.id.mt_lang_chooser_title_back)
        // Reads the listener on each click, so a later setListener takes effect without rebinding;
        // clicks with no listener do nothing.
        backView.setOnClickListener { _: View? -> listener?.onBackClicked() }
    }

    override fun destroy() {
        // Drops the listener and the click binding so that neither is held after destroy.
        listener = null
        backView.setOnClickListener(null)
    }

    fun setListener(listener: LangChooserListener?) {
        this.listener = listener
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

}
