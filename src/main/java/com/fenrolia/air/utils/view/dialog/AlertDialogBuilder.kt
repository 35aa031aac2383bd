/*
 * Builds a one-button alert dialog from a title, a message and a button label, each given as text
 * or as a string resource read through the context at once. Setters return the builder so calls
 * can chain. The base class's build() inflates the layout and then calls onDialog, which copies
 * the stored strings into the views and wires the button.
 */
package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenrolia.air.R

open class AlertDialogBuilder(context: Context) : BaseDialogBuilder(context) {

    /**
     * Title, message and button label have no defaults, so all three must be set before build();
     * otherwise reading them in onDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var message: String
    private lateinit var buttonMessage: String

    private var clickListener: View.OnClickListener? = null

    override val layoutId: Int
        get() = R.layout.dialog_alert

    fun setMessage(text: String): AlertDialogBuilder {
        this.message = text
        return this
    }

    fun setMessage(@StringRes resId: Int): AlertDialogBuilder {
        this.message = context.getString(resId)
        return this
    }

    fun setTitle(text: String): AlertDialogBuilder {
        this.title = text
        return this
    }

    fun setTitle(@StringRes resId: Int): AlertDialogBuilder {
        this.title = context.getString(resId)
        return this
    }

    fun setButtonMessage(text: String): AlertDialogBuilder {
        this.buttonMessage = text
        return this
    }

    fun setButtonMessage(@StringRes resId: Int): AlertDialogBuilder {
        this.buttonMessage = context.getString(resId)
        return this
    }

    fun setClickListener(listener: View.OnClickListener): AlertDialogBuilder {
        this.clickListener = listener
        return this
    }

    override fun onDialog(dialog: Dialog) {
        val textTitle = dialog.findViewById<TextView>(R.id.textTitle)
        val textMessage = dialog.findViewById<TextView>(R.id.textMessage)
        val btnAction = dialog.findViewById<Button>(R.id.buttonPositive)
        textTitle.text = title
        textMessage.text = message
        btnAction.text = buttonMessage
        // The dialog is dismissed first, so it closes even when no listener was set. The optional
        // listener then receives the clicked button view.
        btnAction.setOnClickListener {
            dialog.dismiss()
            clickListener?.onClick(it)
        }
    }
}
