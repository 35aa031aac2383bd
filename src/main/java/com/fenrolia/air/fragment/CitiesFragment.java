/*
 * Lists the user's current city, a header row and the saved cities in a RecyclerView, and lets
 * each city row be saved or deleted. The deletion or saving runs through a CitiesSyncManager that
 * onCreate gets from SessionManager. The adapter reads the stored User on every count, type and
 * bind call, so redrawing always reflects the latest data. Each save or delete shows the
 * activity's progress dialog until its task completes, then dismisses it and refreshes the list if
 * the fragment is still attached.
 */
package com.fenrolia.air.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.sync.CitiesSyncException;
import com.fenrolia.air.sync.CitiesSyncManager;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.widget.CityViewHolder;
import com.fenrolia.air.widget.HeaderViewHolder;

public class CitiesFragment extends BaseFragment {

    @BindView(R.id.layoutCoordinator)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    private CitiesSyncManager mSyncManager;

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_HEADER = 1;
        private static final int VIEW_TYPE_ITEM_CITY = 2;

        Adapter() {
        }

        @Override
        public int getItemViewType(int position) {
            // The header sits right after the optional current-city row, at position 1 when a
            // current city exists and at 0 otherwise.
            int currentCityPosition = getCurrentCitySectionCount();
            if (position == currentCityPosition) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_ITEM_CITY;
            }
        }

        @Override
        public int getItemCount() {
            // A current city plus three saved cities gives 1 + (3 + 1) = 5 rows.
            return getCurrentCitySectionCount() + getCitiesSectionCount();
        }

        private int getCurrentCitySectionCount() {
            // 1 when the user has a current city, else 0, so that row simply disappears when none
            // is set.
            return getUser().realmGet$currentCity() != null ? 1 : 0;
        }

        // Saved cities plus the header row
        private int getCitiesSectionCount() {
            return getUser().realmGet$cities().size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_ITEM_CITY: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_city, parent, false);
                    return new CityViewHolder(view);
                }
                case VIEW_TYPE_HEADER: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.header_cities, parent, false);
                    return new HeaderViewHolder(view);
                }
            }
            return null;
        }

        /**
         * One listener instance is shared by every city row; opening a row does nothing here.
         */
        private CityViewHolder.OnInteractionListener mCityListener = new CityViewHolder.OnInteractionListener() {
            @Override
            public void onOpen(CityViewHolder holder) {
            }

            @Override
            public void onSave(CityViewHolder holder) {
                // The dialog is dismissed and the list redrawn whatever the task's outcome, while the
                // fragment is still added.
                getBaseActivity().showProgressDialog(R.string.please_wait);
                // The city to add is identified by its latitude and longitude, not by an id.
                mSyncManager.addCity(holder.city.realmGet$latitude(), holder.city.realmGet$longitude()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // A fragment that has left its activity has no dialog or list to update.
                        if (!isAdded()) {
                            return;
                        }
                        getBaseActivity().dismissProgressDialog();
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onDelete(CityViewHolder holder) {
                getBaseActivity().showProgressDialog(R.string.please_wait);
                // Deletion is by city id. Unlike saving, only a successful task redraws the list,
                // and a failure shows a toast instead.
                mSyncManager.deleteCity(holder.city.realmGet$id()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (!isAdded()) {
                            return;
                        }
                        getBaseActivity().dismissProgressDialog();
                        // A failed task with no exception leaves the list unchanged and shows
                        // nothing.
                        if (task.isSuccessful()) {
                            notifyDataSetChanged();
                        } else {
                            Exception e = task.getException();
                            if (e != null) {
                                // ERROR_CITY_CONFLICT gets the notification-conflict message instead
                                // of the exception text.
                                if (e instanceof CitiesSyncException
                                        && ((CitiesSyncException) e).getErrorCode() == CitiesSyncManager.ERROR_CITY_CONFLICT) {
                                    Toast.makeText(getContext(), R.string.error_city_notification_conflict, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
            }
        };

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CityViewHolder) {
                CityViewHolder cityViewHolder = (CityViewHolder) holder;
                // The type check keeps position 0 from being read as the current city when it is
                // the header, which happens when no current city is set.
                if (position == 0 && getItemViewType(position) == VIEW_TYPE_ITEM_CITY) {
                    cityViewHolder.bind(getUser().realmGet$currentCity(), true);
                } else {
                    // Skips the header and any current-city row; with a current city, position 2
                    // maps to saved city 0, and without one, position 1 does.
                    cityViewHolder.bind(getUser().realmGet$cities().get(position - 1 - getCurrentCitySectionCount()), false);
                }

                // The listener is set again on each bind because a recycled holder may be reused
                // for a different city.
                cityViewHolder.setOnInteractionListener(mCityListener);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().setTitle(R.string.title_cities);

        // Created once per fragment instance and shared by every save and delete started from the
        // adapter.
        mSyncManager = SessionManager.getInstance().createSyncManager(CitiesSyncManager.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cities, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills mCoordinatorLayout and mRecyclerView from the inflated layout, which must happen
        // before the adapter is set on the list.
        ButterKnife.bind(this, view);
        // A fresh adapter is attached on each view creation; it holds no data of its own and reads
        // everything from the User.
        mRecyclerView.setAdapter(new Adapter());
    }

}
