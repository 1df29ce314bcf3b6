/*
 * Loads the agreement list for an activity screen and passes it to the AgreementView.
 * loadAgreement sends one request through the client returned by ImageLoader.getClient(). Its
 * observer logs the outcome and passes either the list or the HTTP status and message to the view.
 * The request is bound to the activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.FetchContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.AgreementView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AgreementPresenter extends BasePresenter<AgreementView, FetchContract>
{
	private static final String TAG = AgreementPresenter.class.getSimpleName();

	public AgreementPresenter(AgreementView view, FetchContract layer)
	{
		super(view, layer);
	}

	public void loadAgreement()
	{
		ImageLoader.getClient().request(ApiRequests.getAgreementList(), new HttpDataObserver<List<AgreementRes>>()
		{
			@Override
			public void onSuccess(int code, List<AgreementRes> response)
			{
				Logger.log(TAG, "agreement-------success");
				// Gson serializes the whole list for the log, so a long list makes a long log
				// line; a null response is logged as the text null.
				Logger.log(TAG, "agreement-------data:" + new Gson().toJson(response));
				// The view is checked on every callback, so a missing view skips the UI update
				// instead of throwing.
				if (view != null)
				{
					view.showAgreements(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "agreement-------fail");
				if (view != null)
				{
					view.onAgreementError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
