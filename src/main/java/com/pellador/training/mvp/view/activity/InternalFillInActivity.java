/*
 * Reads the province, city and county lists from a bundled province.json on a background thread,
 * while the presenter is asked for the store list. Both lists feed picker dialogs, and each
 * selection fills a label and fields that submitForm validates and sends. mHandler links the
 * loader to the main thread: MSG_START_LOAD starts loadThread, and a posted runnable swaps in the
 * parsed lists before MSG_LOAD_DONE is handled. The presenter answers through the StoreView
 * callbacks: showStores supplies the stores, and showFillIn opens SignUpFinishActivity after a
 * save.
 */
package com.pellador.training.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.InternalFillInComponentImpl;
import com.pellador.training.di.factory.ItemModule;
import com.pellador.training.presenter.StorePresenter;
import com.pellador.training.view.contract.StoreView;
import com.pellador.training.mvp.model.entity.res.AreaRes;
import com.pellador.training.mvp.model.entity.res.CityRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.ProvinceRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.util.AssetJsonReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Form that collects name, sex, birth date, province/city/county and store. It is submitted
 * through mPresenter.inwardFill once every field is chosen.
 */
public class InternalFillInActivity extends BaseActivity<StorePresenter> implements StoreView {

	/**
	 * ButterKnife assigns these from the views with the given ids. The selection labels also act
	 * as state, since submitForm reads what they show.
	 */
	@BindView(R.id.birthday)
	TextView mBirthday;
	@BindView(R.id.select_address)
	TextView mSelectAddress;
	@BindView(R.id.sign_up_name)
	TextView mSignUpName;
	@BindView(R.id.store)
	TextView mStore;

	@BindView(R.id.man_icon)
	ImageView manIcon;

	@BindView(R.id.woman_icon)
	ImageView womanIcon;

	/**
	 * isMale and isFemale are set together with sex. sex is -1 until chosen, 1 for the man option
	 * and 2 for the woman option; submitForm checks the flags and sends sex.
	 */
	private boolean isMale = false;
	private boolean isFemale = false;
	private int sex = -1;
	/**
	 * The address picker fills these; each one stays empty when the matching level of the lists is
	 * empty.
	 */
	private String provinceName = "";
	private String cityName = "";
	private String countyName = "";

	/**
	 * The int student_id extra as text, so a missing extra becomes "-1".
	 */
	private String studentId;

	private OptionsPickerView optionsPicker;
	private TimePickerView timePicker;

	/**
	 * The lists are aligned by index: cities.get(p) holds province p's cities, and
	 * areas.get(p).get(c) holds the counties of city c in province p.
	 */
	private List<ProvinceRes> provinces = new ArrayList<>();
	private ArrayList<ArrayList<CityRes>> cities = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<AreaRes>>> areas = new ArrayList<>();

	/**
	 * Static, so once set it stays true for later instances in the same process.
	 */
	private static boolean dataLoaded = false;

	private static final int MSG_START_LOAD = 1;
	private static final int MSG_LOAD_DONE = 2;
	private static final int MSG_LOAD_FAILED = 3;

