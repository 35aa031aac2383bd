/*
 * Signs users in to Firebase anonymously or with email, Facebook or Google credentials, then
 * exchanges the resulting Firebase ID token at the backend's token endpoint for a backend Token,
 * which is cached in memory. When the backend answers 404 after a sign-in, the user is registered
 * and the registration's token is kept instead. RestClient is handed a callback that runs
 * refreshToken before each token it reads, so the backend token is renewed once it expires.
 * Firebase failures are turned into ErrorException with domain error codes. Every path waits on
 * Tasks.await, so these calls block and must not run on the main thread.
 */
package com.fenrolia.air.data.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.fenrolia.air.data.api.retrofit.AuthService
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.json.AuthCredential as ApiAuthCredential
import com.fenrolia.air.data.api.retrofit.json.Device
import com.fenrolia.air.data.api.retrofit.json.RegisterRequest
import com.fenrolia.air.data.api.retrofit.json.Token
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.extension.timeInSeconds
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.library.core.network.HttpCode
import com.fenrolia.library.core.network.toHttpCode
import retrofit2.Response
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException

class FirebaseAuthenticator constructor(
        restClient: RestClient, private val deviceLocalStore: DeviceLocalStore
) : Authenticator {

    private val authService: AuthService
    private val firebaseAuth: FirebaseAuth
    /**
     * Backend token shared by sign-in, refresh and sign-out; null means none has been fetched yet,
     * it was cleared by signOut, or the backend sent no body.
     */
    private var token: Token? = null

    private val firebaseUser: FirebaseUser?
        get() = firebaseAuth.currentUser

    init {
        authService = restClient.createService(AuthService::class.java)
        firebaseAuth = FirebaseAuth.getInstance()
        // Runs for each token RestClient asks for; it throws when nobody is signed in and yields
        // an empty string when no token is cached.
        restClient.authTokenRequest = {
            refreshToken()
            token?.token ?: ""
        }
    }

    /**
     * Only one refresh runs at a time, so a caller that waited on the lock finds the fresh token
     * and skips its own request.
     */
    @Synchronized
    fun refreshToken() {

        val user = firebaseUser ?: throw ErrorException(Error.AUTHENTICATION_NOT_SIGNED_IN)

        val cachedToken = token
        // Refreshes when expired_at lies before the current time in seconds; with expired_at 1000
        // and a current time of 1001 a new token is fetched.
        if (cachedToken == null || cachedToken.expired_at < Date().timeInSeconds) {
            tryCatch {
                // Passing true makes Firebase issue a new ID token instead of returning its cached
                // one.
                val result = Tasks.await(user.getIdToken(true))

                val response = tryToken(
                        ApiAuthCredential(
                                ApiAuthCredential.Type.FIREBASE, user.uid, result.token!!
                        )
                )

                // Unlike handleAuthentication, a 404 here does not register the user; it fails
                // with USER_NOT_FOUND.
                if (response.code().toHttpCode() == HttpCode.NOT_FOUND) {
                    throw ErrorException(Error.AUTHENTICATION_USER_NOT_FOUND)
                }
                token = response.body()
            }
        }
    }

    override fun isSignedIn(): Boolean = firebaseUser != null

    override fun isAnonymous(): Boolean = firebaseUser?.isAnonymous ?: false

    override fun linkUser(authCredential: AuthCredential.EmailAuthCredential) {
        // Attaches an email credential to the current user; currentUser!! throws if nobody is
        // signed in.
        tryCatch {
            Tasks.await(firebaseAuth.currentUser!!.linkWithCredential(
                    authCredential.toFirebaseAuthCredential()
            ))
        }
    }

    override fun signUp(authCredential: AuthCredential.EmailAuthCredential) {
        // The ID token is chained onto account creation, so handleAuthentication receives one task
        // that yields the token.
        val task = firebaseAuth.createUserWithEmailAndPassword(
                authCredential.email, authCredential.password
        ).onSuccessTask { it!!.user!!.getIdToken(false) }
        handleAuthentication(task)
    }

    override fun signIn(authCredential: AuthCredential) {
        // Anonymous sign-in needs no provider credential; every other credential type is converted
        // first and fails there if it is unsupported.
        val task = when (authCredential) {
            is AuthCredential.AnonymousAuthCredential -> {
                firebaseAuth.signInAnonymously()
            }
            else -> {
                val firebaseCredential = authCredential.toFirebaseAuthCredential()
                firebaseAuth.signInWithCredential(firebaseCredential)
            }
        }.onSuccessTask {
            it!!.user!!.getIdToken(false)
        }
        handleAuthentication(task)
    }

    /**
     * Waits for the sign-in task, then sends its ID token to the backend; a 404 means the backend
     * has no record of this user, so the same credential is used to register.
     */
    private fun handleAuthentication(task: Task<GetTokenResult>) {
        tryCatch {
            val result: GetTokenResult? = Tasks.await(task)
            val authCredential = ApiAuthCredential(
                    ApiAuthCredential.Type.FIREBASE, firebaseUser!!.uid, result!!.token!!
            )
            var response = tryToken(authCredential)
            if (response.code().toHttpCode() == HttpCode.NOT_FOUND) {
                // The language is upper-cased, for example "en" becomes "EN"; email is null for
                // anonymous users.
                response = tryRegister(
                        RegisterRequest(
                                Locale.getDefault().language.toUpperCase(),
                                Device.AppType.AIR_REPORT,
                                firebaseUser!!.email,
                                authCredential.auth_type,
                                authCredential.auth_key,
                                authCredential.auth_token
                        )
                )
            }
            // The token stored here is reused by refreshToken until its expired_at passes.
            token = response.body()
        }
    }

    override fun signOut() {
        // The cached backend token is dropped as well, so a later refresh cannot hand out the
        // previous user's token.
        firebaseAuth.signOut()
        token = null
    }

    override fun requestPasswordChange(email: String) {
        tryCatch {
            Tasks.await(firebaseAuth.sendPasswordResetEmail(email))
        }
    }

    /**
     * NOT_FOUND is listed next to OK and CREATED because both callers branch on a 404 response.
     */
    private fun tryToken(credential: ApiAuthCredential): Response<Token> {
        return authService.token(credential).tryExecute().accept(
                HttpCode.OK, HttpCode.CREATED, HttpCode.NOT_FOUND
        )
    }

    private fun tryRegister(registerRequest: RegisterRequest): Response<Token> {
        // Registration is accepted only with CREATED.
        return authService.register(registerRequest).tryExecute().accept(HttpCode.CREATED)
    }

    /**
     * Tasks.await wraps task failures in ExecutionException; a FirebaseException cause is
     * unwrapped and mapped, while any other cause is rethrown still wrapped. A FirebaseException
     * thrown directly is mapped too.
     */
    private fun tryCatch(closure: () -> Unit) {
        try {
            closure()
        } catch (error: ExecutionException) {
            val cause = error.cause
            if (cause != null && cause is FirebaseException) {
                throw toErrorException(cause)
            }
            throw error
        } catch (firebaseException: FirebaseException) {
            throw toErrorException(firebaseException)
        }
    }

    /**
     * Only Facebook, Google and email credentials convert; any other type, such as anonymous,
     * raises GENERIC_UNSUPPORTED.
     */
    private fun AuthCredential.toFirebaseAuthCredential(): com.google.firebase.auth.AuthCredential = when (this) {
        is AuthCredential.FacebookAuthCredential ->
            FacebookAuthProvider.getCredential(accessToken)
        is AuthCredential.GoogleAuthCredential ->
            GoogleAuthProvider.getCredential(idToken, accessToken)
        is AuthCredential.EmailAuthCredential ->
            EmailAuthProvider.getCredential(email, password)
        else -> {
            throw ErrorException(Error.GENERIC_UNSUPPORTED, "firebaseAuth credential")
        }
    }

    // Shared with the older version's error messages (AppUtils.getMessageFromFirebaseError).
    companion object {
    /**
     * Auth errors are matched on their errorCode string, and an unlisted code becomes
     * GENERIC_UNKNOWN. Network failures become NETWORK_NOT_REACHABLE, and any other
     * FirebaseException becomes GENERIC_UNKNOWN.
     */
    internal fun toErrorException(exception: FirebaseException): ErrorException {
        val error = when (exception) {
            is FirebaseAuthException -> {
                when (exception.errorCode) {
                    "ERROR_INVALID_USER_TOKEN" -> Error.AUTHENTICATION_TOKEN_INVALID
                    "ERROR_USER_TOKEN_EXPIRED" -> Error.AUTHENTICATION_USER_TOKEN_EXPIRED
                    "ERROR_INVALID_CREDENTIAL" -> Error.AUTHENTICATION_CREDENTIAL_INVALID
                    "ERROR_USER_NOT_FOUND" -> Error.AUTHENTICATION_USER_NOT_FOUND
                    "ERROR_OPERATION_NOT_ALLOWED" -> Error.AUTHENTICATION_OPERATION_NOT_ALLOWED
                    "ERROR_CUSTOM_TOKEN_MISMATCH" -> Error.AUTHENTICATION_CUSTOM_TOKEN_MISMATCH
                    "ERROR_USER_DISABLED" -> Error.AUTHENTICATION_USER_DISABLED
                    "ERROR_WRONG_PASSWORD" -> Error.AUTHENTICATION_WRONG_PASSWORD
                    "ERROR_REQUIRES_RECENT_LOGIN" -> Error.AUTHENTICATION_REQUIRES_RECENT_LOGIN
                    "ERROR_EMAIL_ALREADY_IN_USE" -> Error.AUTHENTICATION_EMAIL_ALREADY_IN_USE
                    "ERROR_INVALID_EMAIL" -> Error.AUTHENTICATION_INVALID_EMAIL
                    "ERROR_CREDENTIAL_ALREADY_IN_USE" -> Error.AUTHENTICATION_CREDENTIAL_ALREADY_IN_USE
                    "ERROR_USER_MISMATCH" -> Error.AUTHENTICATION_USER_MISMATCH
                    "ERROR_WEAK_PASSWORD" -> Error.AUTHENTICATION_WEAK_PASSWORD
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> Error.AUTHENTICATION_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL
                    "ERROR_INVALID_CUSTOM_TOKEN" -> Error.AUTHENTICATION_INVALID_CUSTOM_TOKEN
                    else -> Error.GENERIC_UNKNOWN
                }
            }
            is FirebaseNetworkException -> Error.NETWORK_NOT_REACHABLE
            else -> Error.GENERIC_UNKNOWN
        }

        // The Firebase exception is kept as the cause, so its details remain available.
        return ErrorException(error, cause = exception)
    }
    }
}
