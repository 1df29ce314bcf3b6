/*
 * Handles an activity-scoped note list with two requests, both run through the shared ImageLoader
 * instance and bound to ActivityEvent.DESTROY. deleteNote reports through the study-notes
 * callbacks, and getMineNote loads the user's notes as a list. The two methods use separate error
 * callbacks, so the view can tell a failed delete from a failed load.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.CatalogContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.NoteListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class NoteListPresenter extends BasePresenter<NoteListView, CatalogContract> {
    private static final String TAG = NoteListPresenter.class.getSimpleName();

    public NoteListPresenter(NoteListView view, CatalogContract model) {
        super(view, model);
    }

    /**
     * A delete returns StudyNotesRes and goes to showStudyNotes. The view therefore gets the
     * delete's outcome through the same method it would use for study-note data.
     */
    public void deleteNote(String vodid){
        ImageLoader.getInstance().execute(ApiRequests.deleteNote(vodid), new HttpDataObserver<StudyNotesRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"deleteNote-------fail");
                if(view!=null){
                    view.onStudyNotesError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, StudyNotesRes data) {
                Logger.log(TAG,"deleteNote-------success");
                Logger.log(TAG,"deleteNote-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showStudyNotes(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    public void getMineNote(){
        // The observer's type argument is a List, so the payload comes already typed as
        // List<MyNoteRes>.
        ImageLoader.getInstance().execute(ApiRequests.getMineNote(), new HttpDataObserver<List<MyNoteRes>>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getMineNote-------fail");
                if(view!=null){
                    view.onMyNotesError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, List<MyNoteRes> data) {
                Logger.log(TAG,"getMineNote-------success");
                // Gson writes the list as a JSON array in the log, for example "[]" for an empty
                // result.
                Logger.log(TAG,"getMineNote-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showMyNotes(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
