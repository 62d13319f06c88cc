/*
 * Holds typed references to the views of the fragment_discover layout, so callers can reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and hands the
 * new root to bind, or calls bind directly on a view tree that already exists. bind looks up
 * twenty-six child views by ID in a fixed order. Only when every one is found does it call the
 * private constructor, which stores them in public final fields. The first ID that is not found
 * aborts the whole binding with a NullPointerException naming that ID, so a partly filled binding
 * is never returned.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYusuanContainer;

  @NonNull
  public final PieChart pieChart;

  /**
   * Typed as LinearLayout and bound from the underscore ID rl_plan. The element in the layout must
   * be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPlan;

  /**
   * Bound from the underscore ID rl_title_bar. It is the only RelativeLayout held by this binding.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final LinearLayout rlYusuan;

  @NonNull
  public final LinearLayout rlZhangdan;

  @NonNull
  public final LinearLayout rlZichan;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFuzhai;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonthZhangdan;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvOutcomeMonth;

  @NonNull
  public final TextView tvOutcomeMonthValue;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanEmpty;

  @NonNull
  public final TextView tvPureZichan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYusuan;

  @NonNull
  public final TextView tvYusuanEmpty;

  @NonNull
  public final TextView tvYusuanLeft;

  @NonNull
  public final TextView tvYusuanLeftValue;

  @NonNull
  public final TextView tvYusuanMonth;

  @NonNull
  public final TextView tvYusuanMonthValue;

  @NonNull
  public final TextView tvZichan;

  /**
   * Private, so instances come only from bind once every view has been found. The constructor
   * stores the references and checks nothing itself.
   */
  private FragmentDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYusuanContainer, @NonNull PieChart pieChart,
      @NonNull LinearLayout rlPlan, @NonNull RelativeLayout rlTitleBar,
      @NonNull LinearLayout rlYusuan, @NonNull LinearLayout rlZhangdan,
      @NonNull LinearLayout rlZichan, @NonNull RecyclerView rvPlan, @NonNull TextView tvBalance,
      @NonNull TextView tvFuzhai, @NonNull TextView tvIncome, @NonNull TextView tvMonthZhangdan,
      @NonNull TextView tvOutcome, @NonNull TextView tvOutcomeMonth,
      @NonNull TextView tvOutcomeMonthValue, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanEmpty, @NonNull TextView tvPureZichan, @NonNull TextView tvTitle,
      @NonNull TextView tvYusuan, @NonNull TextView tvYusuanEmpty, @NonNull TextView tvYusuanLeft,
      @NonNull TextView tvYusuanLeftValue, @NonNull TextView tvYusuanMonth,
      @NonNull TextView tvYusuanMonthValue, @NonNull TextView tvZichan) {
    this.rootView = rootView;
    this.llYusuanContainer = llYusuanContainer;
    this.pieChart = pieChart;
    this.rlPlan = rlPlan;
    this.rlTitleBar = rlTitleBar;
    this.rlYusuan = rlYusuan;
    this.rlZhangdan = rlZhangdan;
    this.rlZichan = rlZichan;
    this.rvPlan = rvPlan;
    this.tvBalance = tvBalance;
    this.tvFuzhai = tvFuzhai;
    this.tvIncome = tvIncome;
    this.tvMonthZhangdan = tvMonthZhangdan;
    this.tvOutcome = tvOutcome;
    this.tvOutcomeMonth = tvOutcomeMonth;
    this.tvOutcomeMonthValue = tvOutcomeMonthValue;
    this.tvPlan = tvPlan;
    this.tvPlanEmpty = tvPlanEmpty;
    this.tvPureZichan = tvPureZichan;
    this.tvTitle = tvTitle;
    this.tvYusuan = tvYusuan;
    this.tvYusuanEmpty = tvYusuanEmpty;
    this.tvYusuanLeft = tvYusuanLeft;
    this.tvYusuanLeftValue = tvYusuanLeftValue;
    this.tvYusuanMonth = tvYusuanMonth;
    this.tvYusuanMonthValue = tvYusuanMonthValue;
    this.tvZichan = tvZichan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so lookups made from this root reach the same views
    // the fields hold.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false even when a parent is given. The parent only supplies layout
    // parameters during inflation. Attaching is done separately by addView, so root stays the
    // inflated layout rather than becoming the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null, the break
    // leaves id holding exactly that failed ID for the error message below. The first miss ends
    // the block, and later views are not searched.
    missingId: {
      id = R.id.llYusuanContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the ID is absent. The result is assigned as a LinearLayout, so a view of another type
      // with this ID throws ClassCastException instead of breaking.
      LinearLayout llYusuanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYusuanContainer == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // Layout IDs of the rl_ groups use underscores while their fields use camel case. A rename
      // on either side must keep the two matched.
      id = R.id.rl_plan;
      LinearLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_yusuan;
      LinearLayout rlYusuan = ViewBindings.findChildViewById(rootView, id);
      if (rlYusuan == null) {
        break missingId;
      }

      id = R.id.rl_zhangdan;
      LinearLayout rlZhangdan = ViewBindings.findChildViewById(rootView, id);
      if (rlZhangdan == null) {
        break missingId;
      }

      id = R.id.rl_zichan;
      LinearLayout rlZichan = ViewBindings.findChildViewById(rootView, id);
      if (rlZichan == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFuzhai;
      TextView tvFuzhai = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhai == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthZhangdan;
      TextView tvMonthZhangdan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthZhangdan == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tvOutcomeMonth;
      TextView tvOutcomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeMonth == null) {
        break missingId;
      }

      id = R.id.tvOutcomeMonthValue;
      TextView tvOutcomeMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeMonthValue == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanEmpty;
      TextView tvPlanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEmpty == null) {
        break missingId;
      }

      id = R.id.tvPureZichan;
      TextView tvPureZichan = ViewBindings.findChildViewById(rootView, id);
      if (tvPureZichan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYusuan;
      TextView tvYusuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuan == null) {
        break missingId;
      }

      id = R.id.tvYusuanEmpty;
      TextView tvYusuanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanEmpty == null) {
        break missingId;
      }

      id = R.id.tvYusuanLeft;
      TextView tvYusuanLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanLeft == null) {
        break missingId;
      }

      id = R.id.tvYusuanLeftValue;
      TextView tvYusuanLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanLeftValue == null) {
        break missingId;
      }

      id = R.id.tvYusuanMonth;
      TextView tvYusuanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanMonth == null) {
        break missingId;
      }

      id = R.id.tvYusuanMonthValue;
      TextView tvYusuanMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanMonthValue == null) {
        break missingId;
      }

      id = R.id.tvZichan;
      TextView tvZichan = ViewBindings.findChildViewById(rootView, id);
      if (tvZichan == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast happens last, so a wrong
      // root type surfaces only after every child was found.
      return new FragmentDiscoverBinding((LinearLayout) rootView, llYusuanContainer, pieChart,
          rlPlan, rlTitleBar, rlYusuan, rlZhangdan, rlZichan, rvPlan, tvBalance, tvFuzhai,
          tvIncome, tvMonthZhangdan, tvOutcome, tvOutcomeMonth, tvOutcomeMonthValue, tvPlan,
          tvPlanEmpty, tvPureZichan, tvTitle, tvYusuan, tvYusuanEmpty, tvYusuanLeft,
          tvYusuanLeftValue, tvYusuanMonth, tvYusuanMonthValue, tvZichan);
    }
    // Runs only after a break. Example: if tvPlan is absent, id still equals R.id.tvPlan, and
    // getResourceName gives its full name in package:type/entry form, ending in id/tvPlan, which
    // the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
