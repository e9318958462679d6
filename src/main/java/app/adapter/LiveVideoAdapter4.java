/*
 * Shows a list of live sessions in two row types. A session whose live status is "1", in any
 * letter case, gets a live row; any other session gets an upcoming row. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts
 * back to that holder, so all three must agree on the values 0 and 1. Live rows get a title,
 * thumbnail, PDF buttons and click listeners, while upcoming rows get a title, thumbnail, start
 * time and one button. Both holders build their bindings by hand and throw when a required child
 * view is missing. The adapter also starts playback screens: openExoLive sends a session's fields
 * as Intent extras, openStreaming turns a session into a record handed to streamingListener, and
 * onStreamSelected opens a chosen stream through openExoLive.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener;
import app.logging.Logger;
import app.stream.OnStreamSelectedListener;
import app.ui.binding.LiveItemBinding;
import app.ui.binding.UpcomingItemBinding;
import app.util.AppUtils;
import app.view.LiveRecordListener;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import java.util.List;

public final class LiveVideoAdapter4 extends RecyclerView.Adapter implements OnStreamSelectedListener {

    /**
     * Holder for upcoming rows, view type 0.
     */
    public final class UpcomingHolder extends RecyclerView.ViewHolder {
        public UpcomingItemBinding binding;

        public UpcomingHolder(View itemView) {
            super(itemView);
            // Each required child is looked up in turn; the icon id comes from another package's R
            // class. The first missing child throws NullPointerException naming its resource, so
            // the layout must contain all five.
            View findViewById = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (findViewById != null) {
                ImageView imageView = (ImageView) findViewById;
                // The row's root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) itemView;

                View findViewById2 = ViewBindings.findChildViewById(itemView, R.id.upcomingtext);
                if (findViewById2 != null) {
                    TextView textView = (TextView) findViewById2;

                    View findViewById3 = ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton);
                    if (findViewById3 != null) {
                        TextView textView2 = (TextView) findViewById3;

                        View findViewById4 = ViewBindings.findChildViewById(itemView, R.id.youtubelive_title);
                        if (findViewById4 != null) {
                            TextView textView3 = (TextView) findViewById4;

                            View findViewById5 = ViewBindings.findChildViewById(itemView, R.id.youtubevideobutton);
                            if (findViewById5 != null) {
                                // The root LinearLayout fills two slots of the binding, so those
                                // two slots refer to the same view.
                                this.binding = new UpcomingItemBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3, (LinearLayout) findViewById5);
                            } else {
                                StringBuilder sb = new StringBuilder("Missing required view with ID: ");
                                sb.append(itemView.getResources().getResourceName(R.id.youtubevideobutton));
                                throw new NullPointerException(sb.toString());
                            }
                        } else {
                            StringBuilder sb2 = new StringBuilder("Missing required view with ID: ");
                            sb2.append(itemView.getResources().getResourceName(R.id.youtubelive_title));
                            throw new NullPointerException(sb2.toString());
                        }
                    } else {
                        StringBuilder sb3 = new StringBuilder("Missing required view with ID: ");
                        sb3.append(itemView.getResources().getResourceName(R.id.viewpdfbutton));
                        throw new NullPointerException(sb3.toString());
                    }
                } else {
                    StringBuilder sb4 = new StringBuilder("Missing required view with ID: ");
                    sb4.append(itemView.getResources().getResourceName(R.id.upcomingtext));
                    throw new NullPointerException(sb4.toString());
                }
            } else {
                StringBuilder sb5 = new StringBuilder("Missing required view with ID: ");
                sb5.append(itemView.getResources().getResourceName(com.razorpay.R.id.icon));
                throw new NullPointerException(sb5.toString());
            }
        }
    }

    /**
     * Holder for live rows, view type 1.
     */
    public final class LiveHolder extends RecyclerView.ViewHolder {
        public static final int layoutType = 0;
        public final LiveVideoAdapter4 adapter = LiveVideoAdapter4.this;
        public LiveItemBinding binding;

        public LiveHolder(View itemView) {
            super(itemView);
            // Uses the same lookup pattern as UpcomingHolder but with eight required children; a
            // missing one throws NullPointerException naming its resource.
            View findViewById = ViewBindings.findChildViewById(itemView, R.id.data_layout);
            if (findViewById != null) {
                LinearLayout linearLayout = (LinearLayout) findViewById;

                View findViewById2 = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
                if (findViewById2 != null) {
                    ImageView imageView = (ImageView) findViewById2;

                    View findViewById3 = ViewBindings.findChildViewById(itemView, R.id.image_layout);
                    if (findViewById3 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) findViewById3;
                        // The layout's top-level view must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout topLevelView = (LinearLayout) itemView;

                        View findViewById4 = ViewBindings.findChildViewById(itemView, R.id.play);
                        if (findViewById4 != null) {
                            ImageView imageView2 = (ImageView) findViewById4;

                            View findViewById5 = ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton);
                            if (findViewById5 != null) {
                                TextView textView = (TextView) findViewById5;

                                View findViewById6 = ViewBindings.findChildViewById(itemView, R.id.viewpdfbutton2);
                                if (findViewById6 != null) {
                                    TextView textView2 = (TextView) findViewById6;

                                    View findViewById7 = ViewBindings.findChildViewById(itemView, R.id.youtubelive_title);
                                    if (findViewById7 != null) {
                                        TextView textView3 = (TextView) findViewById7;

                                        View findViewById8 = ViewBindings.findChildViewById(itemView, R.id.youtubevideobutton);
                                        if (findViewById8 != null) {
                                            // topLevelView is passed twice, so two slots of the
                                            // binding refer to the row's root view.
                                            this.binding = new LiveItemBinding(topLevelView, linearLayout, imageView, linearLayout2, topLevelView, imageView2, textView, textView2, textView3, (LinearLayout) findViewById8);
                                        } else {
                                            StringBuilder sb = new StringBuilder("Missing required view with ID: ");
                                            sb.append(itemView.getResources().getResourceName(R.id.youtubevideobutton));
                                            throw new NullPointerException(sb.toString());
                                        }
                                    } else {
                                        StringBuilder sb2 = new StringBuilder("Missing required view with ID: ");
                                        sb2.append(itemView.getResources().getResourceName(R.id.youtubelive_title));
                                        throw new NullPointerException(sb2.toString());
                                    }
                                } else {
                                    StringBuilder sb3 = new StringBuilder("Missing required view with ID: ");
                                    sb3.append(itemView.getResources().getResourceName(R.id.viewpdfbutton2));
                                    throw new NullPointerException(sb3.toString());
                                }
                            } else {
                                StringBuilder sb4 = new StringBuilder("Missing required view with ID: ");
                                sb4.append(itemView.getResources().getResourceName(R.id.viewpdfbutton));
                                throw new NullPointerException(sb4.toString());
                            }
                        } else {
                            StringBuilder sb5 = new StringBuilder("Missing required view with ID: ");
                            sb5.append(itemView.getResources().getResourceName(R.id.play));
                            throw new NullPointerException(sb5.toString());
                        }
                    } else {
                        StringBuilder sb6 = new StringBuilder("Missing required view with ID: ");
                        sb6.append(itemView.getResources().getResourceName(R.id.image_layout));
                        throw new NullPointerException(sb6.toString());
                    }
                } else {
                    StringBuilder sb7 = new StringBuilder("Missing required view with ID: ");
                    sb7.append(itemView.getResources().getResourceName(com.razorpay.R.id.icon));
                    throw new NullPointerException(sb7.toString());
                }
            } else {
                StringBuilder sb8 = new StringBuilder("Missing required view with ID: ");
                sb8.append(itemView.getResources().getResourceName(R.id.data_layout));
                throw new NullPointerException(sb8.toString());
            }
        }
    }

    /**
     * Host used to start activities and to read colours and strings.
     */
    public Activity activity;
    public Dialog dialog;
    /**
     * Clicked programmatically by onStreamSelected, so it must be assigned before that runs; a
     * null field throws there.
     */
    public ImageView hiddenPlayButton;
    /**
     * Rows in display order. Positions index this list directly, and each entry's live status
     * picks its row type.
     */
    public List<LiveVideoModel> liveVideos;
    /**
     * Receives the record that openStreaming builds, before StreamingActivity starts.
     */
    public LiveRecordListener streamingListener;

    public LiveVideoAdapter4(Activity activity, LiveRecordListener streamingListener, List<LiveVideoModel> liveVideos, Dialog dialog) {
        this.activity = activity;
        this.liveVideos = liveVideos;
        this.streamingListener = streamingListener;
        this.dialog = dialog;
    }

    /**
     * Logs the model, then starts ExoLiveActivity with the URL, the quality and the session's
     * fields as extras, including the whole model under "mainModel". qualitySelectionEnabled is
     * passed through unchanged; onStreamSelected always gives false.
     */
    public final void openExoLive(LiveVideoModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Logger.log(model.toString());
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        // The "chatID" extra takes the session's recording schedule value.
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        activity.startActivity(intent);
    }

    @Override
    public void onStreamSelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        // callOnClick runs the hidden button's listener synchronously, so that listener's work
        // happens before the new activity is requested.
        this.hiddenPlayButton.callOnClick();
        // The URL and quality come from the chosen stream, and everything else comes from the
        // session.
        openExoLive(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LiveVideoModel liveVideoModel;
        // 0 selects an upcoming row and 1 a live row; getItemViewType returns no other value.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                return;
            }
            LiveHolder liveHolder = (LiveHolder) viewHolder;
            liveVideoModel = (LiveVideoModel) this.liveVideos.get(i);
            ((TextView) liveHolder.binding.titleText).setText(liveVideoModel.getTitle());
            // An explicit thumbnail URL takes priority. Without one, the thumbnail is loaded from
            // the video's file link.
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                AppUtils.loadThumbnail(liveHolder.binding.dataLayout.getContext(), liveHolder.binding.thumbnailView, liveVideoModel.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(liveHolder.binding.dataLayout.getContext(), liveHolder.binding.thumbnailView, liveVideoModel.getFileLink());
            }
            // The thumbnail area and the whole row get separate listeners, each given the holder;
            // only the first also gets the model.
            liveHolder.binding.videoLayout.setOnClickListener(new LiveVideoClickListener2(liveHolder, liveVideoModel,0));
            liveHolder.binding.rowLayout.setOnClickListener(new ActionClickListener(liveHolder, 23));
            // The PDF buttons follow the two links. Both empty hides both buttons, and only the
            // first link set shows button 1. Both links set shows both buttons. Only the second
            // link set shows button 1 alone, with a different listener.
            if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                liveHolder.binding.pdfButton1.setVisibility(View.GONE);
                liveHolder.binding.pdfButton2.setVisibility(View.GONE);
            } else {
                // Example: with pdfLink empty and pdfLink2 set, this is true and the test below is
                // false, so control goes to the final else branch.
                boolean isNullOrEmpty = AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink());
                TextView textView = (TextView) liveHolder.binding.pdfButton1;
                // True whenever pdfLink is set, because the outer test has already ruled out both
                // links being empty.
                if (!isNullOrEmpty || AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                    TextView textView2 = (TextView) liveHolder.binding.pdfButton2;
                    if (!AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                        textView.setVisibility(View.VISIBLE);
                        textView2.setVisibility(View.GONE);
                        ((TextView) liveHolder.binding.pdfButton1).setOnClickListener(new  LivePdfClickListener(liveHolder, liveVideoModel, 10));
                    } else if (!AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                        // Each of the two buttons gets its own listener along with the model.
                        textView.setVisibility(View.VISIBLE);
                        textView2.setVisibility(View.VISIBLE);
                        ((TextView) liveHolder.binding.pdfButton1).setOnClickListener(new LiveVideoClickListener2(liveHolder, liveVideoModel, 1));
                        ((TextView) liveHolder.binding.pdfButton2).setOnClickListener(new CategoryClickListener(liveHolder, liveVideoModel, 6));
                    }
                } else {
                    // Reached only when pdfLink is empty and pdfLink2 is set. Button 1 is shown
                    // alone here, with a mode 0 LiveVideoPdfClickListener unlike the other cases.
                    textView.setVisibility(View.VISIBLE);
                    liveHolder.binding.pdfButton2.setVisibility(View.GONE);
                    ((TextView) liveHolder.binding.pdfButton1).setOnClickListener(new LiveVideoPdfClickListener(liveHolder, liveVideoModel, 0));
                }
            }
            ((ImageView) liveHolder.binding.playButton).setOnClickListener(new LiveVideoPdfClickListener(liveHolder, liveVideoModel, 1));
            // Even positions are white and odd ones grey; for example, position 3 gives 3 % 2 ==
            // 1, so its row is grey. Both branches set a colour because a recycled row keeps the
            // colour it last had.
            if (i % 2 == 0) {
                liveHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            } else {
                liveHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            }
            // Compact layout for small screens
            if (AppUtils.getScreenDiagonalInches(this.activity) <= 4.5d) {
                // -1 is MATCH_PARENT and -2 WRAP_CONTENT. The row gets weight 7, and the image and
                // info areas each get width 0 with weights 2 and 4, so they split the width 2:4.
                // Margins and padding are in pixels.
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -2, 7.0f);
                liveHolder.binding.rowLayout.setLayoutParams(layoutParams);
                android.widget.LinearLayout.LayoutParams layoutParams2 = new android.widget.LinearLayout.LayoutParams(0, -1, 2.0f);
                layoutParams2.setMargins(10, 0, 0, 0);
                liveHolder.binding.imageLayout.setLayoutParams(layoutParams2);
                android.widget.LinearLayout.LayoutParams layoutParams3 = new android.widget.LinearLayout.LayoutParams(0, -2, 4.0f);
                layoutParams3.setMargins(10, 0, 0, 0);
                liveHolder.binding.infoLayout.setLayoutParams(layoutParams3);
                liveHolder.binding.rowLayout.setPadding(5, 5, 5, 5);
            }
        } else {
            // Upcoming rows follow the same title, thumbnail and striping steps as live rows,
            // without PDF buttons.
            UpcomingHolder upcomingHolder = (UpcomingHolder) viewHolder;
            liveVideoModel = (LiveVideoModel) this.liveVideos.get(i);
            ((TextView) upcomingHolder.binding.titleText).setText(liveVideoModel.getTitle());
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                AppUtils.loadThumbnail(upcomingHolder.binding.getRoot().getContext(), (ImageView) upcomingHolder.binding.iconView, liveVideoModel.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(upcomingHolder.binding.getRoot().getContext(), (ImageView) upcomingHolder.binding.iconView, liveVideoModel.getFileLink());
            }
            UpcomingItemBinding upcomingItemBinding = upcomingHolder.binding;
            // The date text is the live_at string, a space, then the session's date and time
            // exactly as the model gives them.
            StringBuilder sb = new StringBuilder();
            sb.append(this.activity.getResources().getString(R.string.live_at));
            sb.append(" ");
            sb.append(liveVideoModel.getDateAndTime());
            upcomingItemBinding.dateText.setText(sb.toString());
            ( upcomingHolder.binding.videoButton).setOnClickListener(new ButtonClickListener(upcomingHolder, 7));
            // Same even and odd striping as live rows.
            if (i % 2 == 0) {
               upcomingHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            } else {
               upcomingHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the upcoming layout, and any other value, in practice 1, inflates the
        // live layout. attachToRoot is false because RecyclerView attaches rows itself.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upcomingrow_timetable, viewGroup, false);
            return new UpcomingHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.timetableliverow, viewGroup, false);
        return new LiveHolder(inflate2);
    }

    public final void openStreaming(LiveVideoModel liveVideoModel) {
        // The live session is copied into a record, with downloadLink2 passed before downloadLink
        // and two empty strings in the second and third positions.
        AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), "", "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
        // currentUrl becomes the first download link and secondaryUrl is cleared, whatever the
        // constructor set for them.
        allRecordModel.setCurrentUrl(liveVideoModel.getDownloadLink());
        allRecordModel.setSecondaryUrl("");
        allRecordModel.setYtFlag(liveVideoModel.getYtFlag());
        allRecordModel.setCourseId(liveVideoModel.getCourseId());
        // The record reaches the next screen only through this listener call; the Intent below
        // carries nothing but specialClass set to false.
        this.streamingListener.onRecordSelected(allRecordModel);
        Logger.log(allRecordModel.toString());
        Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        this.activity.startActivity(intent);
    }

    public int getItemCount() {
        // Must match liveVideos, since getItemViewType and onBindViewHolder index the same list.
        return this.liveVideos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Status "1" in any letter case gives a live row. Null or any other value gives an
        // upcoming row, because equalsIgnoreCase called on the literal accepts null.
        return "1".equalsIgnoreCase(((LiveVideoModel) this.liveVideos.get(position)).getLiveStatus()) ? 1 : 0;
    }
}
