/*
 * Supplies place-search suggestions to a text field through an ArrayAdapter. The Filter from
 * getFilter runs performFiltering on a worker thread. That calls fetchPredictions, which asks the
 * GeoDataClient for predictions inside the given bounds and filter and blocks until they arrive.
 * publishResults then replaces the shared predictions list on the UI thread and notifies the view.
 * getCount, getItem and getView all read that one list instead of the ArrayAdapter's own storage.
 */
package com.dralelix.app.seller.presentation.places;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dralelix.app.seller.R;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceAutocompleteAdapter extends ArrayAdapter implements Filterable {
    /**
     * One static StyleSpan, shared by all instances, used to bold the parts of each prediction
     * that match the query.
     */
    private final static CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);
    private GeoDataClient geoDataClient;

    /**
     * Stays null until the first non-empty publish; getCount reports no rows until then.
     */
    private ArrayList<AutocompletePrediction> predictions;
    /**
     * The bounds and filter are passed unchanged into every autocomplete request.
     */
    private LatLngBounds bounds;
    private AutocompleteFilter filter;

    @Override
    public Object getItem(int position) {
        return getPrediction(position);
    }

    public PlaceAutocompleteAdapter(Context context, GeoDataClient geoDataClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        // ArrayAdapter inflates item_map_place and uses textPrimary as its text view. No backing
        // list is given, which is why getCount is overridden.
        super(context, R.layout.item_map_place, R.id.textPrimary);
        this.geoDataClient = geoDataClient;
        this.bounds = bounds;
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    public AutocompletePrediction getPrediction(int position) {
        // Throws if predictions is null or the position is out of range. The adapter only asks for
        // positions below getCount, which stays 0 while the list is null.
        return predictions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates or reuses the row and fills textPrimary from getItem, and the
        // prediction's styled text then overwrites it.
        View row = super.getView(position, convertView, parent);

        AutocompletePrediction item = getPrediction(position);
        TextView textPrimary = row.findViewById(R.id.textPrimary);
        TextView textSecondary = row.findViewById(R.id.textSecondary);
        ConstraintLayout footerLayout = row.findViewById(R.id.footerLayout);

        if(item != null){
            textPrimary.setText(item.getPrimaryText(boldStyle));
            textSecondary.setText(item.getSecondaryText(boldStyle));
        }
        // only the last row shows the footer
        if(position == (predictions.size() - 1)){
            // With 5 predictions, position 4 shows the footer and positions 0 to 3 hide it. Every
            // row sets the footer state because row views are reused.
            footerLayout.setVisibility(View.VISIBLE);
        }else{
            footerLayout.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Returns the filter for the current set of autocomplete results.
     */
    @Override
    public android.widget.Filter getFilter() {
        // Each call creates a new Filter, and all of them write the same predictions field.
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                ArrayList<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint skips the request and reports an empty result with count 0.
                if (constraint != null) {
                    // Query the autocomplete API for the entered constraint
                    filterData = fetchPredictions(constraint);
                }
                // Results
                results.values = filterData;
                // fetchPredictions can return null when a request fails before any predictions
                // were published, so count falls back to 0.
                if (filterData != null) {
                    results.count = filterData.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A non-empty result replaces the list and asks for a redraw. An empty or null
                // result keeps the previous predictions and only invalidates the view.
                if (results != null && results.count > 0) {
                    predictions = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a prediction is picked, the text placed in the field is its full text with
                // no styling.
                if(resultValue instanceof AutocompletePrediction){
                    return ((AutocompletePrediction)resultValue).getFullText(null);
                }else{
                    return super.convertResultToString(resultValue);
                }

            }
        };
    }

    /**
     * Submits an autocomplete query to the Places Geo Data Autocomplete API
     * and returns the resulting predictions.
     */
    private ArrayList<AutocompletePrediction> fetchPredictions(CharSequence constraint) {
        Task<AutocompletePredictionBufferResponse> results =
                geoDataClient.getAutocompletePredictions(constraint.toString(), bounds,
                        filter);

        // Wait for predictions, set the timeout.
        try {
            // Blocks the filtering thread for up to 60 seconds while the request finishes.
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            // Execution failure or timeout is handled when the result is read below.
        } catch (InterruptedException e) {
            // Restores the interrupt flag only when the wait was actually interrupted.
            Thread.currentThread().interrupt();
        }

        try {
            // getResult throws RuntimeExecutionException when the task failed. freezeAndClose
            // copies the buffer entries into a list and releases the buffer.
            AutocompletePredictionBufferResponse autocompletePredictions = results.getResult();
            return DataBufferUtils.freezeAndClose(autocompletePredictions);
        } catch (RuntimeExecutionException e) {
            // On failure the current predictions list is returned, possibly null, so the shown
            // results stay as they were.
            return predictions;
        }
    }
}
