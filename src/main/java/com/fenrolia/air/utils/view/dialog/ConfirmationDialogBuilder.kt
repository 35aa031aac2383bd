/*
 * Adds a second, negative button to the alert dialog, using a layout that holds both buttons.
 * onDialog first runs the parent's setup for the title, message and positive button, then labels
 * the negative button, which only dismisses the dialog.
 */
package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenrolia.air.R

class ConfirmationDialogBuilder(context: Context): AlertDialogBuilder(context) {

    /**
     * This must be set before build(), or onDialog throws when it reads the value.
     */
    private lateinit var negativeButtonMessage: String

    override val layoutId: Int
        get() = R.layout.dialog_confirmation

    fun setNegativeButtonMessage(@StringRes resId: Int): AlertDialogBuilder {
        this.negativeButtonMessage = context.getString(resId)
        return this
    }

    fun setNegativeButtonMessage(text: String): AlertDialogBuilder {
        this.negativeButtonMessage = text
        return this
    }

    override fun onDialog(dialog: Dialog) {
        super.onDialog(dialog)
        val btnCancel = dialog.findViewById<TextView>(R.id.buttonNegative)
        btnCancel.text = negativeButtonMessage
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

}
