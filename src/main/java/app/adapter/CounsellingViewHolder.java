/*
 * Adapter over a list it keeps by reference, so changes to that list show only after the adapter
 * is notified. Each bind writes the session's title and a rupee price into a counselling_item
 * card. It gives the buy button a fresh DispatchClickListener holding this adapter, the session
 * and action 5. The activity supplies the resources for the price prefix.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

import app.listeners.DispatchClickListener;

/**
 * The counselling sessions, one counselling_item card each with title and price; a session's buy
 * button opens its payment sheet on the counselling screen (DispatchClickListener action 5).
 */
public final class CounsellingViewHolder extends RecyclerView.Adapter<CounsellingViewHolder.SessionHolder> {
    public final CounsellingActivity activity;
    public final List<CounsellingDataModel> sessions;

    public CounsellingViewHolder(CounsellingActivity activity, List<CounsellingDataModel> sessions) {
        this.activity = activity;
        this.sessions = sessions;
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached, because the RecyclerView adds the view itself.
        return new SessionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.counselling_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionHolder holder, int position) {
        CounsellingDataModel session = sessions.get(position);
        holder.titleView.setText(session.getCTitle());
        // The price reads as the rs string, a space, then getCPrice() as given: a price of "499"
        // shows as "<rs> 499", and a null price as "<rs> null".
        holder.priceView.setText(String.format("%s %s", activity.getResources().getString(R.string.rs), session.getCPrice()));
        // A new listener on each bind, so a recycled card's button acts on the session it now
        // shows.
        holder.buyButton.setOnClickListener(new DispatchClickListener(this, session, 5));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /** One session card. */
    public static final class SessionHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView priceView;
        public final Button buyButton;

        public SessionHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.counselling_title);
            priceView = view.findViewById(R.id.counselling_price);
            buyButton = view.findViewById(R.id.counselling_buy);
        }
    }
}
