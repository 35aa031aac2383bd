/*
 * Base for sync managers: holds the executor and SessionManager passed in by
 * SessionManager.createSyncManager, and leaves sync() to subclasses.
 */
package com.fenrolia.air.sync;

import com.google.android.gms.tasks.Task;

import io.realm.Realm;

import java.util.concurrent.Executor;

public abstract class SyncManager {
    public static final int ERROR_UNKNOWN = 0;

    public static final int ERROR_BAD_AUTHENTICATION = 1;

    /**
     * Callback that edits a model inside a Realm transaction the caller has already opened, as
     * SettingsSyncManager.commit does.
     */
    public interface Transaction<TModel> {
        void execute(Realm realm, TModel model);
    }

    private Executor mExecutor;
    private SessionManager mSessionManager;

    protected SyncManager(Executor executor, SessionManager sessionManager) {
        mExecutor = executor;
        mSessionManager = sessionManager;
    }

    protected Executor getExecutor() {
        return mExecutor;
    }

    protected SessionManager getSessionManager() {
        return mSessionManager;
    }

    public abstract Task<Void> sync();
}
