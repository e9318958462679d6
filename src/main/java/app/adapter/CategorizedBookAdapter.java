/*
 * Shows one card per CategorizedBookDataModel with the category text as its title. The adapter
 * reads the caller's list directly, so the row count and the titles always follow that list. A tap
 * on a card goes to a CategoryClickListener that is built with this adapter, the row position and
 * the selector 4.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryClickListener;
import app.view.CategorizedBookView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.bharticoncept.R;

import java.util.List;

public final class CategorizedBookAdapter extends RecyclerView.Adapter {
    public final List<CategorizedBookDataModel> categories;
    public final CategorizedBookView listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> list, CategorizedBookView bookListener) {
        this.categories = list;
        this.listener = bookListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView adds the
        // row itself.
        return new BookViewHolder(android.support.v4.media.CommonCalls.inflate(viewGroup, R.layout.category_book_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
        // The position indexes straight into categories, so the list must not change without a
        // matching notify call, or get() can throw IndexOutOfBoundsException.
        bookViewHolder.title.setText(this.categories.get(position).getCategory());
        // A new listener is made on each bind, so a recycled card carries the position of the row
        // it now shows and not its old one.
        bookViewHolder.card.setOnClickListener(new CategoryClickListener(this, position, 4));
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public BookViewHolder(View view) {
            super(view);
            // findViewById returns null when the layout lacks this id, and the first bind then
            // throws NullPointerException on card or title.
            this.card = (CardView) view.findViewById(R.id.categorized_book_card);
            this.title = (TextView) view.findViewById(R.id.categorized_book_title);
            ImageView imageView = (ImageView) view.findViewById(R.id.categorized_book_logo);
        }
    }
}
