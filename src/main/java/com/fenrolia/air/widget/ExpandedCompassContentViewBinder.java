/*
 * Fills the text and image views of an expanded compass panel with air-quality figures. The
 * constructor attaches the views and keeps the activity and settings. The three year methods each
 * fill one field, and bindCurrentForecast fills the rest from one forecast: the plume text, the
 * AQI name and value, the confidence index text and icon, and up to four pollutant rows. Every
 * value is read on the AQI scale that mSettings returns at the moment of the call, so a changed
 * setting shows on the next bind.
 */
package com.fenrolia.air.widget;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fenrolia.air.R;
import com.fenrolia.air.activity.BaseActivity;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.realm.AQIValues;
import com.fenrolia.air.model.realm.Forecast;
import com.fenrolia.air.model.realm.Pollutant;
import com.fenrolia.air.model.realm.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpandedCompassContentViewBinder {

    @BindView(R.id.textPlumeAqi)
    TextView mPlumeAqiTextView;
    @BindView(R.id.textAqiValue)
    TextView mAqiValueTextView;
    @BindView(R.id.textAqiName)
    TextView mAqiNameTextView;
    @BindView(R.id.textYearAverageValue)
    TextView mYearAverageValueTextView;
    @BindView(R.id.textMinYearValue)
    TextView mYearMinValueTextView;
    @BindView(R.id.textMaxYearValue)
    TextView mYearMaxValueTextView;
    @BindView(R.id.textConfidenceIndexValue)
    TextView mConfidenceIndexValueTextView;
    @BindView(R.id.imageConfidenceIndex)
    ImageView mConfidenceIndexImageView;

    /**
     * The name and value arrays are paired by index, so row i shows the name and the value of
     * pollutant i.
     */
    @BindViews({R.id.textPollutantName1, R.id.textPollutantName2, R.id.textPollutantName3, R.id.textPollutantName4})
    TextView[] mPollutantNameTextViews;
    @BindViews({R.id.textPollutantValue1, R.id.textPollutantValue2, R.id.textPollutantValue3, R.id.textPollutantValue4})
    TextView[] mPollutantValueTextViews;

    /**
     * Used to resolve string resources and to fetch the confidence icons.
     */
    private BaseActivity mBaseActivity;
    private Settings mSettings;

    public ExpandedCompassContentViewBinder(View view, BaseActivity activity, Settings settings) {
        // Fills the annotated view fields from the given view; every bind method dereferences
        // them, so this must run before any of them.
        ButterKnife.bind(this, view);

        mBaseActivity = activity;
        mSettings = settings;
    }

    /**
     * A null AQIValues or a negative value on the selected scale shows "-"; anything else is
     * rounded half up, so 42.5 shows "43". The minimum and maximum methods below follow the same
     * rule for their own fields.
     */
    public void bindYearAverage(AQIValues aqiValues) {

        mYearAverageValueTextView.setText((aqiValues == null || aqiValues.get(mSettings.getAqi()) < 0) ? "-" :
                String.valueOf(Math.round(aqiValues.get(mSettings.getAqi()))));
    }

    public void bindYearMinimum(AQIValues aqiValues) {

        mYearMinValueTextView.setText((aqiValues == null || aqiValues.get(mSettings.getAqi()) < 0) ? "-" :
                String.valueOf(Math.round(aqiValues.get(mSettings.getAqi()))));
    }

    public void bindYearMaximum(AQIValues aqiValues) {

        mYearMaxValueTextView.setText((aqiValues == null || aqiValues.get(mSettings.getAqi()) < 0) ? "-" :
                String.valueOf(Math.round(aqiValues.get(mSettings.getAqi()))));
    }

    public void bindCurrentForecast(final Forecast currentForecast) {

        // A null forecast gives null values and an empty pollutant list, which makes the loop
        // below clear all four pollutant rows.
        final AQIValues aqiValues = currentForecast != null ? currentForecast.getAQIValues() : null;
        final Double confidenceIndex = currentForecast != null ? currentForecast.realmGet$confidenceIndex() : null;
        final List<Pollutant> pollutants = currentForecast != null ? currentForecast.realmGet$pollutants() : new ArrayList<Pollutant>();

        // The plume value is turned into a PlumeAQI constant with valueOf, which throws
        // IllegalArgumentException if no constant has that name; with no AQI values the text is
        // cleared.
        mPlumeAqiTextView.setText(aqiValues != null ? mBaseActivity.getString(PlumeAQI.valueOf(aqiValues.realmGet$plume()).getDescriptionResource()) : null);
        // The name is rewritten unless the view's tag already equals the selected AQI scale.
        if (mAqiNameTextView.getTag() == null || !mAqiNameTextView.getTag().equals(mSettings.getAqi()))
            mAqiNameTextView.setText(mSettings.getAqi().getNameResource());
        // Only missing AQI values give "-" here; a present value is rounded as it stands, without
        // the negative check the year methods apply.
        mAqiValueTextView.setText(aqiValues != null ? String.valueOf(Math.round(aqiValues.get(mSettings.getAqi()))) : "-");
        if (confidenceIndex != null) {

            mConfidenceIndexValueTextView.setVisibility(View.VISIBLE);
            // Math.round returns a long, hence the int cast for "%d"; 73.4 shows "73 %".
            mConfidenceIndexValueTextView.setText(String.format(Locale.getDefault(), "%d %%", (int) Math.round(confidenceIndex)));

            // Round down to the nearest step of 20 to pick the matching icon
            final int normalizedValue = ((int) Math.round(confidenceIndex) / 20) * 20;
            // The same rounded value as the text is used, so 59.6 gives 60 and shows the 60
            // icon beside the "60 %" text. Values below 20, negative values, and values of 120 or
            // more all fall to the default icon.
            @DrawableRes final int resource;
            // For example 99.7 rounds to 100 and picks the 100 icon, while 15 becomes 0 and picks
            // the default icon.
            switch (normalizedValue) {
                case 20:
                    resource = R.drawable.ic_confidence_index_20;
                    break;
                case 40:
                    resource = R.drawable.ic_confidence_index_40;
                    break;
                case 60:
                    resource = R.drawable.ic_confidence_index_60;
                    break;
                case 80:
                    resource = R.drawable.ic_confidence_index_80;
                    break;
                case 100:
                    resource = R.drawable.ic_confidence_index_100;
                    break;
                default:
                    resource = R.drawable.ic_confidence_index_0;
                    break;
            }

            mConfidenceIndexImageView.setImageDrawable(mBaseActivity.getSharedDrawable(resource));
        } else {
            // INVISIBLE keeps the layout space of the text so the panel does not shift, and the
            // placeholder text is set even though it is hidden.
            mConfidenceIndexValueTextView.setVisibility(View.INVISIBLE);
            mConfidenceIndexImageView.setImageDrawable(null);
            mConfidenceIndexValueTextView.setText("- %");
        }

        // Runs over the four bound rows; rows past the end of the list are cleared, and pollutants
        // beyond the fourth are not shown.
        for (int i = 0; i < mPollutantNameTextViews.length; i++) {
            if (i < pollutants.size()) {
                mPollutantNameTextViews[i].setText(pollutants.get(i).realmGet$id());
                // In AQI mode the pollutant's own AQI value on the selected scale is shown;
                // otherwise its upm value is shown followed by the physical unit string.
                if (mSettings.getPollutantUnit() == PollutantUnit.AQI) {
                    mPollutantValueTextViews[i].setText(String.format(Locale.getDefault(), "%d", Math.round(pollutants.get(i).realmGet$aqiValues().get(mSettings.getAqi()))));
                }
                else {

                    final String pollutantUnit = mPollutantValueTextViews[i].getContext().getString(R.string.pollutant_unit_physical);
                    final String pollutantText = String.format(Locale.getDefault(), "%d %s", Math.round(pollutants.get(i).realmGet$upm()), pollutantUnit);
                    final SpannableString spannableString = new SpannableString(pollutantText);

                    // The unit was just appended after the number and a space, so indexOf finds
                    // it, and the span shrinks everything from there to the end to 60% size.
                    spannableString.setSpan(new RelativeSizeSpan(0.6f), pollutantText.indexOf(pollutantUnit), pollutantText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mPollutantValueTextViews[i].setText(spannableString);
                }
            }
            else {
                mPollutantNameTextViews[i].setText(null);
                mPollutantValueTextViews[i].setText(null);
            }
        }
    }
}
