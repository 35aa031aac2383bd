/*
 * General settings screen with three parts: a list for the sensibility setting, a feedback entry
 * that opens an email chooser, and a version entry that shows the app version and opens a dialog
 * of account and device identifiers. Sensibility follows the same load, change and save path as
 * the other preference screens, committing to Settings and then syncing. The dialog shows
 * label/value pairs through DebugAdapter, and tapping a row copies its value to the clipboard.
 */
package com.fenrolia.air.fragment.pref;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fenrolia.air.Application;
import com.fenrolia.air.R;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;
import com.fenrolia.air.sync.SyncManager;
import com.fenrolia.air.utils.AppUtils;
import com.fenrolia.air.widget.SimpleItemViewHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GeneralFragment extends BaseFragment
        implements Preference.OnPreferenceClickListener {

    private ListPreference mSensibilityPref;

    // Sync
    private SettingsSyncManager mSyncManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set preference file
        addPreferencesFromResource(R.xml.pref_general);

        mSensibilityPref = (ListPreference) findPreference("sensibility");
        mSensibilityPref.setOnPreferenceChangeListener(this);

        // Feedback and version store no value, so they get click listeners handled in
        // onPreferenceClick rather than change listeners.
        findPreference("feedback").setOnPreferenceClickListener(this);
        findPreference("version").setSummary(AppUtils.getVersion());
        findPreference("version").setOnPreferenceClickListener(this);

        mSyncManager = SessionManager.getInstance()
                .createSyncManager(SettingsSyncManager.class);
    }

    @Override
    protected void onLoad(User user) {
        // The list value is the enum name; onSave parses it back with Sensibility.valueOf, so the
        // entry values in pref_general must be exact names.
        bindPreference(mSensibilityPref, user.realmGet$settings().getSensibility().name());
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        if (preference == mSensibilityPref) {
            onSensibilityChange(((String)value));
        }

        return super.onPreferenceChange(preference, value);
    }

    private void onSensibilityChange(String sensibilityName) {
        bindPreference(mSensibilityPref, sensibilityName);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning true marks the click as consumed; any other key falls through to false so
        // default handling applies.
        if (preference.getKey().equals("feedback")) {
            sendFeedback();
            return true;
        }
        if (preference.getKey().equals("version")) {
            showDebugDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void onSave() {
        // Reads the value bound by onLoad or by the latest change, so the list holds a value
        // whenever onSave runs.
        final Sensibility sensibility = Sensibility.valueOf(mSensibilityPref.getValue());
        // The continuation runs after the commit task completes, whether it succeeded or failed,
        // so sync() follows the local write; the result task is dropped.
        mSyncManager.commit(new SyncManager.Transaction<Settings>() {
            @Override public void execute(Realm realm, Settings settings) {
                settings.setSensibility(sensibility);
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override public Task<Void> then(Task<Void> task) throws Exception {
                return mSyncManager.sync();
            }
        });
    }

    private void sendFeedback() {
        Realm realm = Realm.getDefaultInstance();
        User user = User.loadFromRealm(realm);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The subject carries the app version and the user id, so version V and user id 42 give
        // "Feedback [Android V - 42]".
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback [Android " +
                AppUtils.getVersion() + " - " + user.realmGet$id() + "]");
        emailIntent.setType("vnd.android.cursor.item/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{getString(R.string.feedback_email)});
        startActivity(Intent.createChooser(emailIntent, getString(R.string.title_feedback)));

        // Closed only after the user id has been read into the subject, since the Realm-backed
        // User cannot be read once its Realm is closed.
        realm.close();
    }

    private void showDebugDialog() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        Application application = (Application) getActivity().getApplication();
        Realm realm = Realm.getDefaultInstance();
        User user = User.loadFromRealm(realm);

        DebugAdapter adapter = new DebugAdapter();

        // Populate items
        adapter.add("User Id", String.valueOf(user.realmGet$id()));
        // The Firebase uid and provider id appear next to the local user id and email, which are
        // read from Realm.
        adapter.add("User Uid", firebaseUser.getUid());
        adapter.add("Authentication", firebaseUser.getProviderId());
        adapter.add("Email", user.realmGet$email());

        // The installation id comes from the Application subclass and the token comes from
        // FirebaseInstanceId, so these rows do not depend on the user record.
        adapter.add("Installation Id", application.getInstallationId());
        adapter.add("FCM Token", FirebaseInstanceId.getInstance().getToken());

        // Every Realm-backed field was copied into the adapter as a string above, so the Realm can
        // close before the dialog is built.
        realm.close();

        // Create dialog
        new MaterialDialog.Builder(getActivity())
                .adapter(adapter, null)
                .neutralText(android.R.string.ok)
                .show();
    }

    /**
     * Read-only list of label/value rows for the debug dialog; rows must be added before the
     * adapter is handed to the dialog, because add notifies no observers.
     */
    private class DebugAdapter extends RecyclerView.Adapter<SimpleItemViewHolder> {

        private List<Pair<String, String>> items = new ArrayList<>();

        DebugAdapter() {}

        public void add(String label, String value) {
            items.add(new Pair<>(label, value));
        }

        // Listeners
        private SimpleItemViewHolder.OnInteractionListener listener
                = new SimpleItemViewHolder.OnInteractionListener() {
            // One listener instance is shared by every holder; it copies the value column, not the
            // label, and shows a confirmation toast.
            @Override public void onClick(SimpleItemViewHolder holder) {
                if (holder.textView2.getText() != null) {
                    AppUtils.copyToClipBoard(getActivity(), (String) holder.textView2.getText());
                    Toast.makeText(getActivity(), R.string.copy_to_clipboard,
                            Toast.LENGTH_LONG).show();
                }
            }
        };

        // Adapter overrides
        @Override public SimpleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View v = LayoutInflater.from(getActivity()).inflate(
                    R.layout.settings_dialog_user_info_item, parent, false);
            SimpleItemViewHolder holder = new SimpleItemViewHolder(v);
            holder.setOnInteractionListener(listener);
            return holder;
        }

        @Override public void onBindViewHolder(SimpleItemViewHolder holder, int position) {
            // Positions index items in insertion order, so rows appear in the order add was
            // called.
            Pair<String, String> element = items.get(position);

            holder.textView1.setText(element.first);
            holder.textView2.setText(element.second);
        }

        @Override public int getItemCount() {
            return items.size();
        }

    }
}
