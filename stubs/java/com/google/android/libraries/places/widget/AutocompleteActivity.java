/*
 * Stand-in for the Google Places SDK's AutocompleteActivity (the Places service is a Google
 * server, not reachable here): a search field over the stand-in's place list; the place picked is
 * returned with its position, a failed look-up with RESULT_ERROR.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final PlacesClient client = new PlacesClient();
    private final List<AutocompletePrediction> predictions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(list);
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                client.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(s.toString()).build())
                        .addOnSuccessListener(response -> {
                            predictions.clear();
                            predictions.addAll(response.getAutocompletePredictions());
                            adapter.clear();
                            for (AutocompletePrediction prediction : predictions) {
                                adapter.add(prediction.getFullText(null).toString());
                            }
                        });
            }
        });
        list.setOnItemClickListener((parent, view, position, id) ->
                client.fetchPlace(FetchPlaceRequest.newInstance(predictions.get(position).getPlaceId(),
                        Collections.singletonList(Place.Field.LAT_LNG)))
                        .addOnSuccessListener(response -> {
                            // Only the position is returned, whatever fields the caller asked for,
                            // unlike the Places SDK, which returns each requested field.
                            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_LAT_LNG, response.getPlace().getLatLng()));
                            finish();
                        })
                        .addOnFailureListener(e -> {
                            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, e.getMessage()));
                            finish();
                        }));
    }
}
