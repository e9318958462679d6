/*
 * Handles clicks on rows of three different adapters, choosing the action from the mode fixed at
 * construction. Each constructor stores the owning adapter, the row model and a locked flag, and
 * onClick casts owner and item back to the types that mode implies. Mode 0 comes from a quiz test
 * series row and mode 1 from a recorded item row, while the free class constructor passes its mode
 * through.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import kotlin.jvm.internal.Intrinsics;
import app.fragments.QuizTestSeriesFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 and 8 have their own branches; every other value, including the fixed 1 of the record
     * constructor, falls to the default branch, which expects an AllRecordViewAdapter owner.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    /**
     * Set by the quiz and record constructors; always false for free class rows.
     */
    public final boolean locked;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter) this.owner;
                boolean locked = this.locked;
                QuizTestSeriesDataModel model = (QuizTestSeriesDataModel) this.item;
                // Locked series open the host fragment's purchase sheet. Unlocked ones reset the
                // buy listener's earlier selection before selecting this one, then show purchase
                // options for its paid flag.
                if (locked) {
                    ((QuizTestSeriesFragment) adapter.host).showPurchaseSheet(model);
                } else {
                    adapter.buyListener.resetMyTestSeries();
                    adapter.buyListener.onQuizSeriesSelected(model);
                    adapter.purchaseHelper.showPurchaseOptions(model.getIsPaid());
                }
                return;
            }
            case 8: {
                // The watch button of a live free class: YouTube links play in the YouTube
                // player, other links open in the web view.
                FreeClassAdapter adapter = (FreeClassAdapter) this.owner;
                FreeClassModel model = (FreeClassModel) this.item;
                Intent intent;
                // Only links containing vimeo.com go to the web view; any other link, whatever its
                // host, is passed unchanged as the videoId extra.
                if (!model.getFile_link().contains("vimeo.com")) {
                    intent = new Intent(adapter.context, YoutubePlayerActivity.class);
                    intent.putExtra("videoId", model.getFile_link());
                    intent.putExtra("title", model.getTitle());
                } else {
                    intent = new Intent(adapter.context, WebViewActivity.class);
                    intent.putExtra("url", model.getFile_link());
                }
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                boolean locked = this.locked;
                AllRecordViewAdapter adapter = (AllRecordViewAdapter) this.owner;
                AllRecordModel model = (AllRecordModel) this.item;
                // These throw before any work if the adapter or model is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$video");
                if (locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openRecord(model);
                }
                return;
            }
        }
    }

    public ActionClickListener(QuizTestSeriesAdapter adapter, boolean locked, QuizTestSeriesDataModel model) {
        this.mode = 0;
        this.owner = adapter;
        this.locked = locked;
        this.item = model;
    }

    /** A free class row of FreeClassAdapter; mode 8 is its watch button. */
    public ActionClickListener(FreeClassAdapter adapter, FreeClassModel model, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.locked = false;
        this.item = model;
    }

    public ActionClickListener(boolean locked, AllRecordViewAdapter adapter, AllRecordModel model) {
        this.mode = 1;
        this.locked = locked;
        this.owner = adapter;
        this.item = model;
    }
}
