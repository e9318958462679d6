/*
 * Shows the user's subscription courses as a tabbed pager: an "All Courses" tab, then one tab for
 * each cached category that at least one subscription course belongs to. onCreateView inflates and
 * checks the layout and stores the binding. onViewCreated then gets the CourseViewModel, attaches
 * an empty CoursePagerAdapter, links the TabLayout and ViewPager both ways, shows progress and
 * asks the view model for subscription courses with this fragment as the callback. The view model
 * answers through showCourses, which fills the adapter's page list, or through showNoNetwork,
 * which hides the pager and tabs and shows the no-data panel. Every later step reads binding, so
 * onCreateView must have run first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import app.view.CourseCallbacks;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import layouts.FacultyItemBinding;
import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own CourseCallbacks, so the view model reports results straight back into this
 * fragment; only showCourses and showNoNetwork do any work.
 */
public final class SubscriptionCoursesFragment extends BasePaymentFragment implements CourseCallbacks {
  /**
   * Created in the constructor and emptied in onDestroyView.
   */
  public LinkedHashMap viewCache;
  /**
   * Set in onViewCreated; its pageList holds the tab titles, and showCourses appends to it.
   */
  public CoursePagerAdapter viewPagerAdapter;
  /**
   * Set only by onCreateView; each method below throws an uninitialized-property exception if it
   * is still null when read.
   */
  public FacultyItemBinding binding;
  /**
   * Lower-cased exam categories of the subscription courses, rebuilt on each showCourses call and
   * used only to decide which cached categories get a tab.
   */
  public ArrayList<String> courseCategories;

  /**
   * Obtained with ViewModelProvider(this), so it is scoped to this fragment rather than to the
   * activity.
   */
  public CourseViewModel courseViewModel;

  /**
   * Inflates without a parent and looks up the no-data include, the tab strip and the pager in
   * that order; when all three exist they are wrapped in the binding and the root LinearLayout is
   * returned.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_subscription_courses_layout, null, false);
    // Holds the ID currently being looked up, so the exception below names the first required view
    // not found, e.g. R.id.tab_layout when the no-data layout exists but the tabs do not.
    int id = R.id.no_data_layout;
    View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
    if (noDataView != null) {
      FolderCourseLayoutBinding noDataBinding = FolderCourseLayoutBinding.bind(noDataView);
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
      if (tabLayout != null) {
        id = R.id.view_pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
        if (viewPager != null) {
          FacultyItemBinding inflatedBinding = new FacultyItemBinding((LinearLayout) view, noDataBinding, tabLayout, viewPager, 7);
          this.binding = inflatedBinding;
          LinearLayout root = (LinearLayout) inflatedBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          return root;
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Wires the pager and tabs before requesting data, so showCourses later only has to append
   * titles and call notifyDataSetChanged.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    CoursePagerAdapter newAdapter = new CoursePagerAdapter(this.getChildFragmentManager());
    this.viewPagerAdapter = newAdapter;
    FacultyItemBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      ((ViewPager) currentBinding.viewPager).setAdapter(newAdapter);
      CoursePagerAdapter pagerAdapter = this.viewPagerAdapter;
      if (pagerAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
      } else {
        int offscreenLimit;
        // The adapter was just created with an empty page list, so getCount() is 0 here and the
        // limit becomes 1; with 4 pages it would be 3, keeping every other page alive beside the
        // current one.
        if (pagerAdapter.getCount() > 1) {
          CoursePagerAdapter countAdapter = this.viewPagerAdapter;
          if (countAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
          }

          offscreenLimit = countAdapter.getCount() - 1;
        } else {
          offscreenLimit = 1;
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          ((ViewPager) currentBinding.viewPager).setOffscreenPageLimit(offscreenLimit);
          currentBinding = this.binding;
          if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {
            ((TabLayout) currentBinding.tabLayout).setupWithViewPager((ViewPager) currentBinding.viewPager);
            currentBinding = this.binding;
            if (currentBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            } else {
              ((ViewPager) currentBinding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) currentBinding.tabLayout));
              currentBinding = this.binding;
              if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              } else {
                ((TabLayout) currentBinding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) currentBinding.viewPager));
                // Progress stays up until showCourses or showNoNetwork dismisses it.
                this.showProgress();
                CourseViewModel viewModel = this.courseViewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                  throw null;
                } else {
                  // With this fragment as the callback, the result arrives in showCourses or
                  // showNoNetwork.
                  viewModel.fetchSubscriptionCourses(this);
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onCoursesRefreshed(List<CourseModel> courses) {

  }

  /**
   * Shows the pager and tabs, hides the no-data panel, adds the "All Courses" page and then one
   * page per cached category whose lower-cased name occurs among the subscription courses'
   * categories, and finally dismisses progress.
   */
  @Override
  public void showCourses(List<CourseModel> courses) {
    FacultyItemBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      currentBinding.viewPager.setVisibility(View.VISIBLE);
      currentBinding = this.binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        currentBinding.tabLayout.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          ((FolderCourseLayoutBinding) currentBinding.noDataLayout).getRoot().setVisibility(View.GONE);
          // Reset on each call, so matching reflects only the courses the view model holds now.
          this.courseCategories = new ArrayList<>();
          CoursePagerAdapter pagerAdapter = this.viewPagerAdapter;
          if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
          } else {
            // Added first, so on the first call it lands at index 0, which getItem maps to
            // AllCourseFragment.
            pagerAdapter.pageList.add("All Courses");
            pagerAdapter.notifyDataSetChanged();
            CourseViewModel viewModel = this.courseViewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
              throw null;
            } else {
              // Collects the category of every subscription course the view model holds,
              // duplicates included.
              Iterator courseIterator = viewModel.getSubscriptionCourses().iterator();

              ArrayList<String> categories;
              while(courseIterator.hasNext()) {
                CourseModel course = (CourseModel)courseIterator.next();
                categories = this.courseCategories;
                if (categories == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                  throw null;
                }

                String examCategory = course.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory, "course.examCategory");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps lower-casing independent of the device language, so "SSC"
                // becomes "ssc" on any locale.
                examCategory = examCategory.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(examCategory, "this as java.lang.String).toLowerCase(locale)");
                categories.add(examCategory);
              }

