/*
 * Handles the result of the purchases request for MyPurchaseFragment. A successful, non-empty
 * response is copied in order into a new list, and the earlier entry that repeats an item can be
 * marked along the way; the list then goes to the fragment's adapter. An unauthorized response
 * shows a session-timeout message and logs out, and any other outcome shows the no-data layout. A
 * network failure is only logged, so the views stay as they were.
 */
package app.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.bharticoncept.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MyPurchaseAdapter;
import timber.log.Timber;

public final class MyPurchaseCallback implements Callback<MyPurchaseResponse> {

    public final MyPurchaseFragment fragment;

    @Override
    public final void onResponse(Call<MyPurchaseResponse> apiCall, Response<MyPurchaseResponse> apiResponse) {
        // A successful body with zero items takes the else branch and shows the no-data layout.
        if (apiResponse.isSuccessful() && apiResponse.body() != null && apiResponse.body().getData().size() > 0) {
            Timber.e("Size : " + apiResponse.body().getData().size());
            fragment.binding.noDataLayout.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            MyPurchaseAdapter adapter = fragment.adapter;
            List<MyPurchaseModel> lst = apiResponse.body().getData();
            List<MyPurchaseModel> purlst = new ArrayList<>();
            Timber.e(lst.size() + " ");
            // Each item is checked against those already added, then appended. Example: A(id 5,
            // type 1), B(id 7, type 2), C(id 5, type 1). When C is processed, the scan finds A at
            // position 0, and A's first course gets extended validity price "-1".
            for (MyPurchaseModel mpm : lst) {
                int position = -1;
                MyPurchaseModel purchaseModel = null;
                // The scan keeps the last match, so when there are several earlier duplicates only
                // the latest one is changed.
                for (int i = 0; i < purlst.size(); i++) {
                    MyPurchaseModel tempPurchaseModel = purlst.get(i);
                    if (tempPurchaseModel.getItemid().equals(mpm.getItemid()) &&
                            tempPurchaseModel.getItemtypeid().equals(mpm.getItemtypeid())) {
                        purchaseModel = tempPurchaseModel;
                        position = i;
                    }
                }
                // Only duplicates with type id "1" are marked, and only when the earlier entry has
                // a course. position is valid here because purchaseModel is non-null only after a
                // match.
                if (purchaseModel != null && "1".equals(mpm.getItemtypeid())
                        && purlst.get(position).getCourse().size() > 0) {
                    purlst.get(position).getCourse().get(0).setExtendedValidityPrice("-1");
                }
                purlst.add(mpm);
            }
            // The adapter's list is replaced wholesale, so notifyDataSetChanged rebinds every row.
            adapter.purchases = purlst;
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.notifyDataSetChanged();
        } else {
            // HTTP 401 returns early, so logout happens without switching to the no-data layout.
            if (HttpURLConnection.HTTP_UNAUTHORIZED == apiResponse.code()) {
                Toast.makeText(fragment.activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                fragment.logout();
                return;
            }
            fragment.binding.noDataLayout.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<MyPurchaseResponse> apiCall, Throwable th) {
        Timber.e("onFailure: " + th);
    }

    public MyPurchaseCallback(MyPurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
