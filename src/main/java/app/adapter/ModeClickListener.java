package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestSeriesModel;

/**
 * The demo button of a test series row in TestSeriesAdapter2 (mode 3): opens the series, without
 * buying it, so that its free tests can be tried.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final TestSeriesAdapter2 adapter;
    public final TestSeriesModel testSeries;
    public final int mode;

    public ModeClickListener(TestSeriesAdapter2 adapter, TestSeriesModel testSeries, int mode) {
        this.adapter = adapter;
        this.testSeries = testSeries;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Whatever mode holds, the tap only hands the series to the adapter's viewHandler.
        adapter.viewHandler.onTestSeriesSelected(testSeries);
    }
}