              viewModel = this.courseViewModel;
              if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
              } else {
                // Tab order follows the order of the cached category list, not the order of the
                // courses.
                Iterator categoryIterator = viewModel.getCourseCategoriesFromCache().iterator();

                // The outer loop body runs once: the inner loop drains the iterator and the return
                // follows it.
                while(true) {
                  while(categoryIterator.hasNext()) {
                    CourseCategoryItem category = (CourseCategoryItem)categoryIterator.next();
                    categories = this.courseCategories;
                    if (categories == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                      throw null;
                    }

                    String examCategory = category.getExamCategory();
                    Intrinsics.checkNotNullExpressionValue(examCategory, "category.examCategory");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    examCategory = examCategory.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(examCategory, "this as java.lang.String).toLowerCase(locale)");
                    // Case-insensitive match: a course with "SSC" and a cached category "Ssc" both
                    // give "ssc", so one page is added for that cached entry.
                    if (categories.contains(examCategory)) {
                      pagerAdapter = this.viewPagerAdapter;
                      if (pagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                      }

                      examCategory = category.getExamCategory();
                      Intrinsics.checkNotNullExpressionValue(examCategory, "category.examCategory");
                      // The title keeps the cached category's own casing, and getItem later hands
                      // this same string to the category page.
                      pagerAdapter.pageList.add(examCategory);
                      pagerAdapter.notifyDataSetChanged();
                    }
                  }

                  // Dismissed only after every page has been added.
                  this.dismissProgress();
                  return;
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onNetworkRetry() {

  }

  /**
   * Dismisses progress, hides the pager and tabs and shows the no-data panel with the
   * no-subscription-courses message, the reverse of the visibility showCourses sets.
   */
  @Override
  public void showNoNetwork() {
    this.dismissProgress();
    FacultyItemBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      currentBinding.viewPager.setVisibility(View.GONE);
      currentBinding = this.binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        currentBinding.tabLayout.setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          ((FolderCourseLayoutBinding) currentBinding.noDataLayout).getRoot().setVisibility(View.VISIBLE);
          currentBinding = this.binding;
          if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {
            ((TextView) ((FolderCourseLayoutBinding) currentBinding.noDataLayout).messageText).setText(this.requireActivity().getResources().getString(R.string.no_sub_courses));
          }
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The fragment instance can outlive its view, so the cache is emptied here.
    this.viewCache.clear();
  }

  @Override
  public void onCourseSelected(CourseModel selectedCourse) {

  }

  public SubscriptionCoursesFragment() {
    this.viewCache = new LinkedHashMap<>();
  }

  /**
   * Supplies one fragment per entry of pageList: entry 0 is the all-courses page and each later
   * entry is a category name.
   */
  public static final class CoursePagerAdapter extends FragmentPagerAdapter {
    public ArrayList<String> pageList;

    /**
     * Every page gets "course_subscription" set to true in its arguments.
     */
    @Override
    public Fragment getItem(int position) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("course_subscription", true);
      Fragment fragment;
      if (position == 0) {
        fragment = new AllCourseFragment();
        fragment.setArguments(bundle);
      } else {
        // The page title is both the constructor argument and the "categoryId" argument, so a tab
        // titled "Ssc" gets a category page for "Ssc".
        fragment = new CategoryCoursesFragment(this.pageList.get(position));
        bundle.putString("categoryId", this.pageList.get(position));
        fragment.setArguments(bundle);
      }

      return fragment;
    }

    /**
     * Equals the number of titles, which is 0 until showCourses runs.
     */
    @Override
    public int getCount() {
      return this.pageList.size();
    }

    /**
     * Tab labels come straight from pageList.
     */
    @Override
    public CharSequence getPageTitle(int position) {
      Object title = this.pageList.get(position);
      Intrinsics.checkNotNullExpressionValue(title, "pageList[position]");
      return (CharSequence)title;
    }

    public CoursePagerAdapter(FragmentManager fm) {
      // Behavior flag 1 lets only the visible page's fragment reach the resumed state; the others
      // stop at started.
      super(fm, 1);
      Intrinsics.checkNotNull(fm);
      this.pageList = new ArrayList<>();
    }
  }
}
