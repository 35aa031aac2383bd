/*
 * Holds the window setup shared by the dialog builders. build() creates a Dialog with the app
 * theme, inflates the subclass's layoutId, applies cancelability and the dismiss listener, and
 * makes the window transparent, dimmed and full-size. It calls onDialog last, so subclasses can
 * fill views that already exist.
 */
package com.fenrolia.air.utils.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.fenrolia.air.R

abstract class BaseDialogBuilder(protected val context: Context) {

    private var theme: Int = R.style.AppTheme
    private var dismissListener: DialogInterface.OnDismissListener? = null

    abstract val layoutId: Int
    /**
     * build() reads this value. ErrorDialogBuilder overrides it to true, so that dialog can be
     * cancelled, while the others stay open until code dismisses them.
     */
    open val isCancelable: Boolean = false

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?): BaseDialogBuilder {
        this.dismissListener = dismissListener
        return this
    }

    fun build(): Dialog {
        val dialog = Dialog(context, theme)
        // The no-title feature has to be requested before setContentView, because Android only
        // accepts window features before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutId)
        dialog.setCancelable(isCancelable)
        dialog.setOnDismissListener(dismissListener)

        // Transparent full-screen window with a dimmed background
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0.5f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        onDialog(dialog)
        return dialog
    }

    abstract fun onDialog(dialog: Dialog)
}
