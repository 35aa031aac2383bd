/*
 * Main screen with a navigation drawer. Selecting an item either swaps the content area between
 * cached fragments or starts another screen. onCreate maps menu item ids to fragment instances and
 * then selects a starting item, either the first one or one named by deep-link data. A back-stack
 * listener keeps the checked drawer item matched to the fragment in R.id.content. Back presses
 * first close the drawer, then step back through web history. Sign-out chains a session sign-out
 * with Firebase and Facebook logout before restarting at onboarding.
 */
package com.fenrolia.air.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fenrolia.air.Application;
import com.fenrolia.air.R;
import com.fenrolia.air.fragment.LiveForecastFragment;
import com.fenrolia.air.webview.WebViewFragment;
import com.fenrolia.air.fragment.camera.CameraFragment;
import com.fenrolia.air.receiver.LocationServicesReceiver;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.utils.AppUtils;

import hotchemi.android.rate.AppRate;

import java.util.Locale;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final int REQUEST_CODE_INTENT = 2;

    private static final String TAG = MainActivity.class.getName();

    @BindView(R.id.layoutDrawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigationView)
    NavigationView mNavigationView;

    private LocationServicesReceiver mLocationServicesReceiver;
    /**
     * Maps drawer item ids to fragment instances that are reused on every selection. This reuse
     * lets showContent compare fragments by identity, and lets the back-stack listener map a
     * fragment back to its menu item.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                toolbar,
                R.string.action_open,
                R.string.action_close
        );
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // After recreation, the fragment manager restores old fragments that are not the new
        // instances put into mFragments below. Popping the whole back stack and removing
        // everything in R.id.content stops those fragments from stacking under the fresh ones, and
        // keeps the identity checks in showContent meaningful.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction cleanup = fragmentManager.beginTransaction();
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored != null && restored.getId() == R.id.content) {
                    cleanup.remove(restored);
                }
            }
            // commitNow applies the removal synchronously, so the container is empty before the
            // first selection adds content.
            cleanup.commitNow();
        }

        mFragments.put(R.id.nav_live_forecast, new LiveForecastFragment());
        mFragments.put(R.id.nav_instaplume, new CameraFragment());
        mFragments.put(R.id.nav_map, WebViewFragment.newInstance(
                getString(R.string.title_world_air_map),
                "http://s3-eu-west-1.amazonaws.com/maps.airapp.example/AirReport/index.html",
                true
        ));
        // The blog host gets a language prefix only for French. A French default locale yields a
        // "fr." prefix; any other locale yields an empty one.
        Locale currentLocale = Locale.getDefault();
        String blogUrl = String.format(
                currentLocale,
                "https://%sblog.airapp.example/",
                Locale.FRENCH.getLanguage().equals(currentLocale.getLanguage()) ? "fr." : ""
        );
        mFragments.put(R.id.nav_blog, WebViewFragment.newInstance(
                getString(R.string.title_plume_labs_blog),
                blogUrl,
                true
        ));

        mFragments.put(R.id.nav_flow, WebViewFragment.newInstance(
                getString(R.string.title_flow),
                getString(R.string.flow_url_android),
                true
        ));

        mNavigationView.setNavigationItemSelectedListener(this);

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // Exactly one of the two items is visible: anonymous users see sign-up, and signed-in
        // users see sign-out.
        mNavigationView.getMenu().findItem(R.id.nav_sign_up).setVisible(firebaseUser.isAnonymous());
        mNavigationView.getMenu().findItem(R.id.nav_sign_out).setVisible(!firebaseUser.isAnonymous());

        // Defaults to the first menu item. Deep-link data holding EXTRA_NAV_ITEM replaces it with
        // the item that has that id.
        MenuItem initSelectedItem = mNavigationView.getMenu().getItem(0);
        Application baseApplication = getBaseApplication();
        if (baseApplication.deepLinkData != null && baseApplication.deepLinkData.containsKey(AppUtils.EXTRA_NAV_ITEM)) {
            initSelectedItem = mNavigationView.getMenu().findItem(baseApplication.deepLinkData.getInt(AppUtils.EXTRA_NAV_ITEM));
        }
        // Calls the handler directly, so the starting content goes through the same path as a user
        // tap, including its analytics event.
        onNavigationItemSelected(initSelectedItem);

        mLocationServicesReceiver = new LocationServicesReceiver();
        registerReceiver(mLocationServicesReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // Popping the back stack bypasses onNavigationItemSelected, so this listener re-checks the
        // item whose fragment now fills R.id.content. If that fragment is not in mFragments, the
        // check stays unchanged.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        Fragment contentFragment = getContentFragment();
                        int index = mFragments.indexOfValue(contentFragment);
                        if (index != -1) {
                            mNavigationView.setCheckedItem(mFragments.keyAt(index));
                        }
                    }
                }
        );
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        switch (menuItem.getItemId()) {
            case R.id.nav_about_us:
                showAboutUs();
                return true;
            case R.id.nav_blog:
                firebaseAnalytics.logEvent("menu_blog", null);
                showContent(menuItem, false);
                return true;
            case R.id.nav_faq:
                firebaseAnalytics.logEvent("menu_faq", null);
                showFAQ();
                return true;
            case R.id.nav_flow:
                firebaseAnalytics.logEvent("menu_flow", null);
                showContent(menuItem, false);
                return true;
            case R.id.nav_instaplume:
                firebaseAnalytics.logEvent("menu_instaplume", null);
                showContent(menuItem, false);
                return true;
            case R.id.nav_live_forecast:
                firebaseAnalytics.logEvent("menu_live_forecast", null);
                // Only the live forecast passes true. Its fragment is hidden rather than removed
                // when the user moves away, so it keeps its state for the next visit.
                showContent(menuItem, true);
                return true;
            case R.id.nav_map:
                firebaseAnalytics.logEvent("menu_map", null);
                showContent(menuItem, false);
                return true;
            case R.id.nav_rate_app:
                firebaseAnalytics.logEvent("menu_rate_app", null);
                rateApp();
                return true;
            case R.id.nav_settings:
                firebaseAnalytics.logEvent("menu_settings", null);
                // Settings, sign-up, FAQ and about-us open separate activities and leave the
                // content fragment untouched.
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.nav_share_app:
                firebaseAnalytics.logEvent("menu_share_app", null);
                shareApp();
                return true;
            case R.id.nav_sign_out:
                signOut();
                return true;
            case R.id.nav_sign_up:
                startActivity(new Intent(this, LinkAccountActivity.class));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is consumed in order. An open drawer closes first. Next, a web view with history
        // goes back one page. Only otherwise does the default pop the fragment back stack or
        // finish.
        Fragment contentFragment = getContentFragment();
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (contentFragment instanceof WebViewFragment
                && ((WebViewFragment) contentFragment).getWebView().canGoBack()) {
            ((WebViewFragment) contentFragment).getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.updateAppWidgets(this);
        if (mLocationServicesReceiver != null) {
            unregisterReceiver(mLocationServicesReceiver);
        }
    }

    /**
     * Puts the fragment mapped to menuItem into R.id.content. The outgoing fragment is hidden if
     * it is tagged "retain" and removed otherwise. The incoming fragment is shown again if it is
     * retained and already added, and added fresh otherwise.
     */
    private void showContent(
            MenuItem menuItem,
            boolean retainReportFragment
    ) {
        Fragment fragment = mFragments.get(menuItem.getItemId());
        // Items with no mapped fragment are ignored, leaving the drawer open and the checked item
        // unchanged.
        if (fragment == null) {
            return;
        }
        Fragment contentFragment = getContentFragment();
        // Selecting the item already shown skips the transaction; it only re-checks the item and
        // closes the drawer.
        if (contentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            if (contentFragment != null) {
                if (contentFragment.getTag().equals("retain")) {
                    transaction.hide(contentFragment);
                } else {
                    transaction.remove(contentFragment);
                }
            }
            if (retainReportFragment) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.content, fragment, "retain");
                }
            } else {
                // A fragment still attached under the "retain" tag is removed first. The add below
                // then re-adds it with an empty tag, so it is removed rather than hidden when the
                // user leaves it.
                if (fragment.isAdded()
                        && fragment.getTag().equals("retain")) {
                    transaction.remove(fragment);
                }
                transaction.add(R.id.content, fragment, "");
            }
            // For example, at startup contentFragment is null, so the first add records no
            // back-stack entry and back then leaves the screen. Switching from forecast to map
            // does record an entry, so back removes the map and shows the hidden forecast again.
            if (contentFragment != null) {
                transaction.addToBackStack("");
            }
            transaction.commit();
        }
        menuItem.setChecked(true);
        mDrawerLayout.closeDrawers();
    }

    private Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * FAQ and about-us open in a separate WebViewActivity with EXTRA_ENABLE_JS set, instead of
     * going through the fragment map.
     */
    private void showFAQ() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, getString(R.string.title_faq));
        intent.putExtra(WebViewActivity.EXTRA_ENABLE_JS, true);
        intent.putExtra(WebViewActivity.EXTRA_URL, "https://blog.airapp.example/faq");
        startActivity(intent);
    }

    private void showAboutUs() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, getString(R.string.title_about_us));
        intent.putExtra(WebViewActivity.EXTRA_ENABLE_JS, true);
        intent.putExtra(WebViewActivity.EXTRA_URL, "https://airapp.example/en/team");
        startActivity(intent);
    }

    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_extra_text));
        shareIntent.setType("text/*");
        Intent chooserIntent = Intent.createChooser(shareIntent, getResources().getText(R.string.share_intent));
        startActivityForResult(chooserIntent, REQUEST_CODE_INTENT);
    }

    private void rateApp() {
        // Tries the store app through a market: URI first, and falls back to the web store page
        // when no activity handles that URI.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // These flags open the listing in a separate document task and keep it out of the history
        // stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    /**
     * Runs the session sign-out task first. Firebase and Facebook logout happen in the
     * continuation, only after that task succeeds.
     */
    private void signOut() {
        SessionManager sessionManager = SessionManager.getInstance();
        showProgressDialog(R.string.title_sign_out);
        sessionManager.signOut()
                .continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(@NonNull Task<Void> task) throws Exception {
                        // getResult rethrows a session sign-out failure. That skips both local
                        // logouts and routes the error to the failure listener.
                        task.getResult();
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                        return null;
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Intent intent = new Intent(MainActivity.this, OnBoardingActivity.class);
                        // Restarts at onboarding in a fresh task, clearing this activity and its
                        // back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the user stays on this screen, so the dialog is closed and
                        // the error message is shown.
                        dismissProgressDialog();
                        Toast.makeText(MainActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
