/*
 * Loads and deletes study notes for a fragment-based NoteView. getNoteList fetches the notes for a
 * user, and deleteNote removes one note by id. Both send their request through
 * ImageLoader.getClient() and report through an anonymous observer that logs the outcome and calls
 * the view. Both are bound to FragmentEvent.DESTROY rather than an activity event, so they end
 * with the fragment.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.ProfileApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.NoteView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class NotePresenter extends BasePresenter<NoteView, ProfileApi>
{
	private static final String TAG = NotePresenter.class.getSimpleName();

	public NotePresenter(NoteView view, ProfileApi layer)
	{
		super(view, layer);
	}

	public void deleteNote(String studentNoteId)
	{
		// The delete request returns a StudyNotesRes rather than a plain status, and the view
		// receives it as a list.
		ImageLoader.getClient().request(ApiRequests.deleteNote(studentNoteId), new HttpDataObserver<StudyNotesRes>()
		{
			@Override
			public void onSuccess(int code, StudyNotesRes response)
			{
				Logger.log(TAG, "deleteNote-------success");
				Logger.log(TAG, "deleteNote-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// A successful delete goes to showStudyNotesList, not to a separate deletion
					// callback. The view is expected to redraw its list from this response rather
					// than removing the note locally.
					view.showStudyNotesList(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "deleteNote-------fail");
				if (view != null)
				{
					// A failed delete reaches the view through the list error method, so the view
					// cannot tell a failed delete from a failed list load.
					view.onStudyNotesListError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
	}

	/**
	 * userId is passed straight to the request builder, and an empty or null id is not checked
	 * here.
	 */
	public void getNoteList(String userId)
	{
		ImageLoader.getClient().request(ApiRequests.getNoteList(userId), new HttpDataObserver<NoteRes>()
		{
			@Override
			public void onSuccess(int code, NoteRes response)
			{
				Logger.log(TAG, "getNoteList-------success");
				Logger.log(TAG, "getNoteList-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					view.showNote(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getNoteList-------fail");
				if (view != null)
				{
					// The view receives the HTTP status and message; the business code from
					// onFailure is not passed on.
					view.onNoteError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
	}
}
