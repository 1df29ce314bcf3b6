/*
 * Fetches a student's profile and the courses they are studying for the StudentView.
 * getStudentInfo takes a school id and a training school id, and getStudyCourse takes a student
 * id. Each sends one request through ImageLoader.getClient(). An anonymous observer logs the
 * outcome and forwards the payload, or the HTTP status and message, to the view. Both requests are
 * bound to the activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.ItemContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.StudentView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class StudentPresenter extends BasePresenter<StudentView, ItemContract>
{
	private static final String TAG = StudentPresenter.class.getSimpleName();

	public StudentPresenter(StudentView view, ItemContract layer)
	{
		super(view, layer);
	}

	/**
	 * schoolId and trainingSchoolId are both ints and must keep this order when passed to
	 * ApiRequests.getStudentInfo; swapping them still compiles.
	 */
	public void getStudentInfo(int schoolId, int trainingSchoolId)
	{
		ImageLoader.getClient().request(ApiRequests.getStudentInfo(schoolId, trainingSchoolId), new HttpDataObserver<StudentRes>()
		{
			@Override
			public void onSuccess(int code, StudentRes response)
			{
				Logger.log(TAG, "studentInfo-------success");
				Logger.log(TAG, "studentInfo-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// The view is checked before each callback, so a result that arrives with no
					// view attached does nothing.
					view.showStudent(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "studentInfo-------fail");
				if (view != null)
				{
					view.onStudentError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}

	/**
	 * student_id is not checked here, so a zero or negative id goes to the server unchanged.
	 */
	public void getStudyCourse(int student_id)
	{
		ImageLoader.getClient().request(ApiRequests.getStudyCourse(student_id), new HttpDataObserver<StudyCourseRes>()
		{
			@Override
			public void onSuccess(int code, StudyCourseRes response)
			{
				Logger.log(TAG, "studyCourse-------success");
				Logger.log(TAG, "studyCourse-------data:" + new Gson().toJson(response));
				if (view != null)
				{
					// The course list reaches the view exactly as parsed; paging or filtering, if
					// any, is left to the view.
					view.showStudyCourse(response);
				}
			}

			@Override
			public void onFailure(int httpCode, int code, String message)
			{
				Logger.log(TAG, "studyCourse-------fail");
				if (view != null)
				{
					view.onStudyCourseError(httpCode, message);
				}
			}
		}, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
	}
}
