/*
 * Fills the compass centre for one set of AQI values. The Plume value picks a cloud picture and a
 * description. A number is printed in the index chosen in `Settings`, followed by that index's
 * name. When the values are null, the same four views switch to a "no data" text instead.
 * Drawables come from the activity's shared cache, and strings come from the activity.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrolia.air.R;
import com.fenrolia.air.activity.BaseActivity;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.realm.AQIValues;
import com.fenrolia.air.model.realm.Settings;

import java.util.Locale;

public class CompassContentViewBinder {

    @BindView(R.id.imageCloud)
    ImageView mCloudImageView;

    @BindView(R.id.textPlumeAqi)
    TextView mPlumeAqiTextView;

    @BindView(R.id.textAqiValue)
    TextView mAqiValueTextView;

    @BindView(R.id.textNoData)
    TextView mNoDataTextView;

    private BaseActivity mBaseActivity;
    private Settings mSettings;

    public CompassContentViewBinder(View root, BaseActivity baseActivity, Settings settings) {
        ButterKnife.bind(this, root);
        mBaseActivity = baseActivity;
        mSettings = settings;
    }

    /**
     * Null means there is no data. The earlier image and texts are left as they are and only
     * hidden further down.
     */
    public void bind(AQIValues aqiValues) {
        if (aqiValues != null) {
            // The picture and description always follow the Plume value, even when the printed
            // number uses a different index from `Settings`.
            double plumeAQI = aqiValues.get(AQI.PLUME);
            PlumeAQI plume = PlumeAQI.valueOf(plumeAQI);
            mCloudImageView.setImageDrawable(mBaseActivity.getSharedDrawable(plume.getCloudResource()));
            mPlumeAqiTextView.setText(plume.getDescriptionResource());
            // For example, a value of 57.6 in the chosen index prints "58" followed by that
            // index's name. `Math.round` on a double returns a long, which matches `%d`.
            mAqiValueTextView.setText(String.format(Locale.getDefault(), "%d %s", Math.round(aqiValues.get(mSettings.getAqi())), mBaseActivity.getString(mSettings.getAqi().getNameResource())));
        }

        // The cloud image's visibility stands for the whole data group, so the four views are
        // flipped only when switching from data to no data or back.
        if (aqiValues == null && mCloudImageView.getVisibility() == View.VISIBLE) {
            mCloudImageView.setVisibility(View.INVISIBLE);
            mAqiValueTextView.setVisibility(View.INVISIBLE);
            mPlumeAqiTextView.setVisibility(View.INVISIBLE);
            mNoDataTextView.setVisibility(View.VISIBLE);
        } else if (aqiValues != null && mNoDataTextView.getVisibility() == View.VISIBLE) {
            mCloudImageView.setVisibility(View.VISIBLE);
            mAqiValueTextView.setVisibility(View.VISIBLE);
            mPlumeAqiTextView.setVisibility(View.VISIBLE);
            mNoDataTextView.setVisibility(View.INVISIBLE);
        }

    }
}
