package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;

/**
 * The "view result" link of a subjective test result: opens the result PDF in the PDF viewer,
 * titled with the link's own text. Its one caller passes the result screen, the result and 13.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final TestSubjectiveResultModel result;
    public final int action;

    public ViewClickListener(Fragment owner, TestSubjectiveResultModel result, int action) {
        this.owner = owner;
        this.result = result;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.getContext(), PdfViewerActivity.class);
        // The cast needs this listener to be set on a TextView. The link's own text becomes the
        // viewer's title.
        intent.putExtra("title", ((TextView) view).getText().toString());
        // The viewer gets the result's PDF link under "url".
        intent.putExtra("url", result.getResultPdfLink());
        owner.startActivity(intent);
    }
}
