package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import kotlin.jvm.internal.Intrinsics;
import app.fragments.QuizTestSeriesFragment;

/**
 * Mode picks the owner type: 0 means a QuizTestSeriesAdapter with a quiz item, 1 an
 * AllRecordViewAdapter with a record; each constructor fixes its mode, so the casts match.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.Adapter owner;
    public final boolean locked;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter) this.owner;
                boolean locked = this.locked;
                QuizTestSeriesDataModel model = (QuizTestSeriesDataModel) this.item;
                // Locked quizzes open the purchase sheet; unlocked ones run the show, select and
                // payment-status steps in that order.
                if (locked) {
                    ((QuizTestSeriesFragment) adapter.host).showPurchaseSheet(model);
                } else {
                    adapter.buyListener.resetMyTestSeries();
                    adapter.buyListener.onQuizSeriesSelected(model);
                    adapter.purchaseHelper.showPurchaseOptions(model.getIsPaid());
                }
                return;
            }
            default: {
                boolean locked = this.locked;
                AllRecordViewAdapter adapter = (AllRecordViewAdapter) this.owner;
                AllRecordModel model = (AllRecordModel) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$video");
                // A locked record only shows a short toast (0 is LENGTH_SHORT) and is not opened.
                if (locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", 0).show();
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

    public ActionClickListener(boolean locked, AllRecordViewAdapter adapter, AllRecordModel model) {
        this.mode = 1;
        this.locked = locked;
        this.owner = adapter;
        this.item = model;
    }
}
