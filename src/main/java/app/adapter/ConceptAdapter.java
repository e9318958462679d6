/*
 * Shows a list of AllConceptModel entries as cards, each with a logo thumbnail and the concept
 * name, and attaches a click listener to every card. The list is kept by reference and read on
 * each bind and count, so changes callers make to it show only after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;
import com.bharticoncept.R;

import app.listeners.ItemClickListener;
import app.util.AppUtils;

import java.util.List;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView topicRowView;
        public TextView titleView;
        public ImageView logoView;

        public ConceptViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every later bind.
            this.topicRowView= this.itemView.findViewById(R.id.topicrowcard);
            this.titleView= this.itemView.findViewById(R.id.textviewtopic);
            this.logoView = this.itemView.findViewById(R.id.logo);
        }
    }

    public List<AllConceptModel> list;
    public String title, subtitle, link, image;
    public Context ct;

    public ConceptAdapter(Context ct, List<AllConceptModel> list, String title, String subtitle, String image, String link){
        this.ct=ct;
        this.list=list;
        this.title=title;
        this.subtitle=subtitle;
        this.image=image;
        this.link=link;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(ct).inflate(R.layout.alltopicrow,parent,false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // takes the height of its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConceptViewHolder viewHolder= (ConceptViewHolder) holder;
        AllConceptModel model=list.get(position);
        String image=model.getConcept_logo();
        AppUtils.loadThumbnail(ct,viewHolder.logoView,image);
        viewHolder.titleView.setText(model.getConcept_name());
        // The listener is rebuilt on every bind, so a recycled card always acts on the model it
        // now shows and not on one it held earlier.
        viewHolder.topicRowView.setOnClickListener(new ItemClickListener(this,model,24));
        }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
