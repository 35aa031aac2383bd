package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.fenrolia.air.R

/**
 * Dialog showing a message in its layout's textMessage. The message is required before build().
 */
abstract class MessageDialogBuilder(context: Context) : BaseDialogBuilder(context) {

    private lateinit var message: String

    fun setMessage(text: String): MessageDialogBuilder {
        this.message = text
        return this
    }

    override fun onDialog(dialog: Dialog) {
        dialog.findViewById<TextView>(R.id.textMessage).text = message
    }
}
