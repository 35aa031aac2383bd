package com.fenrolia.air.activity;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.fenrolia.air.Application;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.library.core.activity.LegacyBaseActivity;

import io.realm.Realm;

/**
 * Base of the older version's screens: the progress dialog of LegacyBaseActivity, one Realm
 * instance per activity (opened on first use, closed with the activity), the stored user, and
 * drawables shared by the views of the screen.
 */
public abstract class BaseActivity extends LegacyBaseActivity {

    private Realm mRealm;
    private final SparseArray<Drawable> mSharedDrawables = new SparseArray<>();

    public Realm getRealm() {
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    /** The signed-in user stored in this activity's Realm, or null. */
    public User getStoredUser() {
        return User.loadFromRealm(getRealm());
    }

    public Application getBaseApplication() {
        return (Application) getApplication();
    }

    /** Loads a drawable once per activity; later calls return the same instance. */
    public Drawable getSharedDrawable(int resId) {
        Drawable drawable = mSharedDrawables.get(resId);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(this, resId);
            mSharedDrawables.put(resId, drawable);
        }
        return drawable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }
}
