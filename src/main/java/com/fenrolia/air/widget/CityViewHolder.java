/*
 * Shows one city as a list row: its name, a grey location icon when the row is pinned, a progress
 * bar filled with the current Plume AQI forecast and tinted by pollution level, and a toolbar
 * menu. The constructor binds the views, inflates the menu and fixes the bar's range, and `bind`
 * refills all of them each time the row is reused. Menu taps go through `onMenuItemClick` to an
 * `OnInteractionListener`, which receives the holder itself and can read the bound city from it.
 */
package com.fenrolia.air.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrolia.air.R;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Forecast;
import com.fenrolia.air.utils.Date;

/**
 * Toolbar taps reach this class only through `onMenuItemClick`, and only once a listener has been
 * set.
 */
public class CityViewHolder extends RecyclerView.ViewHolder implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Index i holds the bar drawable for the Plume level whose ordinal is i + 1, matching the
     * `ordinal() - 1` lookup in `bind`.
     */
    private static final int[] sProgressDrawables = new int[]{
            R.drawable.progress_pollution_fresh,
            R.drawable.progress_pollution_moderate,
            R.drawable.progress_pollution_high,
            R.drawable.progress_pollution_very_high,
            R.drawable.progress_pollution_excessive,
            R.drawable.progress_pollution_extreme,
            R.drawable.progress_pollution_apocalyse,
    };

    /**
     * Set by `bind`, so listener callbacks can tell which city the tapped row shows.
     */
    public City city;

    @BindView(R.id.textTitle)
    TextView mTitleView;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private OnInteractionListener mListener;

    /**
     * Menu clicks are not dispatched until this runs, because the toolbar's click listener is
     * attached here rather than in the constructor.
     */
    public void setOnInteractionListener(OnInteractionListener listener) {
        mListener = listener;
        mToolbar.setOnMenuItemClickListener(this);
    }


    public CityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mToolbar.inflateMenu(R.menu.menu_item_city);
        // A forecast AQI of 200 or more shows a full bar.
        mProgressBar.setMax(200);
    }

    /**
     * `SRC_ATOP` keeps the icon's shape and alpha but paints it in the given colour.
     */
    private Drawable getDrawable(int drawable, int color) {
        Drawable d = AppCompatResources.getDrawable(itemView.getContext(), drawable);
        d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return d;
    }


    public void bind(City city, boolean pinned) {
        this.city = city;
        mTitleView.setText(city.getName());

        if (pinned) {
            int pinColor = Color.rgb(198, 198, 198);
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_near_me_24dp, pinColor), null, null, null);
        } else {
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // With no forecast for the current time, or no Plume value in it, the bar is set to 0.
        Forecast forecast = city.getForecast(new Date().getTimestamp());
        Double aqi = forecast != null ? forecast.getAQIValue(AQI.PLUME) : null;
        mProgressBar.setProgress(aqi != null ? (int) Math.round(aqi) : 0);
        if (aqi != null) {
            // The level picked from the raw value selects the bar's drawable, so the bar's colour
            // follows the pollution band.
            PlumeAQI plumeAQI = PlumeAQI.valueOf(aqi);
            mProgressBar.setProgressDrawable(AppCompatResources.getDrawable(mProgressBar.getContext(), sProgressDrawables[plumeAQI.ordinal() - 1]));
        }
        // Pinned rows offer save and other rows offer delete. The open item is not touched here,
        // so its visibility comes from the menu resource.
        mToolbar.getMenu().findItem(R.id.menu_save).setVisible(pinned);
        mToolbar.getMenu().findItem(R.id.menu_delete).setVisible(!pinned);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the three handled items and false for any other id, so the toolbar can
        // handle those itself.
        switch (item.getItemId()) {
            case R.id.menu_delete:
                mListener.onDelete(this);
                return true;
            case R.id.menu_open:
                mListener.onOpen(this);
                return true;
            case R.id.menu_save:
                mListener.onSave(this);
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each callback gets the holder, whose `city` field identifies the row's city.
     */
    public interface OnInteractionListener {
        void onOpen(CityViewHolder viewHolder);

        void onDelete(CityViewHolder viewHolder);

        void onSave(CityViewHolder viewHolder);
    }

}
