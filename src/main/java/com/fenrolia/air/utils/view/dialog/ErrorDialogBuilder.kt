/*
 * Shows an exception as a cancelable dialog. setException stores the exception and turns it into
 * the message text. onDialog adds a close button and makes the positive button open a support
 * contact that carries the error details.
 */
package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.ImageButton
import com.fenrolia.air.R
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.utils.getErrorMessage
import com.fenrolia.air.utils.getSupportContactIntent
import org.koin.core.KoinComponent
import org.koin.core.inject

class ErrorDialogBuilder(context: Context) : MessageDialogBuilder(context), KoinComponent {

    override val isCancelable = true
    override val layoutId = R.layout.dialog_error

    private lateinit var exception: Exception

    /**
     * Call this before build(), because both the message and the positive button's handler read
     * the stored exception.
     */
    fun setException(exception: Exception): ErrorDialogBuilder {
        this.exception = exception
        this.setMessage(exception.textMessage)
        return this
    }

    override fun onDialog(dialog: Dialog) {
        super.onDialog(dialog)

        val buttonClose = dialog.findViewById<ImageButton>(R.id.buttonClose)
        val buttonAction = dialog.findViewById<Button>(R.id.buttonPositive)

        buttonClose.setOnClickListener { dialog.dismiss() }

        // Opens a support contact with the error details attached
        buttonAction.setOnClickListener {
            // This replaces any listener that super.onDialog set on the same button. GetUser is
            // looked up through Koin on each click, and a failed lookup passes a null user on.
            val getUser: GetUser by inject()
            getUser.execute(false) {
                val user = it.getOrNull()

                // The first part is "Error <code>" and a newline, added only for an
                // ErrorException, then "Cause: " and the cause, which prints as null when there is
                // none. The second part is the full stack trace.
                val message = arrayOf(
                    (if (exception is ErrorException) {
                        "Error ${(exception as ErrorException).error.code}\n"
                    } else {
                        ""
                    }) + "Cause: ${exception.cause}",
                    "Stacktrace:\n_________________\n${Log.getStackTraceString(exception)}"
                )

                context.startActivity(getSupportContactIntent(context, user, *message))
            }
        }
    }

    /**
     * Declared inside the builder so ErrorException messages resolve with this builder's context.
     * An exception without a message gets the generic unknown error.
     */
    val Exception.textMessage: String
        get() = if (this is ErrorException) {
            context.getErrorMessage(this)
        } else {
            this.localizedMessage ?: context.getString(R.string.error_generic_unknown)
        }

}
