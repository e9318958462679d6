/*
 * Shows PDF notes as striped rows with a title, price information and action buttons. items starts
 * empty and no method here fills it, so the caller must add PDFNotesDynamicListDataModel objects
 * and notify the adapter. onCreateViewHolder wraps each inflated row in a PdfNotesItemBinding.
 * onBindViewHolder uses a note's free, purchased, MRP and price strings to decide which price
 * views show, then wires click listeners that receive this adapter and the note.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import app.listeners.ActionClickListener2;
import app.ui.binding.PdfNotesItemBinding;
import app.util.AppUtils;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.bharticoncept.R;

import java.util.ArrayList;

public final class PdfNotesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A raw list read by position and cast to PDFNotesDynamicListDataModel in onBindViewHolder, so
     * any other element type throws ClassCastException.
     */
    public final ArrayList items;

    public PdfNotesAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    public static final class PdfNotesHolder extends RecyclerView.ViewHolder {
        public final PdfNotesItemBinding binding;

        public PdfNotesHolder(PdfNotesItemBinding binding) {
            // The holder's item view is the binding's root LinearLayout.
            super(binding.getLinearLayout());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PdfNotesHolder holder = (PdfNotesHolder) viewHolder;
        PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) items.get(position);
        
        // Even rows are white and odd rows grey; for example, position 5 gives 1, so its row is
        // grey.
        switch (position % 2) {
            case 0:
                ((LinearLayout) holder.binding.shareLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                ((LinearLayout) holder.binding.shareLayout).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                break;
        }
        
        ((TextView) holder.binding.nameView).setText(item.getTitle());
        ((TextView) holder.binding.nameView).setSelected(true);
        // Hidden first, so a recycled row shows the struck-out MRP only when this note qualifies
        // below.
        holder.binding.demoButton.setVisibility(View.GONE);
        
        // Without a free status no price view is shown.
        if (!AppUtils.isNullOrEmpty(item.getFreeStatus())) {
            // Both statuses must be numeric strings, or parseInt throws NumberFormatException.
            // When the free status is 1, the purchased status is never parsed, because the OR
            // short-circuits.
            boolean isFree = Integer.parseInt(item.getFreeStatus()) == 1 || 
                            Integer.parseInt(item.getPurchasedStatus()) == 1;
            
            if (isFree) {
                holder.binding.priceView.setVisibility(View.GONE);
            } else {
                // Needs both numbers present, the MRP above the price and both above zero.
                // Example: MRP "500" with price "400" qualifies. Price "0" does not, and neither
                // does MRP "400" with price "400".
                if (!AppUtils.isNullOrEmpty(item.getMrp()) && 
                          !AppUtils.isNullOrEmpty(item.getPrice()) &&
                          Integer.parseInt(item.getMrp()) > Integer.parseInt(item.getPrice()) &&
                          Integer.parseInt(item.getMrp()) > 0 &&
                          Integer.parseInt(item.getPrice()) > 0) {
                    holder.binding.actionLayout.setVisibility(View.VISIBLE);
                    holder.binding.demoButton.setVisibility(View.VISIBLE);
                    // The span starts at index 6, the colon after "Price ", and runs to the end,
                    // covering the currency and the MRP. Flag 0x21 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    StrikethroughSpan strikethrough = new StrikethroughSpan();
                    ((TextView) holder.binding.demoButton).setText(
                        String.format("Price : %s %s", 
                            context.getResources().getString(R.string.rs), 
                            item.getMrp()), 
                        TextView.BufferType.SPANNABLE
                    );
                    // Strike through everything after the "Price " label
                    ((Spannable) ((TextView) holder.binding.demoButton).getText()).setSpan(
                        strikethrough, 
                        6, 
                        ((TextView) holder.binding.demoButton).getText().toString().length(), 
                        0x21
                    );
                } else {
                    holder.binding.actionLayout.setVisibility(View.GONE);
                }
                
                // actionLayout ends up visible for every non-free note, whichever branch ran
                // above.
                holder.binding.actionLayout.setVisibility(View.VISIBLE);
                ((TextView) holder.binding.mrpView).setText(
                    String.format("%s %s", 
                        context.getResources().getString(R.string.rs), 
                        item.getPrice()));
                // A price of exactly "0" hides priceView and shows subtitleView; any other price
                // does the opposite. mrpView always shows the selling price.
                holder.binding.priceView.setVisibility(
                    "0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
                holder.binding.subtitleView.setVisibility(
                    "0".equals(item.getPrice()) ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.binding.priceView.setVisibility(View.GONE);
        }
        
        ((TextView) holder.binding.priceView).setOnClickListener(
            new ItemClickListener(this, item, 23));
            
        // The demo button appears only when the note has a demo PDF.
        holder.binding.viewDemoButton.setVisibility(
            AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);
            
        ((TextView) holder.binding.subtitleView).setOnClickListener(
            new ClickDispatcher(this, item, 3));
        ((TextView) holder.binding.viewDemoButton).setOnClickListener(
            new ActionClickListener2(this, item, 28));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false);
        // bind looks up the row's child views in the inflated layout.
        PdfNotesItemBinding binding = PdfNotesItemBinding.bind(view);
        return new PdfNotesHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
