/*
 * Backs the detail screen for a student's information. It reads the upload state for an exam, the
 * credential, the stored info and the system info, and it submits the filled-in registration form.
 * Each method sends one request through ImageLoader.getClient(). An anonymous observer logs the
 * outcome and calls the matching show or error method on the InfoDetailView, which is checked for
 * null first. All requests are bound to the activity's DESTROY event, and the methods share no
 * state, so they are independent of one another.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.WideDetailContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.InfoDetailView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InfoPresenter4 extends BasePresenter<InfoDetailView, WideDetailContract>
{
	private static final String TAG = InfoPresenter4.class.getSimpleName();

	public InfoPresenter4(InfoDetailView view, WideDetailContract layer)
	{
		super(view, layer);
	}

	public void getUploadState(String examId)
	{
		// examId is passed straight to the request builder; this class does not check it.
		ImageLoader.getClient().request(ApiRequests.getUploadState(examId), new HttpDataObserver<UploadStateRes>()
		{
			@Override
			public void onSuccess(int code, UploadStateRes response)
			{
				Logger.log(TAG, "uploadState-------success");
				Logger.log(TAG, "uploadState-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// The view decides what to do with the upload state; this presenter only
					// forwards the parsed UploadStateRes.
					view.showUploadState(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "uploadState-------fail");
				if (view != null)
				{
					view.onUploadStateError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	/**
	 * Takes the whole registration form as 27 separate values: identity and contact fields,
	 * license and voucher references, exam choice and bank details.
	 */
	public void submitFillIn(int student_source,
	                         String studentinfo_real_name,
	                         int studentinfo_gender,
	                         String studentinfo_id_card,
	                         int studentinfo_marriage,
	                         String studentinfo_native_place,
	                         String studentinfo_wechat,
	                         String studentinfo_mobile,
	                         int studentinfo_nation, int studentinfo_unit, String license_front,
	                         String license_front_id, String license_reverse,
	                         String competence_voucher, int competence_type,
	                         String examination_charge_voucher, String identity, int education,
	                         int exam_id, int examination_time,
	                         int products, int bank_type, String bank,
	                         String bank_account, String bank_subbank_name, int is_diploma,
	                         int examination_location)
	{
		// The arguments are forwarded in exactly the order they were declared, and that order must
		// match ApiRequests.submitFillIn. Many neighbours share a type, for example
		// studentinfo_nation and studentinfo_unit are both int, and license_front and
		// license_front_id are both String. Swapping them compiles without error but sends the
		// values under the wrong fields. Any field added to the form needs the same position in
		// both parameter lists.
		ImageLoader.getClient().request(ApiRequests.submitFillIn(student_source,
				studentinfo_real_name,
				studentinfo_gender,
				studentinfo_id_card,
				studentinfo_marriage,
				studentinfo_native_place,
				studentinfo_wechat,
				studentinfo_mobile,
				studentinfo_nation, studentinfo_unit, license_front,
				license_front_id, license_reverse,
				competence_voucher, competence_type,
				examination_charge_voucher, identity, education,
				exam_id, examination_time,
				products, bank_type, bank,
				bank_account, bank_subbank_name, is_diploma,
				examination_location),
				new HttpDataObserver<FillInRes>()
				{
					@Override
					public void onSuccess(int code, FillInRes response)
					{
						Logger.log(TAG, "fillInData-------success");
						Logger.log(TAG, "fillInData-------data:" + new Gson().toJson(response));
						if (view != null)
						{
							// The server's FillInRes goes to the view as it is; this presenter
							// does not check it and keeps no copy of the submitted form.
							view.showFillIn(response);
						}
					}

					@Override
					public void onFailure(int httpCode, int code, String message)
					{
						Logger.log(TAG, "fillInData-------fail");
						if (view != null)
						{
							// The view receives the HTTP status and message, and the business code
							// is dropped. The caller keeps its own input values, so it can
							// resubmit after an error.
							view.onFillInError(httpCode, message);
						}
					}
				}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	public void getCredential()
	{
		ImageLoader.getClient().request(ApiRequests.getCredential(), new HttpDataObserver<CredentialRes>()
		{
			@Override
			public void onSuccess(int code, CredentialRes response)
			{
				// Unlike the other success callbacks, this one logs only the event and does not
				// serialize the response into the log.
				Logger.log(TAG, "getCredential-------success");
				if (view != null)
				{
					view.showCredential(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getCredential-------fail");
				if (view != null)
				{
					view.onCredentialError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	public void getInfo()
	{
		ImageLoader.getClient().request(ApiRequests.getInfo(), new HttpDataObserver<InfoRes>()
		{
			@Override
			public void onSuccess(int code, InfoRes response)
			{
				Logger.log(TAG, "getInfo-------success");
				Logger.log(TAG, "getInfo-------data:" + new Gson().toJson(response));
				// The view check guards every callback in this class, so a response that arrives
				// after the view is gone is discarded.
				if (view != null)
				{
					view.showInfoDetail(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getInfo-------fail");
				if (view != null)
				{
					view.onInfoDetailError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	public void getSystemInfo()
	{
		ImageLoader.getClient().request(ApiRequests.getSystemInfo(), new HttpDataObserver<SystemInfo>()
		{
			@Override
			public void onSuccess(int code, SystemInfo response)
			{
				Logger.log(TAG, "getSystemInfo-------success");
				Logger.log(TAG, "getSystemInfo-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// The SystemInfo payload is passed through without changes.
					view.showSystemInfo(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "getSystemInfo-------fail");
				if (view != null)
				{
					view.onSystemInfoError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
