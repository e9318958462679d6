/*
 * Dispatches clicks from MainActivity views to one of six actions chosen by the index given at
 * construction. The actions are: opening SearchActivity from the dashboard, opening search with an
 * empty query, launching a mail app, opening the dialer, revealing the coupon layout, and
 * submitting the entered coupon code. Each instance is tied to one activity and one fixed action.
 * Indices above 4, and negatives, all reach the coupon submission branch.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.bharticoncept.R;

import java.util.Objects;

public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                int i = MainActivity.requestCode;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, SearchActivity.class);
                // SearchActivity is told where it was opened from through the ScreenName extra set
                // to Dashboard.
                intent.putExtra("ScreenName", "Dashboard");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                int i = MainActivity.requestCode;
                this.activity.openSearch("");
                break;
            }
            case 2: {
                int i = MainActivity.requestCode;
                Objects.requireNonNull(activity);
                try {
                    // An empty mailto URI asks for any mail app without a recipient. If no
                    // activity handles it, startActivity throws, and a short toast is shown
                    // instead of the click crashing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                } catch (Exception unused) {
                    Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                int i = MainActivity.requestCode;
                Objects.requireNonNull(activity);
                // An empty tel URI opens the dialer with no number; as in the mail case, a
                // missing dialer app is caught and a toast is shown.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:"));
                try {
                    activity.startActivity(intent2);
                } catch (Exception unused) {
                    Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                // Only makes the coupon layout visible; nothing is sent until the submit action
                // runs.
                this.activity.binding.couponLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // An empty coupon field shows the coupon alert string and sends no request.
                if (android.support.v4.media.CommonCalls.isEmpty((EditText) activity.binding.inputField)) {
                    Toast.makeText( activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the typed code, an empty second field, and the
                    // activity's courseId and batchId as strings; for example, courseId 12 becomes
                    // "12".
                    DiscountRequestModel discountRequestModel = new DiscountRequestModel(((EditText) activity.binding.inputField).getText().toString(), "", String.valueOf(activity.courseId), String.valueOf(activity.batchId));
                    activity.discountViewModel.discount(activity, discountRequestModel);
                }
                break;
            }
        }
    }

    public MainClickListener(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }
}
