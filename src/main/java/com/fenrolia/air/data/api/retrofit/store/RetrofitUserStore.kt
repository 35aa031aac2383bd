/*
 * Reads and updates the user's profile and privacy-policy version through an authenticated
 * UserService. Profiles are converted by a RetrofitUserMapper that this store creates itself
 * instead of receiving one.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.UserService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.json.Device
import com.fenrolia.air.data.api.retrofit.json.PrivacyPolicy
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitUserMapper
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.store.UserRemoteStore
import com.fenrolia.air.domain.entity.User
import com.fenrolia.library.core.network.HttpCode
import java.util.Date

internal class RetrofitUserStore(restClient: RestClient) : UserRemoteStore {

    private val userService = restClient.createAuthService(UserService::class.java)
    private val mapper = RetrofitUserMapper()

    override fun fetchUser(): User {
        // A successful response with no body fails at the non-null assertion instead of producing
        // a User.
        val userInfo = userService.getUserInfo().tryExecute().accept(HttpCode.OK).body()!!
        return mapper.toEntity(userInfo)
    }

    override fun updateUser(user: User) {
        val userInfo = mapper.fromEntity(user)
        userService.updateUserInfo(userInfo).tryExecute().accept(HttpCode.OK)
    }

    override fun getPrivacyPolicyVersion(): Int? {
        return userService.getUserPrivacyPolicy()
            .tryExecute()
            .accept(HttpCode.OK)
            .body()?.version
    }

    override fun updatePrivacyPolicy(version: Int) {
        // The accepted version is stamped with the current time and tagged with the AIR_REPORT app
        // type before upload.
        val policy = PrivacyPolicy(Device.AppType.AIR_REPORT, version, Date())
        userService.updatePrivacyPolicy(policy).tryExecute().accept(HttpCode.OK)
    }
}
