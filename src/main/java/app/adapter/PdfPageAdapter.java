package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.TestSeriesView;

import com.bharticoncept.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDFs of a test series, one pdf_row each, shown a page at a time as the screen appends them.
 * A paid PDF shows a lock while the series is not bought; a tap opens the PDF, or tells that it
 * must be bought (LivePdfClickListener case 8); the "View PDF" of a PDF that is not locked opens it
 * (case 2).
 */
public final class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PdfHolder> {
    public final Context context;
    public final TestSeriesView listener;
    public final TestSeriesModel testSeriesModel;
    public final String purchaseStatus;
    /**
     * Starts empty; initialize swaps in a fresh list instead of clearing this one.
     */
    public List<TestPdfModel> items = new ArrayList<>();

    public PdfPageAdapter(Context context, TestSeriesView listener, TestSeriesModel testSeriesModel, String purchaseStatus) {
        this.context = context;
        this.listener = listener;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
    }

    /** The PDFs of a quiz test series; its paid flag ("0": not bought) stands for the purchase. */
    public PdfPageAdapter(Context context, TestSeriesView listener, QuizTestSeriesDataModel quizSeries) {
        // The quiz series' paid flag takes the place of the purchase status, so "0" locks its paid
        // PDFs.
        this(context, listener, new TestSeriesModel(quizSeries), quizSeries.getIsPaid());
    }

    /** Starts with no PDFs. */
    public void initialize() {
        items = new ArrayList<>();
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    /** Starts with no PDFs (the name the quiz screen uses). */
    public void setup() {
        initialize();
    }

    /** Adds a page of PDFs after those shown (the name the quiz screen uses). */
    public void addItems(List<TestPdfModel> pdfs) {
        appendItems(pdfs);
    }

    /** Adds a page of PDFs after those shown. */
    public void appendItems(List<TestPdfModel> pdfs) {
        // The start is taken before addAll. With 10 shown and a page of 5, rows 10 to 14 are
        // inserted. An empty page inserts nothing, and a null page throws.
        int start = items.size();
        items.addAll(pdfs);
        notifyItemRangeInserted(start, pdfs.size());
    }

    @Override
    public PdfHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PdfHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false));
    }

    @Override
    public void onBindViewHolder(PdfHolder holder, int position) {
        TestPdfModel pdf = items.get(position);
        holder.nameView.setText(pdf.getTitle());
        // A row is locked only when the free flag is exactly "0" and the series is unbought (null
        // or "0"). A null free flag or a status of "1" leaves it open.
        boolean locked = "0".equals(pdf.getFreeFlag()) && (purchaseStatus == null || "0".equals(purchaseStatus));
        holder.lockView.setVisibility(locked ? View.VISIBLE : View.GONE);
        // A tap on the row always goes to case 8, which decides itself whether to open the PDF or
        // ask for a purchase.
        holder.itemView.setOnClickListener(new LivePdfClickListener(this, pdf, 8));
        holder.viewButton.setOnClickListener(locked ? new LivePdfClickListener(this, pdf, 8) : new LivePdfClickListener(this, pdf, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One PDF row. */
    public static final class PdfHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView lockView;
        public final TextView viewButton;

        public PdfHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            lockView = view.findViewById(R.id.lock);
            viewButton = view.findViewById(R.id.study_item_view_Btn);
        }
    }
}
