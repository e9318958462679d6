package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * Study material PDFs as rows: a free or bought item opens its PDF (StudyMaterialItemHandler), any
 * other shows a lock and opens its demo PDF (StudyPdfHandler), and a tap on its row offers its
 * purchase (ClickDispatcher 9).
 */
public final class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity context;
    public final List<StudyModel> items;
    /** Every caller passes false; what true would change is not known. */
    public final boolean flag;

    public NoteAdapter(Activity context, List<StudyModel> items, boolean flag) {
        this.context = context;
        this.items = items;
        this.flag = flag;
    }

    /** The views of a pdf_row. */
    public static final class RowBinding {
        public final View root;
        public final ImageView icon;
        public final ImageView lock;
        public final TextView name;
        public final TextView time;
        public final TextView pdfButton;

        public RowBinding(View root) {
            this.root = root;
            this.icon = root.findViewById(R.id.icon);
            this.lock = root.findViewById(R.id.lock);
            this.name = root.findViewById(R.id.name);
            this.time = root.findViewById(R.id.time);
            this.pdfButton = root.findViewById(R.id.study_item_view_Btn);
        }
    }

    /** Row of an item the user may read. */
    public final class StudyMaterialItemHandler extends RecyclerView.ViewHolder {
        /**
         * The view types from getItemViewType, compared in onCreateViewHolder; the two must stay
         * different.
         */
        public static final int HANDLER_TYPE = 0;
        public final NoteAdapter adapter = NoteAdapter.this;
        public final RowBinding binding;

        public StudyMaterialItemHandler(View view) {
            super(view);
            this.binding = new RowBinding(view);
        }
    }

    /** Row of a locked item, which offers its demo. */
    public final class StudyPdfHandler extends RecyclerView.ViewHolder {
        public static final int HANDLER_TYPE = 1;
        public final NoteAdapter adapter = NoteAdapter.this;
        public final RowBinding binding;

        public StudyPdfHandler(View view) {
            super(view);
            this.binding = new RowBinding(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        StudyModel item = items.get(position);
        // An item is open when either flag is exactly "1"; null or any other value in both locks
        // it.
        boolean open = "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
        return open ? StudyMaterialItemHandler.HANDLER_TYPE : StudyPdfHandler.HANDLER_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the adapter's Activity rather than from the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.pdf_row, parent, false);
        // Both types use pdf_row; only the holder class differs, and onBindViewHolder branches on
        // it.
        return viewType == StudyMaterialItemHandler.HANDLER_TYPE ? new StudyMaterialItemHandler(view) : new StudyPdfHandler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyModel item = items.get(position);
        if (holder instanceof StudyMaterialItemHandler) {
            StudyMaterialItemHandler handler = (StudyMaterialItemHandler) holder;
            bindRow(handler.binding, item, false);
            // Case 0 opens the item's PDF; an open row's body gets no listener of its own.
            handler.binding.pdfButton.setOnClickListener(new LivePdfClickListener(handler, item, 0));
        } else {
            StudyPdfHandler handler = (StudyPdfHandler) holder;
            bindRow(handler.binding, item, true);
            // On a locked row the button opens the demo (case 1), and the row body offers the
            // purchase (9).
            handler.binding.pdfButton.setOnClickListener(new LivePdfClickListener(handler, item, 1));
            handler.binding.root.setOnClickListener(new ClickDispatcher(handler, item, 9));
        }
    }

    private void bindRow(RowBinding binding, StudyModel item, boolean locked) {
        binding.name.setText(item.getTitle());
        binding.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // A locked item shows its price under the title; an open one shows nothing there.
        binding.time.setText(locked && !AppUtils.isNullOrEmpty(item.getPrice()) ? AppUtils.formatRsPrice(item.getPrice()) : "");
        // The button stays enabled on locked rows too, because there it leads to the demo.
        binding.pdfButton.setEnabled(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
