/*
 * Lists quiz test series as rows, each with a logo, a title, a striped background and a line
 * counting free and premium tests. onBindViewHolder works out from the paid flag and the offer
 * price whether a row is a limited-time offer, and that decides which buttons show and whether the
 * share layout is enabled. Click listeners get this adapter plus the model or the position. The
 * public items list starts empty and is the only data the adapter reads.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.ProductItemBinding;
import app.util.AppUtils;
import app.view.DynamicLinkView;
import app.view.TestSeriesListener;
import app.view.TestSeriesListener2;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public final class QuizTestSeriesAdapter extends RecyclerView.Adapter<QuizTestSeriesAdapter.TestSeriesViewHolder> {
  public final TestSeriesListener buyListener;
  public final Host host;
  public List<QuizTestSeriesDataModel> items;
  public final TestSeriesListener2 purchaseHelper;
  public final DynamicLinkView shareHelper;

  /**
   * Declares no methods; the adapter only stores it.
   */
  public interface Host {
  }

  public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
    public final ProductItemBinding binding;

    public TestSeriesViewHolder(ProductItemBinding binding) {
      super(binding.getLinearLayout());
      this.binding = binding;
    }
  }

  public QuizTestSeriesAdapter(Host host, TestSeriesListener buyListener, TestSeriesListener2 purchaseHelper, DynamicLinkView shareHelper) {
    this.host = host;
    this.items = new ArrayList<>();
    this.buyListener = buyListener;
    this.purchaseHelper = purchaseHelper;
    this.shareHelper = shareHelper;
  }

  public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TestSeriesViewHolder(ProductItemBinding.bindShareView(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false)));
  }

  public void onBindViewHolder(TestSeriesViewHolder holder, int position) {
    QuizTestSeriesDataModel model = this.items.get(position);
    // A row is an offer when its paid flag is "0" and its offer price is above zero. A null paid
    // flag throws NullPointerException, and a non-numeric offer price throws
    // NumberFormatException.
    boolean isLimitedTimeOffer = model.getIsPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0;
    // Even positions get white and odd ones grey, so rows alternate.
    if (position % 2 == 0) {
      ((LinearLayout) holder.binding.shareLayout).setBackgroundColor(holder.binding.getLinearLayout().getResources().getColor(R.color.white));
    } else {
      ((LinearLayout) holder.binding.shareLayout).setBackgroundColor(holder.binding.getLinearLayout().getResources().getColor(R.color.background_list_grey));
    }
    AppUtils.loadThumbnail(holder.binding.getLinearLayout().getContext(), (ImageView) holder.binding.iconView, model.getLogo());
    ((TextView) holder.binding.priceView).setText(model.getTitle());
    ((LinearLayout) holder.binding.subtitleView).setVisibility(View.GONE);
    // Offer rows show the demo button and disable the share layout; other rows hide the button and
    // re-enable the layout, which matters because holders are recycled.
    if (isLimitedTimeOffer) {
      ((Button) holder.binding.viewDemoButton).setVisibility(View.VISIBLE);
      ((LinearLayout) holder.binding.shareLayout).setEnabled(false);
    } else {
      ((Button) holder.binding.viewDemoButton).setVisibility(View.GONE);
      ((LinearLayout) holder.binding.shareLayout).setEnabled(true);
    }
    // Counts are shown only when all four fields are present and non-empty; otherwise the mrp text
    // is cleared.
    if (!(model.getFreetest() == null || model.getTotaltesttitle() == null || model.getFreetestpdf() == null || model.getPaidtestpdf() == null || model.getFreetest().isEmpty() || model.getTotaltesttitle().isEmpty() || model.getFreetestpdf().isEmpty() || model.getPaidtestpdf().isEmpty())) {
      // Worked example: freetest 2, freetestpdf 1, totaltesttitle 10 and paidtestpdf 3 give
      // totalQuiz 3, totalPDF 13 and premium_quizpdf 13 - (1 + 2) = 10, so the four-part text is
      // shown.
      int totalQuiz = Integer.parseInt(model.getFreetest()) + Integer.parseInt(model.getFreetestpdf());
      int totalPDF = Integer.parseInt(model.getTotaltesttitle()) + Integer.parseInt(model.getPaidtestpdf());
      // premium_quiz holds the free test count, which makes the premium figure equal to totalPDF
      // minus totalQuiz.
      int premium_quiz = Integer.parseInt(model.getFreetest());
      int premium_quizpdf = totalPDF - (Integer.parseInt(model.getFreetestpdf()) + premium_quiz);
      // Zero in both counts clears the text; zero in only one count shows the other count with its
      // own label.
      if (totalQuiz == 0 && premium_quizpdf == 0) {
        ((TextView) holder.binding.mrpView).setText("");
      } else if (totalQuiz == 0) {
        ((TextView) holder.binding.mrpView).setText(String.format("%s %s", new Object[]{Integer.valueOf(premium_quizpdf), holder.binding.getLinearLayout().getResources().getString(R.string.premium_tests)}));
      } else if (premium_quizpdf == 0) {
        ((TextView) holder.binding.mrpView).setText(String.format("%s %s", new Object[]{Integer.valueOf(totalQuiz), holder.binding.getLinearLayout().getResources().getString(R.string.free_test)}));
      } else {
        ((TextView) holder.binding.mrpView).setText(String.format("%s %s %s %s", new Object[]{Integer.valueOf(totalQuiz), holder.binding.getLinearLayout().getResources().getString(R.string.free_test_plus), Integer.valueOf(premium_quizpdf), holder.binding.getLinearLayout().getResources().getString(R.string.premium_tests)}));
      }
    } else {
      ((TextView) holder.binding.mrpView).setText("");
    }
    ((LinearLayout) holder.binding.shareLayout).setOnClickListener(new ActionClickListener(this, isLimitedTimeOffer, model));
    ((Button) holder.binding.viewDemoButton).setOnClickListener(new ItemClickListener(this, model, 29));
    ((LinearLayout) holder.binding.subtitleView).setOnClickListener(new ClickListener(this, position, 3));
    ((Button) holder.binding.nameView).setVisibility(isLimitedTimeOffer ? View.VISIBLE : View.GONE);
    ((Button) holder.binding.nameView).setOnClickListener(new LivePdfClickListener(this, model, 3));
  }

  public int getItemCount() {
    return this.items.size();
  }
}
