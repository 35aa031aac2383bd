/*
 * Builds a non-cancelable loading dialog whose only content is a label. The text can be given as a
 * string or a resource, and it must be set before build(), since onDialog reads it with no
 * default.
 */
package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenrolia.air.R

class LoadingDialogBuilder(context: Context) : BaseDialogBuilder(context) {

    private lateinit var text: String

    override val layoutId: Int
        get() = R.layout.dialog_loading

    fun setText(text: String): LoadingDialogBuilder {
        this.text = text
        return this
    }

    fun setText(@StringRes resId: Int): LoadingDialogBuilder {
        this.text = context.getString(resId)
        return this
    }

    override fun onDialog(dialog: Dialog) {
        val label = dialog.findViewById<TextView>(R.id.textLoading)
        label.text = text
    }
}
