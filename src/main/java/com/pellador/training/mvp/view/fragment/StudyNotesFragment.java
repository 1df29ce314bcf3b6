/*
 * Lists the notes of one study item, identified by the string passed to newInstance, in a
 * swipe-to-refresh RecyclerView inside a LoadLayout. NotePresenter.getNoteList is called with that
 * id in four places: on first listener setup, on refresh, when the fragment becomes visible and
 * from the empty-state tap. showNote then displays either the list or an empty state with its own
 * image and text. Deletion goes from the adapter's callback to presenter.deleteNote, and
 * showStudyNotesList answers a finished delete with a toast and a fresh list request.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.di.fragment.StudyNotesComponentImpl;
import com.pellador.training.di.module.MainModule;
import com.pellador.training.presenter.NotePresenter;
import com.pellador.training.adapter2.StudyNotesAdapter2;
import com.pellador.training.view.contract.NoteView;
import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadListener;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import javax.inject.Inject;

public class StudyNotesFragment extends BaseMvpFragment<NotePresenter> implements NoteView, StudyNotesAdapter2.NoteDeleteListener {

    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    private static final String TAG = "StudyNotesFragment";
    private StudyNotesAdapter2 adapter;
    /**
     * Read from the arguments in getLayoutId and passed as-is to every getNoteList call; it stays
     * null when the fragment has no arguments.
     */
    private String studyId;
    /**
     * Holds the latest visibility hint; it is only read inside setUserVisibleHint.
     */
    private boolean userVisible;

    @BindView(R.id.srl_study_note)
    SwipeRefreshLayout mSrlStudyNote;
    @BindView(R.id.ll_study_note)
    LoadLayout mLoadLayout;
    @BindView(R.id.study_notes_recycler_view)
    RecyclerView mStudyNotesRecyclerView;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    public static StudyNotesFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(TAG, param1);
        StudyNotesFragment fragment = new StudyNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            // The id is read here, so every note request relies on getLayoutId having run before
            // it.
            studyId = getArguments().getString(TAG);
        }
        return R.layout.fragment_study_notes;
    }

    @Override
    protected void initData() {
        mSrlStudyNote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses initListeners, so a pull sends exactly the same request as the
                // first load.
                initListeners();
            }
        });
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (shouldLazyLoad() && isViewCreated && userVisible) {
            // On becoming visible with a created view, this runs the base lazyLoad and then
            // requests the note list directly.
            lazyLoad();
            presenter.getNoteList(studyId);
        }
    }

    @Override
    protected void initViews() {
        StudyNotesComponentImpl.builder().mainModule(new MainModule(this, activity)).build().inject(this);
        mSrlStudyNote.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        // isViewCreated is set only after injection and color setup, so visibility-driven loads in
        // setUserVisibleHint start only from this point on.
        isViewCreated = true;
    }

    @Override
    protected void initListeners() {
        presenter.getNoteList(studyId);
    }

    @Override
    public void onNoteError(int code, String errorMsg) {

    }

    @Override
    public void onStudyNotesListError(int code, String errorMsg) {
        // Shows the same fixed toast whatever code or message arrives.
        ToastHelper.ToastUtil.show("不是自己的提问无权限删除");
    }

    @Override
    public void showNote(NoteRes response) {
        mSrlStudyNote.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // getNote() must not be null here. An empty list switches to the no-data state, and any
        // adapter from an earlier load stays attached under it.
        if (response.getNote().size() == 0) {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.note_empty);
            mLoadLayout.setNoDataText(getString(R.string.note_empty));
            mLoadLayout.setOnLoadListener(new LoadListener() {
                @Override
                public void onLoadStart() {
                    //数据为空时的点击事件
                    presenter.getNoteList(studyId);
                }
            });
        } else {
            // A fresh adapter and layout manager assignment on each non-empty result; the adapter
            // gets this fragment as its delete listener.
            adapter = new StudyNotesAdapter2(getActivity(), this, response.getNote());
            mStudyNotesRecyclerView.setLayoutManager(layoutManagerProvider.get());
            mStudyNotesRecyclerView.setHasFixedSize(false);
            mStudyNotesRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void showStudyNotesList(StudyNotesRes res) {
        // After the toast the list is requested again, which is how the deleted note leaves the
        // screen.
        ToastHelper.ToastUtil.show("删除笔记成功");
        presenter.getNoteList(studyId);
    }

    @Override
    public void deleteNote(StudyNotesRes res) {
        // The note id is sent as a string, so id 15 becomes "15".
        presenter.deleteNote(String.valueOf(res.getId()));
    }


}
