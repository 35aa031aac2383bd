/*
 * Sends app review feedback and asks the server whether to prompt for a review. Both go through an
 * authenticated UserService, tagged with the app's extended version.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.UserService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.json.Device
import com.fenrolia.air.data.api.retrofit.json.ReviewBody
import com.fenrolia.air.data.store.ReviewStore
import com.fenrolia.library.core.network.HttpCode
import java.io.IOException
import java.util.Date

class RetrofitReviewStore(restClient: RestClient, private val appInfo: AppInfo) : ReviewStore {

    private val userService = restClient.createAuthService(UserService::class.java)

    override fun sendFeedback(isPositive: Boolean?) {
        // isPositive may be null and is passed on unchanged. The feedback is stamped with the
        // current time and fixed to the AIR_REPORT app type on Android.
        val reviewBody = ReviewBody(Device.AppType.AIR_REPORT, Device.Type.ANDROID, appInfo.versionExtended, Date(), isPositive)
        userService.setReviewStatus(reviewBody).execute()
    }

    @Throws(IOException::class)
    override fun isAppReviewable(): Boolean {
        // Returns the body's prompt flag. Retrofit's execute can throw IOException, and a response
        // with no body fails at the non-null assertion.
        return userService.getReviewStatus(appInfo.versionExtended).execute().accept(HttpCode.OK).body()!!.prompt
    }
}
