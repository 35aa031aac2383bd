/*
 * A helper activity that ignores touches and forwards its creation, destruction and activity
 * results to the EmptyActivityHandler taken from Koin's root scope, which uses it to start other
 * screens for a result.
 */
package com.fenrolia.air.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import org.koin.android.ext.android.getKoin

class EmptyActivity : Activity() {

    private val activityHandler by lazy {
        this.getKoin()._scopeRegistry.rootScope.get<EmptyActivityHandler>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHandler.onActivityCreated(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityHandler.onActivityDestroyed(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is not called, so the handler alone decides what each result means.
        activityHandler.onActivityResult(requestCode, resultCode, data)
    }
}
