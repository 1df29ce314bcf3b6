/*
 * Connects ProfessionDetailActivity's annotated fields and click handler to the views of its
 * layout, and releases them again. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor looks up the title, the tab layout and the pager, wires
 * the back button to onClick, and resolves the three colors. unbind may be called only once, and
 * afterwards the activity's view fields are null.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class ProfessionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfessionDetailActivity target;

  private View backView;

  @UiThread
  public ProfessionDetailActivity_ViewBinding(ProfessionDetailActivity target) {
    // Uses the whole window as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionDetailActivity_ViewBinding(final ProfessionDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.mProfessionDetailTitle = Utils.findRequiredViewAsType(source, R.id.profession_detail_title, "field 'mProfessionDetailTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profession_detail_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    ProfessionDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfessionDetailTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