	/**
	 * Created by the first MSG_START_LOAD and never cleared, so later start messages do not parse
	 * again.
	 */
	private Thread loadThread;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_internal_fill_in;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		InternalFillInComponentImpl.builder()
				.setModule(new ItemModule(this))
				.build()
				.inject(this);
		studentId = String.valueOf(getIntent().getIntExtra("student_id", -1));
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// The start message is queued and handled on the main thread after initData returns, so
		// the store request is made first.
		mHandler.sendEmptyMessage(MSG_START_LOAD);
		mPresenter.getStore();
	}

	@Override
	protected void setListeners() {

	}

	@OnClick({R.id.select_address_container, R.id.fill_in_data_back, R.id.store_container, R.id.fill_in_submit, R.id.birthday_container,
			R.id.man_text, R.id.man_icon, R.id.woman_text, R.id.woman_icon})
	protected void onClick(View view) {
		switch (view.getId()) {
			case R.id.select_address_container:
				showAddressPicker();
				break;

			case R.id.fill_in_data_back:
				this.finish();
				break;

			case R.id.store_container:
				// stores is null until showStores delivers the presenter's list, so taps before
				// that do nothing.
				if (stores == null) {
					break;
				}
				showStorePicker(stores, mStore);
				optionsPicker.x();
				break;

			case R.id.fill_in_submit:
				submitForm();
				break;

			case R.id.birthday_container:
				showBirthdayPicker();
				timePicker.x();
				break;

			case R.id.man_text:
			case R.id.man_icon:
				isMale = true;
				isFemale = false;
				sex = 1;
				manIcon.setImageResource(R.drawable.pay_choose_true);
				womanIcon.setImageResource(R.drawable.pay_choose_false);
				break;

			case R.id.woman_text:
			case R.id.woman_icon:
				isFemale = true;
				isMale = false;
				sex = 2;
				manIcon.setImageResource(R.drawable.pay_choose_false);
				womanIcon.setImageResource(R.drawable.pay_choose_true);
				break;

			default:
				break;
		}
	}

	private void submitForm() {
		String name = mSignUpName.getText().toString();
		// The checks run in order. The first that fails shows its toast and nothing is sent, so
		// inwardFill runs only when every check passes.
		if (CheckUtils.isNullOrEmpty(name)) {
			ToastHelper.ToastUtil.show("姓名不能为空");
		} else if (!isMale && !isFemale) {
			ToastHelper.ToastUtil.show("请选择性别");
		} else if ("请选择".equals(mBirthday.getText())) {
			ToastHelper.ToastUtil.show("请选择出生年月");
		} else if ("请选择".equals(mSelectAddress.getText())) {
			ToastHelper.ToastUtil.show("请选择城市");
		} else if ("请选择".equals(mStore.getText())) {
			ToastHelper.ToastUtil.show("请选择所属门店");
		} else {
			// The birth date is sent as the yyyy-MM-dd text the label holds. storeId and the three
			// area names come from the pickers' last selections.
			mPresenter.inwardFill(PelladorApplication
					.getInstance()
					.getLessonId(), studentId, name, String.valueOf(sex), mBirthday
					.getText()
					.toString(), storeId, provinceName, cityName, countyName);
		}
	}

	private void showBirthdayPicker() {
		// Today is preselected. The range runs from 1 January 1900 to 1 December 2100, because
		// Calendar months count from 0, with 0 for January and 11 for December.
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(1900, 0, 1);
		//结束时间
		Calendar endDate = Calendar.getInstance();
		endDate.set(2100, 11, 1);
		// The picker is rebuilt on each tap, and its listener writes the formatted date into
		// mBirthday and switches the label to the edit colour.
		timePicker = new TimePickerBuilder(InternalFillInActivity.this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				mBirthday.setText(formatDate(date));
				mBirthday.setTextColor(getResources().getColor(R.color.edit_color));
			}
		})
				.k(selectedDate)
				.v(startDate, endDate)
				.q(R.layout.pickerview_time, new CustomListener() {
					@Override
					public void customLayout(View v) {
						TextView tvSubmit = v.findViewById(R.id.time_sure);
						TextView ivCancel = v.findViewById(R.id.time_cancel);
						tvSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								timePicker.H();
								timePicker.f();
							}
						});
						ivCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								timePicker.f();
							}
						});
					}
				})
				.H(new boolean[]{true, true, true, false, false, false})
				.c(false)
				.b();
	}

	/**
	 * Builds a new formatter on each call; for example, 5 March 1990 becomes 1990-03-05.
	 */
	private String formatDate(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(date);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_LOAD_DONE:
					// loadAreaData posts the runnable that swaps in the lists just before it sends
					// this message, and both pass through the same queue in that order, so the
					// lists are already replaced when this runs.
					dataLoaded = true;
					break;
				case MSG_START_LOAD:
					if (loadThread == null) {
						loadThread = new Thread(new Runnable() {
							@Override
							public void run() {
								loadAreaData();
							}
						});
						loadThread.start();
					}
					break;
			}
		}
	};

	/**
	 * Null until showStores is called, and it stays null if the store request fails.
	 */
	private List<StoreRes> stores;

	private void showStorePicker(final List<StoreRes> storeList, final TextView storeView) {
		optionsPicker = new OptionsPickerBuilder(InternalFillInActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// options1 indexes storeList directly because the picker items are its names in
				// the same order. For example, picking index 1 of [A with id 7, B with id 9] shows
				// B and sets storeId to "9".
				String tx = storeList.get(options1).getName();
				storeId = String.valueOf(storeList.get(options1).getId());
				storeView.setText(tx);
				storeView.setTextColor(getResources().getColor(R.color.edit_color));
			}
		})
				.o(R.layout.pickerview_custom_options, new CustomListener() {
					@Override
					public void customLayout(View v) {
						TextView tvSubmit = v.findViewById(R.id.tv_sure);
						TextView ivCancel = v.findViewById(R.id.tv_cancel);
						tvSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								optionsPicker.E();
								optionsPicker.f();
							}
						});
						ivCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								optionsPicker.f();
							}
						});
					}
				}).c(true).u(storeList.size() / 2).s(false)
				.a();
		List<String> options1Items = new ArrayList<>();
		for (int position = 0; position < storeList.size(); position++) {
			options1Items.add(storeList.get(position).getName());
		}
		optionsPicker.G(options1Items);
	}

	private void showAddressPicker() {
		OptionsPickerView addressPicker = new OptionsPickerBuilder(InternalFillInActivity.this, new OnOptionsSelectListener() {
			// Each part of the label is the empty string when its level has no entries, so with
			// nothing loaded the label and all three names become empty.
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				String tx = (provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "")
						+ (cities.size() > 0 && cities.get(options1).size() > 0
						? cities
						.get(options1)
						.get(options2)
						.getName() : "")
						+ (cities.size() > 0 && areas.get(options1).size() > 0 && areas
						.get(options1)
						.get(options2)
						.size() > 0
						? areas
						.get(options1)
						.get(options2)
						.get(options3)
						.getName() : "");
				// The stored names use the plain province, city and county fields, while the label
				// uses getPickerViewText for the province.
				provinceName = provinces.size() > 0 ? provinces
						.get(options1)
						.getProvince() : "";
				cityName = cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1)
						.get(options2)
						.getCity() : "";
				countyName = cities.size() > 0 && areas.get(options1).size() > 0 && areas
						.get(options1)
						.get(options2)
						.size() > 0 ? areas.get(options1)
						.get(options2)
						.get(options3)
						.getCounty() : "";
				mSelectAddress.setText(tx);
				mSelectAddress.setTextColor(getResources().getColor(R.color.edit_color));
			}
		})
				.G("城市选择")
				.D(getResources().getColor(R.color.theme_color))
				.y(Color.WHITE)
				.E(Color.WHITE)
				.g(Color.WHITE)
				.i(20)
				.a();

		// Passes the shared lists, which loadAreaData replaces on the main thread once parsing ends.
		addressPicker.I(provinces, cities, areas);
		addressPicker.x();
	}

	private void loadAreaData() {
		// Runs on loadThread. The lists are built locally, one entry per province, and handed
		// to the main thread together.
		final ArrayList<ProvinceRes> provinceRes = parseProvinces(new AssetJsonReader().readJson(this, "province.json"));
		final ArrayList<ArrayList<CityRes>> cityLists = new ArrayList<>();
		final ArrayList<ArrayList<ArrayList<AreaRes>>> areaLists = new ArrayList<>();
		// For each province, the loop builds one list of its cities and one list of per-city
		// county lists, kept aligned by city position. A province with two cities, the second with
		// three counties, yields cityLists.get(0).size() of 2 and areaLists.get(0).get(1).size()
		// of 3.
		for (int provincePosition = 0; provincePosition < provinceRes.size(); provincePosition++) {
			ArrayList<CityRes> cityRes = new ArrayList<>();
			ArrayList<ArrayList<AreaRes>> areaRes = new ArrayList<>();
			for (int cityPosition = 0; cityPosition < provinceRes
					.get(provincePosition)
					.getCity()
					.size(); cityPosition++) {
				cityRes.add(provinceRes
						.get(provincePosition)
						.getCity()
						.get(cityPosition));
				ArrayList<AreaRes> areaList = new ArrayList<>();
				areaList.addAll(provinceRes
						.get(provincePosition)
						.getCity()
						.get(cityPosition)
						.getArea());
				areaRes.add(areaList);
			}
			cityLists.add(cityRes);
			areaLists.add(areaRes);
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				provinces = provinceRes;
				cities = cityLists;
				areas = areaLists;
			}
		});
		mHandler.sendEmptyMessage(MSG_LOAD_DONE);
	}

	/**
	 * Parses a JSON array of province objects, one element at a time, with Gson. On any exception
	 * it sends MSG_LOAD_FAILED and returns the entries parsed before the error, possibly none.
	 */
	public ArrayList<ProvinceRes> parseProvinces(String jsonData) {
		ArrayList<ProvinceRes> provinceRes = new ArrayList<>();
		try {
			JSONArray data = new JSONArray(jsonData);
			Gson gson = new Gson();
			for (int provincePosition = 0; provincePosition < data.length(); provincePosition++) {
				ProvinceRes entity = gson.fromJson(data
						.get(provincePosition)
						.toString(), ProvinceRes.class);
				provinceRes.add(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
		}
		return provinceRes;
	}

	/**
	 * Empty until a store is chosen, then holds that store's id as text.
	 */
	private String storeId = "";

	@Override
	public void showStores(List<StoreRes> store) {
		this.stores = store;
	}

	@Override
	public void showFillIn(FillInRes fillInRes) {
		ToastHelper.ToastUtil.show("保存成功");
		Intent intent = new Intent(InternalFillInActivity.this, SignUpFinishActivity.class);
		intent.putExtra("classroom", fillInRes.getClassroom_name());
		intent.putExtra("time", fillInRes.getStudy_begintime() + " 至 " + fillInRes.getStudy_endtime());
		startActivity(intent);
	}

	@Override
	public void onStoreListError(int code, String msg) {
		ToastHelper.ToastUtil.show(msg);
	}

	@Override
	public void onStoreError(int code, String msg) {
		ToastHelper.ToastUtil.show(msg);
	}
}
