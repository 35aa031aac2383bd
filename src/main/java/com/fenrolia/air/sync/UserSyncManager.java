/*
 * Sends the UserInfo given at construction to the server once a session token is available. It
 * then copies the names, email and gender the server returns into the local User row, rather than
 * the values it sent. Only a 200 response with a body counts as success; 401 fails with
 * ERROR_BAD_AUTHENTICATION and any other code, 201 included, with ERROR_UNKNOWN.
 */
package com.fenrolia.air.sync;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.model.json.Token;
import com.fenrolia.air.model.json.UserInfo;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.network.UserService;

import io.realm.Realm;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class UserSyncManager extends SyncManager {
    private UserService mUserService;
    private UserInfo mUserInfo;

    /**
     * Built by SessionManager.createSyncManager(UserSyncManager.class, userInfo), which selects
     * this constructor by the UserInfo argument; the service uses the auth client current at that
     * moment.
     */
    UserSyncManager(Executor executor, SessionManager sessionManager, UserInfo userInfo) {
        super(executor, sessionManager);
        mUserService = sessionManager.getAuthClient().createService(UserService.class);
        mUserInfo = userInfo;
    }

    @Override
    public Task<Void> sync() {
        return getSessionManager().getToken().continueWith(getExecutor(), new Continuation<Token, Void>() {
            @Override
            public Void then(Task<Token> task) throws Exception {
                // Rethrows a token failure, so the update is not sent without a session.
                task.getResult();

                Call<UserInfo> call = mUserService.updateUserInfo(mUserInfo);
                Response<UserInfo> response = call.execute();

                switch (response.code()) {
                    case RestClient.HTTP_CODE_OK:
                        break;
                    case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                        throw new UserSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
                    default:
                        throw new UserSyncException("Response code " + response.code(), ERROR_UNKNOWN);
                }

                UserInfo userInfo = response.body();
                if (userInfo == null) {
                    throw new UserSyncException("Response is empty", ERROR_UNKNOWN);
                }

                // Requires a User row; the Realm is closed in finally even when this step throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    User user = User.loadFromRealm(realm);
                    user.realmSet$firstName(userInfo.first_name);
                    user.realmSet$lastName(userInfo.last_name);
                    user.realmSet$email(userInfo.email);
                    user.realmSet$gender(userInfo.gender);
                    realm.commitTransaction();
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }
}
