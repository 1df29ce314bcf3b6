/*
 * Serves the exam views: it fetches corrections for a set of questions, a user's collected exam
 * items for a program, and the full content of one exam. Each method sends one request through
 * ImageLoader.getClient(). An observer logs the response as JSON and forwards the payload, or the
 * HTTP status and message, to the ExamView2. Every request is bound to the activity's DESTROY
 * event.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.AccountApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamAllRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamView2;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ExamPresenter4 extends BasePresenter<ExamView2, AccountApi>
{
	private static final String TAG = ExamPresenter4.class.getSimpleName();

	public ExamPresenter4(ExamView2 view, AccountApi layer)
	{
		super(view, layer);
	}

	/**
	 * questionIds is passed to the request as a single String and is also captured by the
	 * observer, so the view gets back the same ids it asked about.
	 */
	public void getCorrection(String examId, String questionIds)
	{
		ImageLoader.getClient().request(ApiRequests.getCorrection(examId, questionIds), new HttpDataObserver<CorrectionRes>()
		{
			@Override
			public void onSuccess(int code, CorrectionRes response)
			{
				Logger.log(TAG, "correction-------success");
				Logger.log(TAG, "correction-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// Passing questionIds along lets the view match the corrections to the
					// questions it requested, without keeping its own copy of the ids while the
					// request is running.
					view.showExamCorrection(response, questionIds);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "correction-------fail");
				if (view != null)
				{
					view.onExamCorrectionError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	/**
	 * user_id and examination_program_id are both Strings, and their order must match
	 * ApiRequests.getExamCollect; swapping them still compiles.
	 */
	public void getExamCollect(String user_id, String examination_program_id)
	{
		ImageLoader.getClient().request(ApiRequests.getExamCollect(user_id, examination_program_id),
				new HttpDataObserver<ExamCollectRes>()
				{
					@Override
					public void onSuccess(int code, ExamCollectRes response)
					{
						Logger.log(TAG, "examCollect-------success");
						Logger.log(TAG, "examCollect-------data:" + new Gson().toJson(response));
						if (view != null)
						{
							view.showExamCollectList(response);
						}
					}

					@Override
					public void onFailure(int httpCode, int code, String message)
					{
						Logger.log(TAG, "examCollect-------fail");
						if (view != null)
						{
							// Only the HTTP status and message reach the view; the business code
							// from onFailure is logged nowhere and is dropped.
							view.onExamCollectListError(httpCode, message);
						}
					}
				}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	public void getExamAll(String examId)
	{
		ImageLoader.getClient().request(ApiRequests.getExamAll(examId), new HttpDataObserver<ExamAllRes>()
		{
			@Override
			public void onSuccess(int code, ExamAllRes response)
			{
				Logger.log(TAG, "getExamAll-------success");
				Logger.log(TAG, "getExamAll-------data:" + new Gson().toJson(response));
				// The view is checked in each callback, so a missing view means the result is
				// dropped silently.
				if (view != null)
				{
					view.showExamAll(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getExamAll-------fail");
				if (view != null)
				{
					view.onExamAllError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
