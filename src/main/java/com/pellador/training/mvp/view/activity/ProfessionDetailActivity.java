/*
 * Shows the subcategories of one category as swipeable pages with a tab for each. initView reads
 * the category id and name from the launching intent, and initData asks the presenter for that
 * category's detail using the id. The presenter answers through showProfession or
 * onProfessionError. showProfession builds one list fragment per subcategory, gives them to a
 * pager adapter, and then titles each tab. The fragments list is shared by that step and the
 * adapter.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.ProfessionPresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.adapter2.ProfessionDetailAdapter;
import com.pellador.training.view.contract.ProfessionView;
import com.pellador.training.di.component.activity.DaggerProfessionDetailActivityComponent;
import com.pellador.training.di.module.factory.ProfessionModule;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.CourseClassifyListFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfessionDetailActivity extends BaseActivity<ProfessionPresenter> implements
        ProfessionView, ProfessionDetailAdapter.CourseClickListener {

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.profession_detail_title)
    TextView mProfessionDetailTitle;
    private int categoryId;
    /**
     * Holds the pages in category order, so index i here is page i and tab i.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCourseClick(ProfessionRes.CoursesBean bean) {

    }

    @Override
    public void onProfessionError(int errorCode, String errorMessage) {
        // Only these two codes send the user to login. Any other error is shown to the user as a
        // message.
        if (errorCode == 10002 || errorCode == 1001) {
            ToastUtil.showMessage(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            // Finishing this screen means that pressing back on the login screen does not return
            // here.
            finish();
        } else {
            ToastUtil.showMessage(errorMessage);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sends the categoryId read in initView; an intent without the "category" extra gives 0.
        mPresenter.getProfessionDetail(categoryId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the injection component with a module that wraps this activity as the view, then
        // injects this activity's fields.
        DaggerProfessionDetailActivityComponent.builder()
                .setModule(new ProfessionModule(this))
                .build()
                .inject(this);
        categoryId = getIntent().getIntExtra("category", 0);
        String categoryName = getIntent().getStringExtra("category_name");
        // If the "category_name" extra is missing, the value is null and the title shows empty
        // text.
        mProfessionDetailTitle.setText(categoryName);
        // Scrollable mode lets any number of subcategory tabs fit without being squeezed to the
        // screen width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profession_detail;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showProfession(ProfessionRes res) {
        // A null response or an empty category list leaves the pager and tabs untouched.
        if (res != null && res.getCategories().size() > 0) {

            for (int i = 0; i < res.getCategories().size(); i++) {
                ProfessionRes.CategoriesBean categoriesBean = res.getCategories().get(i);
                // Each fragment receives the subcategory's category value together with the whole
                // bean.
                CourseClassifyListFragment fragment = CourseClassifyListFragment.newInstance(categoriesBean.getCategory(), categoriesBean);
                fragments.add(fragment);
            }

            CollectPagerAdapter adapter =
                    new CollectPagerAdapter(fragments, getSupportFragmentManager());

            mViewPager.setAdapter(adapter);
            // The offscreen limit equals the page count, so every page stays alive; with 5
            // subcategories, all 5 stay loaded while swiping.
            mViewPager.setOffscreenPageLimit(fragments.size());

            // Creates one tab per adapter page. Passing false means the tabs are not rebuilt if
            // the adapter's data changes later, so the names set below remain.
            mTabLayout.setupWithViewPager(mViewPager, false);

            // Overwrites each tab's text with the subcategory name; tab i matches category i
            // because the fragments were added in the same order.
            for (int i = 0; i < res.getCategories().size(); i++) {
                ProfessionRes.CategoriesBean categoriesBean = res.getCategories().get(i);
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                tab.setText(categoriesBean.getName());
            }
        }
    }

    @OnClick({R.id.profession_detail_back})
    protected void onClick(View view) {
        if (view.getId() == R.id.profession_detail_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
