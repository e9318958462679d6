package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import slider.CardSliderBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Two constructors fill the same fields from different layouts. Fields are typed as supertypes,
 * such as ViewGroup, View or Object, so that both layouts fit.
 */
public final class PlayerScreenBinding {

  public final ViewGroup mainLayout;

  /**
   * Object because one layout supplies a CardSliderBinding and the other a RelativeLayout.
   */
  public final Object profileLayout;

  public final RecyclerView playerRecycler;

  public final TextView exoSpeed;

  public final ViewGroup viewPlayer;

  public final View exoQuality;

  public final TextView heading;

  public final RelativeLayout container;

  public final NestedScrollView videoViewNest;

  public final FrameLayout mediaContent;

  public final View mediaBtn;

  public final TextView insText;

  public final View profileImage;

  public final ViewGroup videoView;

  public final TextView pdfText;

  public final TextView view;

  public final View watermark;

  /**
   * In this layout several player slots, such as viewPlayer, exoQuality and videoView, hold
   * RecyclerViews. The root mainLayout is a LinearLayout.
   */
  public PlayerScreenBinding(LinearLayout mainLayout, CardSliderBinding profileLayout,
      RecyclerView playerRecycler, TextView exoSpeed, RecyclerView viewPlayer, RecyclerView exoQuality,
      TextView heading, RelativeLayout container, NestedScrollView videoViewNest, FrameLayout mediaContent,
      SliderView mediaBtn, TextView insText, RecyclerView profileImage, RecyclerView videoView,
      TextView pdfText, TextView view, TextView watermark) {
    this.mainLayout = mainLayout;
    this.profileLayout = profileLayout;
    this.playerRecycler = playerRecycler;
    this.exoSpeed = exoSpeed;
    this.viewPlayer = viewPlayer;
    this.exoQuality = exoQuality;
    this.heading = heading;
    this.container = container;
    this.videoViewNest = videoViewNest;
    this.mediaContent = mediaContent;
    this.mediaBtn = mediaBtn;
    this.insText = insText;
    this.profileImage = profileImage;
    this.videoView = videoView;
    this.pdfText = pdfText;
    this.view = view;
    this.watermark = watermark;
  }

  /**
   * In this layout videoView is a PlayerView and viewPlayer a RelativeLayout. Code that casts
   * these fields must know which constructor built the object.
   */
  public PlayerScreenBinding(RelativeLayout container, RelativeLayout mainLayout, Button exoQuality,
      TextView exoSpeed, TextView heading, TextView insText, Button mediaBtn, FrameLayout mediaContent,
      TextView pdfText, RecyclerView playerRecycler, ImageButton profileImage, RelativeLayout profileLayout,
      PlayerView videoView, NestedScrollView videoViewNest, ImageView watermark, TextView view,
      RelativeLayout viewPlayer) {
    this.container = container;
    this.mainLayout = mainLayout;
    this.exoQuality = exoQuality;
    this.exoSpeed = exoSpeed;
    this.heading = heading;
    this.insText = insText;
    this.mediaBtn = mediaBtn;
    this.mediaContent = mediaContent;
    this.pdfText = pdfText;
    this.playerRecycler = playerRecycler;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.videoView = videoView;
    this.videoViewNest = videoViewNest;
    this.watermark = watermark;
    this.view = view;
    this.viewPlayer = viewPlayer;
  }

}
