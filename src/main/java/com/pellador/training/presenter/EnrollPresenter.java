/*
 * Drives the enrollment screen through a set of independent requests: user group, info status,
 * not-joined data, sign-up state for an exam, and payment. Each method builds its request with
 * ApiRequests and sends it through ImageLoader.getClient(). An anonymous observer logs the result
 * and calls the matching success or error method on the SignUpView. The methods share no state
 * beyond the inherited view, so they can be called in any order. All of them except getNotJoinData
 * are bound to the activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.ExamApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.NotJoinRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.SignUpStateRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.SignUpView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EnrollPresenter extends BasePresenter<SignUpView, ExamApi>
{
	private static final String TAG = EnrollPresenter.class.getSimpleName();

	public EnrollPresenter(SignUpView view, ExamApi layer)
	{
		super(view, layer);
	}

	public void getUserGroup()
	{
		ImageLoader.getClient().request(ApiRequests.getUserGroup(), new HttpDataObserver<UserGroup>()
		{
			@Override
			public void onSuccess(int code, UserGroup response)
			{
				Logger.log(TAG, "usergroup-------success");
				Logger.log(TAG, "usergroup-------data:" + new Gson().toJson(response));
				// Every callback in this class checks the view before using it, so a missing view
				// causes no update rather than a NullPointerException.
				if (view != null)
				{
					view.showUserGroup(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "usergroup-------fail");
				if (view != null)
				{
					view.onUserGroupError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	public void getInfoStatus()
	{
		ImageLoader.getClient().request(ApiRequests.getInfoStatus(), new HttpDataObserver<InfoStatusRes>()
		{
			@Override
			public void onSuccess(int code, InfoStatusRes response)
			{
				Logger.log(TAG, "getInfoStatus-------success");
				Logger.log(TAG, "getInfoStatus-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					view.showInfoStatus(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getInfoStatus-------fail");
				if (view != null)
				{
					view.onInfoStatusError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	/**
	 * The model argument is passed to ApiRequests.getNotJoinData unchanged; this class does not
	 * check its range.
	 */
	public void getNotJoinData(int model)
	{
		ImageLoader.getClient().request(ApiRequests.getNotJoinData(model), new HttpDataObserver<NotJoinRes>()
		{
			@Override
			public void onSuccess(int code, NotJoinRes response)
			{
				Logger.log(TAG, "getNoteJoinData-------success");
				Logger.log(TAG, "getNoteJoinData-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					view.showNotJoin(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getNoteJoinData-------fail");
				if (view != null)
				{
					view.onNotJoinError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.PAUSE));
	}

	public void getSignUpState(String examId)
	{
		ImageLoader.getClient().request(ApiRequests.getSignUpState(examId), new HttpDataObserver<SignUpStateRes>()
		{
			@Override
			public void onSuccess(int code, SignUpStateRes response)
			{
				Logger.log(TAG, "getSignUpState-------success");
				Logger.log(TAG, "getSignUpState-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// The business code goes to the view along with the state, so the view can
					// branch on it, for example a code of 200 alongside the parsed SignUpStateRes.
					view.showSignUpState(code, response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getSignUpState-------fail");
				if (view != null)
				{
					// Here the error method receives the business code instead of the HTTP status
					// that the other error callbacks in this class pass.
					view.onSignUpError(code, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	/**
	 * program_id and product_id are passed in this order to ApiRequests.pay; both are Strings, so
	 * swapping them still compiles.
	 */
	public void pay(String program_id, String product_id)
	{
		ImageLoader.getClient().request(ApiRequests.pay(program_id, product_id), new HttpDataObserver<PayRes>()
		{
			@Override
			public void onSuccess(int code, PayRes response)
			{
				Logger.log(TAG, "pay-------success");
				Logger.log(TAG, "pay-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// onPayResult receives the business code together with the PayRes, so it can
					// tell apart successful responses that carry different codes.
					view.onPayResult(code, response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "pay-------fail");
				if (view != null)
				{
					view.onPayError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
