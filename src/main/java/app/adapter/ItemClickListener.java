/*
 * Handles row clicks for two different adapters through one listener class. Each constructor fixes
 * a kind, a target adapter, a boolean flag and a model, and onClick casts the stored target and
 * model back according to that kind. Kind 0 serves AllRecordViewAdapter rows with an
 * AllRecordModel, and kind 1 serves TestSeriesAdapter2 rows with a TestSeriesModel.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestSeriesModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter target;
    public final boolean flag;
    public final Object model;

    @Override
    public final void onClick(final View view) {
        // Any kind other than 0 takes the test series path. The casts there hold because kind is
        // final and only the second constructor sets it to 1.
        switch (kind) {

            case 0: {
                AllRecordViewAdapter target = (AllRecordViewAdapter) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");

                AllRecordModel model = (AllRecordModel) this.model;
                Intrinsics.checkNotNullParameter(model, "$video");
                boolean flag = (boolean) this.flag;

                // A true flag blocks opening and shows a purchase toast on the adapter's context;
                // false hands the record to openRecord.
                if (flag) {
                    Toast.makeText(target.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    target.openRecord(model);
                }
            }
            break;

            default: {
                TestSeriesAdapter2 target = (TestSeriesAdapter2) this.target;
                boolean flag = (boolean) this.flag;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;


                // Here the flag picks the handler instead: true goes to the adapter's listener,
                // false to the adapter's own handleTestClick.
                if (flag) {
                    target.listener.onTestSeriesClick(testSeriesModel);
                } else {
                    target.handleTestClick(testSeriesModel);
                }
            }
            break;
        }
    }

    public ItemClickListener(final boolean z, final AllRecordViewAdapter allRecordFragment, final AllRecordModel allRecordModel) {
        this.kind = 0;
        this.flag = z;
        this.target = allRecordFragment;
        this.model = allRecordModel;
    }

    public ItemClickListener(final TestSeriesAdapter2 testSeriesAdapter, final boolean isPurchased, final TestSeriesModel testSeriesModel) {
        this.kind = 1;
        this.target = testSeriesAdapter;
        this.flag = isPurchased;
        this.model = testSeriesModel;
    }
}
