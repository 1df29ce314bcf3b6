/*
 * Lists the user's notes with pull-to-refresh and with empty and failed states. Every load goes
 * through the presenter's getMineNote, and the results come back through showMyNotes,
 * onMyNotesError or onStudyNotesError. Adapter callbacks either open a course or courseware screen
 * for a note, or ask the presenter to delete a note. A study-notes result triggers a full reload
 * instead of changing the list in place.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.NoteListPresenter;
import com.pellador.training.adapter2.MyNoteAdapter;
import com.pellador.training.view.contract.NoteListView;
import com.pellador.training.di.component.MineNoteComponentImpl;
import com.pellador.training.di.factory.OrderModule;
import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.NoteItemRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import java.util.List;

public class MineNoteActivity extends BaseActivity<NoteListPresenter> implements NoteListView,
        MyNoteAdapter.NoteListener {

    @BindView(R.id.ll_note)
    LoadLayout mLoadLayout;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    @BindView(R.id.srl_note)
    SwipeRefreshLayout mSrlNote;
    @BindView(R.id.note_recycler_view)
    RecyclerView mNoteRecyclerView;

    /**
     * Replaced with a new instance on each successful load.
     */
    private MyNoteAdapter noteAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_note;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load does not set LOADING, so the layout keeps its starting state until
        // showMyNotes or an error callback changes it.
        mPresenter.getMineNote();
    }

    @Override
    protected void setListeners() {
        mSrlNote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMineNote();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MineNoteComponentImpl.builder()
                .setModule(new OrderModule(this))
                .build()
                .inject(this);
        // The spinner cycles through the three bound colours.
        mSrlNote.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @OnClick(R.id.back)
    protected void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onMyNotesError(int errorCode, String msg) {
        // On this error the spinner stops and a toast appears, but the layout state is left as it
        // was.
        mSrlNote.setRefreshing(false);
        ToastUtil.show(msg);
    }

    @Override
    public void showMyNotes(List<MyNoteRes> myNoteRes) {
        mSrlNote.setRefreshing(false);
        // An empty result switches to NO_DATA with a note-specific image and text, and tapping
        // that view starts a reload.
        if (myNoteRes.size() == 0) {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.note_empty);
            mLoadLayout.setNoDataText(getString(R.string.note_empty));
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                    mPresenter.getMineNote();
                }
            });
        } else {
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            // A fresh adapter is attached on each load, with this activity as the note listener.
            noteAdapter = new MyNoteAdapter(this, this, myNoteRes);
            mNoteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mNoteRecyclerView.setHasFixedSize(false);
            mNoteRecyclerView.setAdapter(noteAdapter);
        }
    }

    @Override
    public void onStudyNotesError(int errorCode, String msg) {
        mSrlNote.setRefreshing(false);
        // FAILED is set before the branch, so it is set even when the screen goes on to the login
        // page.
        mLoadLayout.setLayoutState(LoadState.FAILED);
        // These codes mean the session is no longer valid
        if (errorCode == 10002 || errorCode == 1001) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            this.finish();
        } else {
            ToastUtil.show(msg);
        }
        // The retry listener is attached in both branches, and the retry repeats getMineNote.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadLayout.setLayoutState(LoadState.LOADING);
                mPresenter.getMineNote();
            }
        });
    }

    @Override
    public void showStudyNotes(StudyNotesRes studyNotesRes) {
        // The whole list is fetched again instead of being updated from this result.
        mPresenter.getMineNote();
    }

    @Override
    public void onNoteOpen(MyNoteRes note, int course_type, int section_id, int orderId) {
        Intent intent = null;
        // course_type 2 opens the course detail with section, order and course ids; any other
        // value opens the courseware detail keyed by "id". Both pass the course id as a string.
        if (course_type == 2) {
            intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("section_id", section_id);
            intent.putExtra("order_id", orderId);
            intent.putExtra("course_id", String.valueOf(note.getCourse_id()));
        } else {
            intent = new Intent(this, CoursewareDetailActivity.class);
            intent.putExtra("id", String.valueOf(note.getCourse_id()));
        }
        startActivity(intent);
    }

    @Override
    public void onItemClick(NoteItemRes note) {
        // Deletes the tapped note, passing its note id as a string.
        mPresenter.deleteNote(String.valueOf(note.getNote_id()));
    }
}
