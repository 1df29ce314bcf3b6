/*
 * Runs a question-bank practice session for one exam category and submits the answers when the
 * user leaves. initView injects the presenter and reads the category id from the intent. initData
 * asks for the category's question types and puts a fresh PracticeRes record on the application
 * object, which the practice fragments fill while the user answers. showPracticeType builds a tab
 * and a fragment for each known question sort id and selects the tab to resume. Fragments report a
 * finished section through the four completion callbacks, which move to a later tab. The back
 * button and the back key remove duplicate answers, serialize the record to JSON and submit it;
 * showPracticeFinish closes the activity only after that succeeds.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.PracticeActivityComponent;
import com.pellador.training.di.factory.ShippingModule;
import com.pellador.training.presenter.PracticeTypePresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.view.contract.PracticeFinishView;
import com.pellador.training.mvp.model.entity.res.PracticeFinishRes;
import com.pellador.training.mvp.model.entity.res.PracticeItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.model.entity.res.PracticeTypeRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.CaseAnalysisFragment;
import com.pellador.training.mvp.view.fragment.MultipleFragment;
import com.pellador.training.mvp.view.fragment.RadioFragment;
import com.pellador.training.mvp.view.fragment.ShortAnswerFragment;
import com.pellador.training.mvp.view.fragment.TrueFalseFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class PracticeActivity extends BaseActivity<PracticeTypePresenter> implements PracticeFinishView, RadioFragment.RadioCallback,
        MultipleFragment.OnFinishListener, TrueFalseFragment.PracticeCompleteListener, ShortAnswerFragment.OnFinishListener {
    @BindView(R.id.practice_tab_layout)
    TabLayout mPracticeTabLayout;
    @BindView(R.id.practice_view_pager)
    NoTouchViewPager mPracticeViewPager;
    @BindView(R.id.practice_name)
    TextView mPracticeName;
    @BindView(R.id.total_num)
    TextView mTotalNum;
    private CollectPagerAdapter pagerAdapter;
    /**
     * fragments and tabTitles are parallel lists, so the title at index i labels the fragment at
     * index i. Both are rebuilt on each showPracticeType call.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Read from the "exam_category_id" string extra. It is null if the extra is missing, and it is
     * passed unchanged to the presenter and to every fragment.
     */
    private String examCategoryId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // examCategoryId is set in initView, so initView must have run before this, or a null id
        // is requested and stored.
        mPresenter.getPracticeType(examCategoryId);
        // Replaces any earlier shared record with a new one of type 1 that holds only the category
        // id. saveCurrentPractice later reads and edits this record's data.
        PracticeRes practiceRes = new PracticeRes();
        practiceRes.setType(1);
        practiceRes.setMessage("题库练习");
        PracticeItemRes practiceItemRes = new PracticeItemRes();
        practiceItemRes.setOpt_category_id(examCategoryId);
        practiceRes.setData(practiceItemRes);
        PelladorApplication.getInstance().setPractice(practiceRes);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is injected here, and every later mPresenter call depends on it.
        PracticeActivityComponent.builder().setModule(new ShippingModule(this)).build().inject(this);
        examCategoryId = getIntent().getStringExtra("exam_category_id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_practice;
    }

    @Override
    public void showPracticeFinish(PracticeFinishRes practiceFinishRes) {
        // The activity closes only after a successful submission. On a failed one it stays open,
        // except when the error code forces a new login.
        finish();
    }

    @Override
    public void onFinishError(int code, String msg) {
        // Submission errors get the same handling as type-loading errors, including the forced new
        // login on code 10002.
        onPracticeTypeError(code, msg);
    }

    @Override
    public void showPracticeType(PracticeTypeRes practiceTypeRes) {
        mPracticeName.setText(practiceTypeRes.getCategory_name_desc());
        mTotalNum.setText("共" + practiceTypeRes.getSum_total() + "题");
        // Both lists are emptied so that a repeated response replaces the tabs instead of adding a
        // second set.
        if (fragments != null) {
            fragments.clear();
        }
        if (tabTitles.size() != 0) {
            tabTitles.clear();
        }
        List<PracticeTypeRes.CategorSortValuesBean> categor_sort_values = practiceTypeRes.getCategor_sort_values();
        // Sort id 1 maps to TrueFalseFragment, 3 to RadioFragment, 5 to MultipleFragment, 7 to
        // ShortAnswerFragment and 9 to CaseAnalysisFragment; any other id adds no tab. For
        // example, sort values [3, 2, 9] give tabs Radio at index 0 and CaseAnalysis at index 1.
        for (int i = 0; i < categor_sort_values.size(); i++) {
            if (categor_sort_values.get(i).getCategory_sort_id() == 1) {
                tabTitles.add("判断题");
                fragments.add(TrueFalseFragment.newInstance(examCategoryId, this));
            } else if (categor_sort_values.get(i).getCategory_sort_id() == 3) {
                tabTitles.add("单选题");
                fragments.add(RadioFragment.newInstance(examCategoryId, this));
            } else if (categor_sort_values.get(i).getCategory_sort_id() == 5) {
                tabTitles.add("多选题");
                fragments.add(MultipleFragment.newInstance(examCategoryId, this));
            } else if (categor_sort_values.get(i).getCategory_sort_id() == 7) {
                tabTitles.add("简答题");
                fragments.add(ShortAnswerFragment.newInstance(examCategoryId, this));
            } else if (categor_sort_values.get(i).getCategory_sort_id() == 9) {
                tabTitles.add("案例分析题");
                // Unlike the other fragments, CaseAnalysisFragment gets no completion callback, so
                // no tab follows it automatically.
                fragments.add(CaseAnalysisFragment.newInstance(examCategoryId));
            }
        }
        // The tabs are created from the adapter set below. The loop after it then writes each
        // title by index from tabTitles, which is correct only while both lists have the same
        // length.
        mPracticeTabLayout.setupWithViewPager(mPracticeViewPager, false);
        pagerAdapter = new CollectPagerAdapter(fragments, getSupportFragmentManager());
        mPracticeViewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < fragments.size(); i++) {
            mPracticeTabLayout.getTabAt(i).setText(tabTitles.get(i));
        }
        // Selects the tab whose title matches opt_category_sort_id, using the same
        // id-to-title mapping as above. If that category has no tab, nothing is called.
        if ("1".equals(practiceTypeRes.getOpt_category_sort_id())) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("判断题".equals(tabTitles.get(i))) {
                    mPracticeTabLayout.getTabAt(i).select();
                }
            }
        } else if ("3".equals(practiceTypeRes.getOpt_category_sort_id())) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("单选题".equals(tabTitles.get(i))) {
                    mPracticeTabLayout.getTabAt(i).select();
                }
            }
        } else if ("5".equals(practiceTypeRes.getOpt_category_sort_id())) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("多选题".equals(tabTitles.get(i))) {
                    mPracticeTabLayout.getTabAt(i).select();
                }
            }
        } else if ("7".equals(practiceTypeRes.getOpt_category_sort_id())) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("简答题".equals(tabTitles.get(i))) {
                    mPracticeTabLayout.getTabAt(i).select();
                }
            }
        } else if ("9".equals(practiceTypeRes.getOpt_category_sort_id())) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if ("案例分析题".equals(tabTitles.get(i))) {
                    mPracticeTabLayout.getTabAt(i).select();
                }
            }
        }

    }

    @Override
    public void onPracticeTypeError(int code, String msg) {
        // Code 10002 shows the re-login message, opens RegisteredLoginActivity and closes this
        // screen. Any other code only shows the server's message.
        if (code == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    @OnClick({R.id.practice_back})
    protected void onClick(View view) {
        if (view.getId() == R.id.practice_back) {
            // Duplicates are removed before serializing, so the logged JSON and the submitted JSON
            // are the same cleaned record.
            saveCurrentPractice();
            Logger.i("题库提交", "PracticeActivity---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
            mPresenter.practiceFinish(new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the system does not close the activity.
        // Closing is left to showPracticeFinish after the submission succeeds.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveCurrentPractice();
                Logger.i("题库提交", "PracticeActivity---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
                mPresenter.practiceFinish(new Gson().toJson(PelladorApplication.getInstance().getPractice()));
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Works on the shared record in place, and relies on the record seeded in initData having its
     * data set.
     */
    private void saveCurrentPractice() {
        PracticeRes practiceRes = PelladorApplication.getInstance().getPractice();
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        values = removeDuplicateQuestions(values);
        data.setValues(values);
        practiceRes.setData(data);
        PelladorApplication.getInstance().setPractice(practiceRes);
    }

    /**
     * Keeps the first entry for each question_id and removes later entries with the same id, in
     * place, keeping the original order. Example with ids [a, b, a, c, b]: with i=0, the a at
     * index 2 is removed, giving [a, b, c, b]; with i=1, the b at index 3 is removed, giving [a,
     * b, c]. A null or empty list is returned unchanged.
     */
    private List removeDuplicateQuestions(List<PracticeItemRes.QuestionIdBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getQuestion_id().equals(list.get(j).getQuestion_id())) {
                        list.remove(j);
                        j--;//集合移除元素后指针前移
                    }
                }
            }
            return list;
        }
        return list;
    }

    /**
     * Searches from index 1 for the first CaseAnalysisFragment, then shows a toast and selects
     * that tab. With at most one fragment it shows a last-item toast. If no tab matches, nothing
     * happens.
     */
    @Override
    public void onFinish() {
        if (fragments.size() > 1) {
            for (int i = 1; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof CaseAnalysisFragment) {
                    ToastUtil.show("简答已完成,当前为案例分析题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                }
            }
        } else {
            ToastUtil.show("当前已经是最后一题");
        }
    }

    /**
     * Selects the first tab from index 1 on that holds a TrueFalse, ShortAnswer or CaseAnalysis
     * fragment, whichever comes first in tab order. For example, tabs [Radio, Multiple,
     * CaseAnalysis] lead to index 2.
     */
    @Override
    public void onFinish2() {
        if (fragments.size() > 1) {
            for (int i = 1; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof TrueFalseFragment) {
                    ToastUtil.show("多选题已完成,当前为判断题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof ShortAnswerFragment) {
                    ToastUtil.show("多选题已完成,当前为简答题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof CaseAnalysisFragment) {
                    ToastUtil.show("多选题已完成,当前为案例分析题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                }
            }
        } else {
            ToastUtil.show("当前已经是最后一题");
        }
    }

    /**
     * Any fragment type except RadioFragment qualifies, and the first one from index 1 on wins.
     * For example, tabs [TrueFalse, Radio, Multiple] skip index 1 and select index 2. Index 0 is
     * never a candidate.
     */
    @Override
    public void onFinish3() {
        if (fragments.size() > 1) {
            for (int i = 1; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof MultipleFragment) {
                    ToastUtil.show("单选题已完成,当前为多选题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof TrueFalseFragment) {
                    ToastUtil.show("单选题已完成,当前为判断题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof ShortAnswerFragment) {
                    ToastUtil.show("单选题已完成,当前为简答题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof CaseAnalysisFragment) {
                    ToastUtil.show("单选题已完成,当前为案例分析题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                }
            }
        } else {
            ToastUtil.show("当前已经是最后一题");
        }
    }

    /**
     * Only a ShortAnswerFragment or CaseAnalysisFragment tab after index 0 can be selected.
     * Otherwise nothing happens unless there is at most one fragment.
     */
    @Override
    public void onPracticeComplete() {
        if (fragments.size() > 1) {
            for (int i = 1; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof ShortAnswerFragment) {
                    ToastUtil.show("判断题已完成,当前为简答题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                } else if (fragments.get(i) instanceof CaseAnalysisFragment) {
                    ToastUtil.show("判断题已完成,当前为案例分析题");
                    mPracticeTabLayout.getTabAt(i).select();
                    break;
                }
            }
        } else {
            ToastUtil.show("当前已经是最后一题");
        }
    }
}
