/*
 * Searches the store for the term typed in searchInput and lists the matching items in productList
 * through a ProductAdapter. onCreate finds both views and wires the search and back buttons to
 * their listeners, so performSearch must run only after it. Any failure, whether no answer, no
 * body or no data, empties the list and shows the server-error toast.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StoreSearchResponseModel;

import api.ApiClient;
import app.adapter.ProductAdapter;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store search, opened from the study material: ViewClickListener 23 searches for the typed
 * term (performSearch), ActionClickListener 4 goes back.
 */
public class StoreSearchActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ActionClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    /**
     * Set in onCreate; performSearch reads the term from it, so it is null before then.
     */
    public EditText searchInput;
    public RecyclerView productList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        searchInput = findViewById(R.id.search_input);
        productList = findViewById(R.id.product_list);
        // Without a layout manager a RecyclerView lays out nothing; this one stacks the results
        // vertically.
        productList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search_button).setOnClickListener(new ViewClickListener(this, 23));
        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(this, 4));
    }

    /** Asks the server for the store items matching the typed term, from the given offset. */
    public void performSearch(int start) {
        // Trimming means "  math " searches as "math". The type is "Store", start is the offset
        // given, and the other fields stay empty.
        SearchRequestModel request = new SearchRequestModel(searchInput.getText().toString().trim(), "Store", "", "", "", start, "");
        ApiClient.getInstance().getApi().postStoreSearch2(request).enqueue(new Callback<StoreSearchResponseModel>() {
            @Override
            public void onResponse(Call<StoreSearchResponseModel> call, Response<StoreSearchResponseModel> response) {
                // Only a body that carries data counts as results; an error status (no body) or a
                // body without data goes to onFailure.
                if (response.body() != null && response.body().getData() != null) {
                    // Each answer gets a fresh adapter, so the list is replaced rather than
                    // appended to, even for a later offset.
                    productList.setAdapter(new ProductAdapter(response.body().getData(), StoreSearchActivity.this));
                } else {
                    // The throwable is passed as null; onFailure never reads it.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<StoreSearchResponseModel> call, Throwable t) {
                // Dropping the adapter clears the previous search's items, so they don't stay on
                // screen under the error.
                productList.setAdapter(null);
                Toast.makeText(StoreSearchActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
