/*
 * Shows the user's favorite zones as a list that can be reordered and swiped away, and keeps the
 * stored user's favorite list in step with it. The adapter holds zone codes with a section-title
 * string inserted at index 1, so index 0 is the first favorite and every row below the header is
 * another favorite; only rows below the header can be dragged or dismissed. Each edit rebuilds the
 * stored list from the adapter through saveFavoriteZones, which also prepares one pending config
 * post that is sent on pause or when the fragment is hidden. On start, stale zones other than the
 * current one are updated, and their visible rows are redrawn when an update succeeds.
 */
package com.fenrolia.air.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nhaarman.listviewanimations.ArrayAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.OnItemMovedListener;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.DismissableManager;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.TimedUndoAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;
import com.fenrolia.air.R;
import com.fenrolia.air.activities.ZoneListActivity;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.models.User;
import com.fenrolia.air.models.Zone;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoriteZoneFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, OnItemMovedListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached;
     * onItemClick checks for this.
     */
    private OnFragmentInteractionListener mListener;

    private DynamicListView mListView = null;
    /**
     * Wraps mAdapter with swipe-to-dismiss and a timed undo row; the list view shows this wrapper
     * rather than mAdapter itself.
     */
    private TimedUndoAdapter mWrapperAdapter = null;
    private FavoriteZoneAdapter mAdapter = null;
    /**
     * Created by saveFavoriteZones only when none is pending, then executed and cleared on pause
     * or hide, so several edits in a row lead to a single post.
     */
    private APIPlume.PostAppConfigTask mPostAppConfigTask = null;

    /**
     * Progress drawables indexed by the air state from PlumeIndex.getAirStateFrom and filled in
     * onCreate; getItemView needs that state to fall between 0 and 4.
     */
    private static final int[] airStateResources = new int[5];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        airStateResources[0] = R.drawable.progress_pollution_fresh;
        airStateResources[1] = R.drawable.progress_pollution_low;
        airStateResources[2] = R.drawable.progress_pollution_moderate;
        airStateResources[3] = R.drawable.progress_pollution_high;
        airStateResources[4] = R.drawable.progress_pollution_extreme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_zone, container, false);

        // mListView
        mListView = view.findViewById(R.id.list);

        // Sections texts
        String[] sections = getResources().getStringArray(R.array.favorite_sections);

        // titleHeader
        TextView titleHeader = view.findViewById(R.id.titleHeader);
        // sections[0] is the fixed title above the list, while sections[1] becomes the header row
        // inside the adapter.
        titleHeader.setText(sections[0]);

        // footerAddZone
        view.findViewById(R.id.footerAddZone).setOnClickListener(mOnClickFooterListener);

        // Drag and drop - ACTION_MOVE
        mListView.enableDragAndDrop();
        // A long click starts the drag itself (see onItemLongClick), and the end of a drag is
        // handled in onItemMoved.
        mListView.setOnItemLongClickListener(this);
        mListView.setOnItemMovedListener(this);

        // Click for changing zone
        mListView.setOnItemClickListener(this);

        // mAdapter
        mAdapter = new FavoriteZoneAdapter(new ArrayList<>(mApplication.getStoredUser().favoriteZones), sections[1]);

        // mWrapperAdapter - Undo and removal
        mWrapperAdapter = new TimedUndoAdapter(mAdapter, getActivity(), new OnDismissCallback() {
            @Override
            public void onDismiss(@NonNull final ViewGroup listView, @NonNull final int[] reverseSortedPositions) {
                // Positions arrive in descending order, so removing one does not shift those still
                // to be removed; dismissing rows 2 and 4 removes 4 first, then 2.
                for (int position : reverseSortedPositions) {
                    // If user removes the selected zone, it will be the first favorite zone that will be selected
                    final String item = mAdapter.remove(position);
                    // If the removed code was the current zone, selection moves to the first
                    // favorite. Index 0 can never be dismissed, so the stored list's first entry
                    // still matches adapter index 0 even though that list is only rebuilt after
                    // the loop.
                    if (mApplication.getCurrentZone().info.code.equals(item)) {
                        mListener.onZoneSelected(mApplication.getStoredUser().favoriteZones.get(0));
                    }
                }

                // Save in preferences
                saveFavoriteZones();
            }
        });
        mWrapperAdapter.setAbsListView(mListView);
        mListView.setAdapter(mWrapperAdapter);

        // Swipe with undo button
        mListView.enableSimpleSwipeUndo();

        // Only zones below the header can be dismissed
        mListView.setDismissableManager(new DismissableManager() {
            @Override
            public boolean isDismissable(long itemId, int position) {
                // Index 0 (first favorite) and index 1 (header) stay fixed; every row from index 2
                // on can be swiped away.
                return position > 1;
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refresh all favorite zones except the selected zone
        for (String code : mApplication.getStoredUser().favoriteZones) {
            // The current zone is skipped; any other zone is updated only when needRefresh reports
            // it as stale, and the task redraws its row afterwards.
            if (!code.equals(mApplication.getCurrentZone().info.code)) {
                Zone zone = mApplication.get(code);
                if (zone.needRefresh()) new UpdateZoneTask(code).execute();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time with a clearer message when the host activity lacks the
            // callback interface.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding is handled like pausing: the pending post is sent once and cleared, so a later
        // save prepares a new one.
        if (hidden) {
            // Post execute of PostAppConfig
            if (mPostAppConfigTask != null) {
                mPostAppConfigTask.execute();
                mPostAppConfigTask = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Loop
        for (int i = 0; i < mAdapter.getCount(); ++i) {
            // If header
            if (mAdapter.getItemViewType(i) == FavoriteZoneAdapter.HEADER_TYPE) continue;

            // Get child with index
            View child = mListView.getChildAt(i - mListView.getFirstVisiblePosition());
            // Adapter index i maps to child i minus the first visible position; for example, index
            // 5 with first visible 3 is child 2. Rows off screen have no child and are skipped.
            if (child == null) continue;

            // Test if the button is ok here ...
            View buttonUndo = child.findViewById(R.id.undo_row_undobutton);
            if (buttonUndo == null) continue;

            // Test undo button
            View undoView = (View) child.findViewById(R.id.undo_row_undobutton).getParent();
            // A visible undo row means a swipe is waiting for its timeout; dismissing it now makes
            // the removal final before the fragment leaves the screen, which runs onDismiss and
            // therefore saveFavoriteZones.
            if (undoView.getVisibility() == View.VISIBLE) {
                // Stop undo row and remove zone
                mWrapperAdapter.dismiss(i);
            }
        }

        // Runs after the loop so that a post prepared by those final dismissals is sent as well.
        if (mPostAppConfigTask != null) {
            mPostAppConfigTask.execute();
            mPostAppConfigTask = null;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Start drag
        if (position > 1) mListView.startDragging(position);
        // The click is always consumed, but only rows below the header start a drag, so neither
        // the first favorite nor the header can be picked up.
        return true;
    }

    @Override
    public void onItemMoved(final int originalPosition, final int newPosition) {
        // A drop at index 0 or 1 disturbs the fixed top, so the displaced row is moved back below
        // the header and the dropped zone becomes the first favorite. For example, [A, H, B, C]
        // with C dropped at 1 becomes [A, C, H, B], and move(0, 3) then gives [C, H, A, B]. If C
        // is dropped at 0, the list becomes [C, A, H, B], and move(1, 3) gives the same result.
        if (newPosition <= 1) {
            // Move the previous first zone back below the header
            final int targetPosition = (newPosition == 1) ? 0 : 1;

            // The repair and the save both run 300 ms later, so the stored order is written only
            // after the header is back at index 1.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.move(targetPosition, 3);
                    // Save in preferences
                    saveFavoriteZones();
                }
            }, 300);
        }
        else {
            // Save in preferences
            saveFavoriteZones();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item is only zone item and not header item and call
        if (mAdapter.getItemViewType(position) == FavoriteZoneAdapter.ITEM_TYPE && mListener != null) {
            // notifyDataSetChanged redraws every row, so getItemView recomputes which row carries
            // the selected background.
            mListener.onZoneSelected(mAdapter.getItem(position));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Manage favorite zones from adapter to preference
     */
    private void saveFavoriteZones() {
        // Current user
        User user = mApplication.getStoredUser();

        // Clear favorite zones
        user.favoriteZones.clear();

        // Rebuild
        for (int i = 0; i < mAdapter.getCount(); ++i) {
            // Skip the section header
            if (mAdapter.getItemViewType(i) == FavoriteZoneAdapter.HEADER_TYPE) continue;

            // Add favorite zone
            user.favoriteZones.add(mAdapter.getItem(i));
        }

        // Save in preferences
        mApplication.setUser(user);
        // Persists the rebuilt list, whose order is the adapter's order without the header row.
        mApplication.apply();

        // Prepare the app config post, executed later
        if (mPostAppConfigTask == null) mPostAppConfigTask = new APIPlume.PostAppConfigTask();
    }

    /**
     * Adapter over zone codes in which one extra string, the section title, sits at index 1 and
     * acts as the header row; any item equal to that title is treated as a header. Zone rows are
     * built from the zone data held by the application, and the adapter also supplies the undo row
     * that the swipe wrapper shows.
     */
    private class FavoriteZoneAdapter extends ArrayAdapter<String> implements UndoAdapter {
        /**
         * View type values returned by getItemViewType; they must stay between 0 and
         * getViewTypeCount() minus 1.
         */
        public static final int HEADER_TYPE = 0;
        public static final int ITEM_TYPE = 1;

        /**
         * Kept so that getItemViewType can recognise the header by string equality.
         */
        private String mSectionTitle;

        /**
         * Inserts the section title at index 1, so the given list must already hold at least one
         * zone; otherwise the insert fails with an index error.
         */
        public FavoriteZoneAdapter(List<String> favoriteZones, String sectionTitle) {
            // super
            super(favoriteZones);

            // mSectionTitle
            mSectionTitle = sectionTitle;

            // Items with sectionTitle
            add(1, sectionTitle);
        }

        /**
         * Moves the item at oldPosition to just before the item that was at newPosition. The
         * insert index is newPosition minus 1 because the removal shifts later items down, so the
         * method expects oldPosition to be less than newPosition. For example, move(0, 3) on [A,
         * C, H, B] removes A and inserts at 2, giving [C, H, A, B].
         */
        public void move(int oldPosition, int newPosition) {
            // Remove at old position
            String string = getItems().remove(oldPosition);

            // Add in new position
            getItems().add(newPosition - 1, string);

            // notifyDataSetChanged
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // Out-of-range positions get Long.MIN_VALUE instead of throwing; other positions use
            // the string's hash, so an id follows its zone code as rows move, as hasStableIds
            // promises.
            if (position < 0 || position >= getCount()) return Long.MIN_VALUE;
            return getItem(position).hashCode();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).equals(mSectionTitle) ? HEADER_TYPE : ITEM_TYPE;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean isEnabled(int position) {
            // Header rows are disabled, so they take no clicks.
            return getItemViewType(position) == ITEM_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemViewType(position) == HEADER_TYPE ?
                    getHeaderView(position, convertView, parent) : getItemView(position, convertView, parent);
        }

        private View getHeaderView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflate layout
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                convertView = layoutInflater.inflate(R.layout.header_favorite_zone, parent, false);
            }

            // titleHeader
            TextView titleHeader = convertView.findViewById(R.id.titleHeader);
            // The header shows the title in upper case, while the stored item keeps its original
            // text for the equality check.
            titleHeader.setText(getItem(position).toUpperCase());

            return convertView;
        }

        private View getItemView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflate layout
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                convertView = layoutInflater.inflate(R.layout.item_favorite_zone, parent, false);
                // Test
                assert convertView != null;
            }

            // Get Zone
            Zone zone = mApplication.get(getItem(position));
            // Taken once so that every history entry is compared with the same instant.
            Date currentDate = new Date();

            // location
            TextView location = convertView.findViewById(R.id.titleCity);
            location.setText(zone.info.name.toUpperCase());

            // progressBarPollution
            ProgressBar progressBar = convertView.findViewById(R.id.progressBar);
            // Reset first, so a zone with no measure up to now shows an empty bar instead of the
            // value left on a recycled row.
            progressBar.setProgress(0);
            List<Zone.DataHourly> dataHourly = zone.getHistory();
            // Walks the history from its last entry backwards and stops at the first entry not
            // dated after now, so with time-ordered history the bar shows the newest past measure.
            for (int i = dataHourly.size() - 1; i >= 0; --i) {
                // Skip measures after current date
                if (dataHourly.get(i).measure.date.getTime() > currentDate.getTime()) continue;

                // Set progress
                Zone.DataHourly currentDataHourly = dataHourly.get(i);
                progressBar.setProgress(currentDataHourly.measure.avg.overall.pi.intValue());
                int airState = PlumeIndex.getAirStateFrom(currentDataHourly.measure.avg.overall.pi.floatValue());
                // The air state is cached in the bar's tag, so the drawable is reloaded only when
                // the state differs from the one this possibly recycled view already shows.
                if (progressBar.getTag() == null || airState != (Integer) progressBar.getTag()) {
                    // Update tag
                    progressBar.setTag(airState);
                    // Update color
                    Drawable drawable = ResourcesCompat.getDrawable(
                            getResources(), airStateResources[airState], getActivity().getTheme());
                    progressBar.setProgressDrawable(drawable);
                }

                break;
            }

            // Update background of the selected zone
            View layout = convertView.findViewById(R.id.item_favorite_zone);
            // Compares by reference, so only the object that is the current zone gets the
            // highlight; resource 0 removes any background left on a recycled row.
            layout.setBackgroundResource(zone == mApplication.getCurrentZone() ?
                    R.drawable.background_selected_favorite_zone : 0
            );

            return convertView;
        }

        @Override
        @NonNull
        public View getUndoView(int position, View convertView, @NonNull ViewGroup parent) {
            // Supplies the row shown in place of a swiped item while undo is pending.
            View view = convertView;
            if (view == null) {
                // Inflate layout
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                view = layoutInflater.inflate(R.layout.undo_favorite_zone, parent, false);
            }

            return view;
        }

        @NonNull
        @Override
        public View getUndoClickView(@NonNull View view) {
            // Clicking this view restores the item; onPause also uses this id to find rows still
            // waiting for undo.
            return view.findViewById(R.id.undo_row_undobutton);
        }
    }

    /**
     * Updates a favorite zone and refreshes its visible row
     */
    private class UpdateZoneTask extends APIPlume.UpdateZoneTask {
        public UpdateZoneTask(String zone) {
            super(zone);
        }

        @Override
        protected void onPostExecute(Boolean updated) {
            super.onPostExecute(updated);

            // There is nothing to redraw when the update failed or the fragment is no longer
            // attached.
            if (!updated || !isAdded()) return;

            // Visible index of items
            int firstVisible = mListView.getFirstVisiblePosition();
            int lastVisible = mListView.getLastVisiblePosition();

            // Update row
            for (int i = firstVisible; i <= lastVisible; ++i) {
                // Test type
                if (mAdapter.getItemViewType(i) != FavoriteZoneAdapter.ITEM_TYPE) continue;
                // Test zone
                if (!mAdapter.getItem(i).equals(mZone)) continue;
                // Just update view
                View child = mListView.getChildAt(i - firstVisible);
                // Passing the on-screen child as convertView rebinds that view in place instead of
                // refreshing the whole list; only the first matching visible row is updated.
                mAdapter.getView(i, child, mListView);
                break;
            }
        }
    }

    /**
     * Must be implemented by the activity that contains this fragment
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the zone code of the chosen favorite.
         */
        void onZoneSelected(String zone);
    }

    /**
     * Opens the zone list
     */
    private View.OnClickListener mOnClickFooterListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            startActivity(new Intent(getActivity(), ZoneListActivity.class));
        }
    };
}
