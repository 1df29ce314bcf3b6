/*
 * Fetches the current user's list of studies and gives it to the MyStudyView. getStudyList sends
 * one request through ImageLoader.getClient(). Its observer logs the list as JSON and passes
 * either the list or the HTTP status and message to the view. The request is bound to the
 * activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.LatestPullContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MyStudyView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class StudyListPresenter extends BasePresenter<MyStudyView, LatestPullContract>
{
	private static final String TAG = StudyListPresenter.class.getSimpleName();

	public StudyListPresenter(MyStudyView view, LatestPullContract layer)
	{
		super(view, layer);
	}

	public void getStudyList()
	{
		ImageLoader.getClient().request(ApiRequests.getStudyList(), new HttpDataObserver<List<MyStudyRes>>()
		{
			@Override
			public void onSuccess(int code, List<MyStudyRes> response)
			{
				Logger.log(TAG, "getStudyList-------success");
				// Gson logs an empty list as [] and a null list as null, so the log shows which of
				// the two the server returned.
				Logger.log(TAG, "getStudyList-------data:" + new Gson().toJson(response));
				// The view check means a late response with no view attached is discarded.
				if (view != null)
				{
					view.showMyStudies(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getStudyList-------fail");
				if (view != null)
				{
					view.onMyStudyError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
