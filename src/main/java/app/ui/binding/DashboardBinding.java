package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import slider.CardSliderBinding;

public final class DashboardBinding {
  public final Object footerCredit;

  public final LinearLayout contentLayout;

  public final View header;

  public final TextView buyButton;

  public final RelativeLayout rootView;

  public final LinearLayout infoText;

  public final View layAffiliate;

  public final View shareLayoutText;

  public final View webCard;

  public final ViewGroup layInfo;

  public final TextView textCardsList;

  public final View videoCardCarryForward;

  // The second parameter is not stored.
  public DashboardBinding(RelativeLayout rootView, LinearLayout bottomLayout,
      TextView buyButton, LinearLayout contentLayout,
      ImageView footerCredit, Button header,
      LinearLayout infoText, ImageButton layAffiliate,
      RelativeLayout layInfo, ImageView shareLayoutText,
      Button textCardsList, ImageButton videoCardCarryForward,
      Button webCard) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.contentLayout = contentLayout;
    this.footerCredit = footerCredit;
    this.header = header;
    this.infoText = infoText;
    this.layAffiliate = layAffiliate;
    this.layInfo = layInfo;
    this.shareLayoutText = shareLayoutText;
    this.textCardsList = textCardsList;
    this.videoCardCarryForward = videoCardCarryForward;
    this.webCard = webCard;
  }

  // The first parameter is not stored.
  public DashboardBinding(LinearLayout rootView, CardSliderBinding cardSlider, LinearLayout layoutNoData, RecyclerView rvCallLogsList, TextView imMoreOffers, RelativeLayout layAffiliate, LinearLayout layOffers, RecyclerView rvTest, TextView callLogsHeader, SliderView callLogs, RecyclerView stickyHeadersList, TextView recyclerView, TextView affiliate) {
    this.footerCredit = cardSlider;
    this.contentLayout = layoutNoData;
    this.header = rvCallLogsList;
    this.buyButton = imMoreOffers;
    this.rootView = layAffiliate;
    this.infoText = layOffers;
    this.layAffiliate = rvTest;
    this.shareLayoutText = callLogsHeader;
    this.webCard = callLogs;
    this.layInfo = stickyHeadersList;
    this.textCardsList = recyclerView;
    this.videoCardCarryForward = affiliate;
  }
}
