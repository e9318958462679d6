/*
 * Lists course cards in a RecyclerView, with null entries in the list standing for loading rows.
 * getItemViewType maps each entry to type 0 (course) or 1 (loading), and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills a course card and picks which buttons
 * show from the course's paid flag. Every button gets a click listener built from this adapter,
 * the course and a numeric tag, and CourseActionListener's default methods send the open actions
 * on to onCourseClicked. Callers grow the list with addItems, drop the last row with
 * removeLastItem, or change courseItems directly and call refreshItems.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CourseUtils;
import app.listeners.ActionClickListener2;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.WebViewBinding2;
import app.util.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final CourseActionListener listener;
  /**
   * Only affects free courses, where it decides whether the first button (pointArray) is visible;
   * paid cards hide that button regardless.
   */
  public final boolean showFirstButton;
  /**
   * Raw list of CourseModel entries where a null entry is a loading row; every cast in this
   * adapter assumes nothing else is stored here.
   */
  public final ArrayList courseItems;

  public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final CourseCardBinding binding;

    public CourseViewHolder(View view) {
      super(view);
      CourseCardBinding bind = CourseCardBinding.bind(view);
      this.binding = bind;
    }
  }

  public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view) {
      super(view);
      WebViewBinding2.bind(view);
    }
  }

  public interface CourseActionListener {
    void onCourseClicked(CourseModel courseModel);

    void onCourseShared(CourseModel courseModel);

    void onShareClicked(CourseModel courseModel);

    void onWatchClicked(CourseModel courseModel);

    /** The button of a paid course card (DispatchClickListener 11): opens the course. */
    default void onCourseSelected(CourseModel courseModel) {
      onCourseClicked(courseModel);
    }

    /** The first button of a free course card (ItemClickListener 9): opens the course. */
    default void onCourseClick(CourseModel courseModel) {
      onCourseClicked(courseModel);
    }

    /** The open button of a free course card (ActionClickListener2 12): opens the course. */
    default void openFreeCourse(CourseModel courseModel) {
      onCourseClicked(courseModel);
    }
  }

  public CourseAdapter6(CourseActionListener listener, boolean showFirstButton) {
    super();
    this.listener = listener;
    this.showFirstButton = showFirstButton;
    this.courseItems = new ArrayList<>();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: items [A, B, null] give types 0, 0, 1, so only the last row uses the loading
    // layout.
    return ((CourseModel) this.courseItems.get(position)) == null ? 1 : 0;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 gets the course card; every other type, including the 1 used for null entries, gets
    // the loading layout.
    if (viewType == 0) {
      View inflate = CourseUtils.inflate(parent, R.layout.folder_course_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)");
      return new CourseViewHolder(inflate);
    } else if (viewType != 1) {
      View inflate2 = CourseUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   …m_loading, parent, false)");
      return new LoadingViewHolder(inflate2);
    } else {
      View inflate3 = CourseUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   …m_loading, parent, false)");
      return new LoadingViewHolder(inflate3);
    }
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Course rows reset every button's visibility and listener on each bind, because holders are
    // recycled between free and paid courses.
    if (holder instanceof CourseViewHolder) {
      CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
      Object obj = this.courseItems.get(position);
      CourseModel courseModel = (CourseModel) obj;
      CourseCardBinding courseCardBinding = courseViewHolder.binding;
      ((TextView) courseCardBinding.viewport).setText(courseModel.getCourseName());
      CardView cardView = (CardView) courseCardBinding.rootLayout;
      AppUtils.loadThumbnail(cardView.getContext(), (ImageView) courseCardBinding.scaleBuffer, courseModel.getCourseThumbnail());
      // Objects.equals sends a null paid flag into the paid branch instead of throwing; only the
      // exact string "0" counts as free.
      if (Objects.equals(courseModel.getIsPaid(), "0")) {
        ((Button) courseCardBinding.pointArray).setVisibility(this.showFirstButton ? View.VISIBLE : View.GONE);
        ((Button) courseCardBinding.inverseMatrix).setVisibility(View.VISIBLE);
        ((Button) courseCardBinding.tempMatrix).setVisibility(View.VISIBLE);
        ((Button) courseCardBinding.pixelMatrix).setVisibility(View.GONE);
      } else {
        ((Button) courseCardBinding.pointArray).setVisibility(View.GONE);
        ((Button) courseCardBinding.inverseMatrix).setVisibility(View.GONE);
        ((Button) courseCardBinding.tempMatrix).setVisibility(View.GONE);
        ((Button) courseCardBinding.pixelMatrix).setVisibility(View.VISIBLE);
      }
      ((Button) courseCardBinding.pixelMatrix).setOnClickListener(new DispatchClickListener(this, courseModel, 11));
      ((Button) courseCardBinding.pointArray).setOnClickListener(new ItemClickListener(this, courseModel, 9));
      ((Button) courseCardBinding.inverseMatrix).setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, courseModel, 14));
      ((Button) courseCardBinding.tempMatrix).setOnClickListener(new ActionClickListener2(this, courseModel, 12));
    } else if (holder instanceof LoadingViewHolder) {
      LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
    }
  }

  public int getItemCount() {
    return this.courseItems.size();
  }

  /** Redraws every row after the course list was changed in place (cleared for a reload). */
  public final void refreshItems() {
    notifyDataSetChanged();
  }

  public final void addItems(List<? extends CourseModel> data) {
    // Appends after any existing rows, including a null placeholder, then redraws the whole list.
    this.courseItems.addAll(data);
    notifyDataSetChanged();
  }

  public final void removeLastItem() {
    // Requires a non-empty list, since remove(-1) throws on an empty one. After removal
    // getItemCount() equals the removed index: with 5 rows, index 4 is removed and
    // notifyItemRemoved(4) is sent.
    this.courseItems.remove(getItemCount() - 1);
    notifyItemRemoved(getItemCount());
  }
}
