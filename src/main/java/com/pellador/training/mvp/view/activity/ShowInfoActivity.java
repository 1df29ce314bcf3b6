/*
 * Shows a student's registration details as a read-only form. initView injects the dependencies
 * and reads the student id, then initData asks the presenter to load the data, and the presenter
 * answers through showInfo or onInfoError. showInfo keeps the response in info and fills every
 * text, switch and photo view from it. Clicks on the zoom icons open a full-screen dialog with the
 * matching photo, but only once info is set; the back and remind clicks work at any time.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.di.component.ShowInfoComponentImpl;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.presenter.InfoPresenter3;
import com.pellador.training.view.contract.InfoView2;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class ShowInfoActivity extends BaseActivity<InfoPresenter3> implements InfoView2 {

    @BindView(R.id.graduates_y_icon)
    ImageView graduatesIconY;
    @BindView(R.id.graduates_n_icon)
    ImageView graduatesIconN;

    @BindView(R.id.man_icon)
    ImageView manIcon;
    @BindView(R.id.woman_icon)
    ImageView womanIcon;

    @BindView(R.id.graduated_year)
    TextView graduatedYear;
    @BindView(R.id.select_address)
    TextView selectAddress;

    @BindView(R.id.sign_up_level)
    TextView signUpLevel;
    @BindView(R.id.sign_up_profession)
    TextView signUpProfession;
    @BindView(R.id.education_level)
    TextView educationLevel;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.college)
    TextView college;
    @BindView(R.id.profession_et)
    TextView professionEt;
    @BindView(R.id.work_address)
    TextView workAddress;

    @BindView(R.id.sign_up_name)
    TextView signUpName;
    @BindView(R.id.id_card_num)
    TextView idCardNum;
    @BindView(R.id.contact_number)
    TextView contactNum;
    @BindView(R.id.postal_code)
    TextView postalCode;
    @BindView(R.id.work_unit)
    TextView workUnit;
    @BindView(R.id.work_job)
    TextView workJob;

    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.identity)
    TextView identity;

    @BindView(R.id.work_experience)
    EditText mWorkExperience;

    @BindView(R.id.medicine)
    Switch medicineSwitch;
    @BindView(R.id.medical)
    Switch medicalSwitch;

    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;
    @BindView(R.id.diploma_photo)
    ImageView diplomaPhoto;
    @BindView(R.id.id_photo)
    ImageView idPhoto;
    @BindView(R.id.prove_work_photo)
    ImageView proveWork;
    @BindView(R.id.person_commitment_photo)
    ImageView personCommitment;
    @BindView(R.id.prove_work_photo_zoom)
    ImageView proveWorkZoom;
    @BindView(R.id.person_commitment_zoom)
    ImageView personCommitmentZoom;

    /**
     * Read from the "student_id" extra in initView, -1 when the extra is absent, and passed on
     * unchanged to RegistrationNoticeActivity.
     */
    private int studentId;
    /**
     * Stays null until showInfo runs; onClick checks it before any zoom action.
     */
    private InfoRes info;
    /**
     * A new dialog replaces this on each showZoomImage call, and the close button dismisses
     * whichever dialog the field holds when tapped.
     */
    private Dialog zoomDialog;

    /**
     * Does nothing, so after an error info stays null and the zoom icons keep ignoring clicks.
     */
    @Override
    public void onInfoError(int code, String msg) {
    }


    @Override
    public void showInfo(InfoRes infoRes) {
        // Kept so that the zoom handlers can later reach the photo URLs.
        this.info = infoRes;
        signUpName.setText(infoRes.getName());
        birthday.setText(infoRes.getBirthday());

        // Card type and identity are set only when their text is non-empty; otherwise the views
        // keep the text they already had.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard_type_desc())) {
            cardType.setText(infoRes.getCard_type_desc());
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getStand_desc())) {
            identity.setText(infoRes.getStand_desc());
        }

        // Sex 1 marks the man icon and 2 the woman icon; any other value leaves both icons as they
        // were.
        if (infoRes.getSex() == 1) {
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        }else if (infoRes.getSex() == 2){
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }

        // Freshstudent is compared as a string, and calling equals on the literal means a null
        // value matches neither branch instead of throwing.
        if (("1").equals(infoRes.getFreshstudent())) {
            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);;
        }else if ("2".equals(infoRes.getFreshstudent())){
            graduatesIconN.setImageResource(R.drawable.pay_choose_true);
            graduatesIconY.setImageResource(R.drawable.pay_choose_false);
        }

        //工作经历
        if (!CheckUtils.isNullOrEmpty(infoRes.getWorkrecord())) {
            mWorkExperience.setText(infoRes.getWorkrecord());
        }

        idCardNum.setText(infoRes.getIdcard());
        contactNum.setText(infoRes.getContactphone());

        signUpProfession.setText(infoRes.getApply_major_desc());
        // The edit colour is applied to each value view filled from the response.
        signUpProfession.setTextColor(getResources().getColor(R.color.edit_color));

        signUpLevel.setText(infoRes.getApply_level_desc());
        signUpLevel.setTextColor(getResources().getColor(R.color.edit_color));
        educationLevel.setText(infoRes.getEducation_desc());
        educationLevel.setTextColor(getResources().getColor(R.color.edit_color));
        college.setText(infoRes.getCollege());
        professionEt.setText(infoRes.getProfession());
        graduatedYear.setText(infoRes.getGraduation_date());
        graduatedYear.setTextColor(getResources().getColor(R.color.edit_color));
        workUnit.setText(infoRes.getWork_unit());
        // Appending "" makes the argument a String, so a numeric work year is shown as text and
        // never reaches the setText overload that takes a resource id.
        workYear.setText(infoRes.getWork_year() + "");
        workYear.setTextColor(getResources().getColor(R.color.edit_color));
        workJob.setText(infoRes.getWork_job());
        workAddress.setText(infoRes.getWork_address());

        // Both switches only display values here; making them non-clickable stops the user from
        // toggling them.
        medicineSwitch.setClickable(false);
        medicalSwitch.setClickable(false);

        // The mapping is inverted: medical 1 leaves medicineSwitch off and 0 turns it on. Any
        // other value keeps its current state, and organ drives medicalSwitch the same way.
        if (infoRes.getMedical() == 1) {
            medicineSwitch.setChecked(false);
        } else if (infoRes.getMedical() == 0) {
            medicineSwitch.setChecked(true);
        }

        if (infoRes.getOrgan() == 1) {
            medicalSwitch.setChecked(false);
        } else if (infoRes.getOrgan() == 0) {
            medicalSwitch.setChecked(true);
        }

        // Province, city and county are joined without a separator, and a null part appears as the
        // text "null".
        selectAddress.setText(infoRes.getProvince_desc() + infoRes.getCity_desc() + infoRes.getCounty_desc());
        selectAddress.setTextColor(getResources().getColor(R.color.edit_color));
        detailAddress.setText(infoRes.getAddress());
        postalCode.setText(infoRes.getPost_code());

        // Each photo is loaded only when its URL is non-empty; otherwise the ImageView keeps its
        // current image.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard1())) {
            ImageLoader.getInstance().load(infoRes.getCard1(), idCardFront);
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard2())) {
            ImageLoader.getInstance().load(infoRes.getCard2(), idCardNegative);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard3())) {
            ImageLoader.getInstance().load(infoRes.getCard3(), diplomaPhoto);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard4())) {
            ImageLoader.getInstance().load(infoRes.getCard4(), idPhoto);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard5())) {
            ImageLoader.getInstance().load(infoRes.getCard5(), proveWork);
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard6())) {

            ImageLoader.getInstance().load(infoRes.getCard6(), personCommitment);
        }
    }

    /**
     * ButterKnife routes all eight ids here through the debounced listeners in
     * ShowInfoActivity_ViewBinding.
     */
    @OnClick({R.id.edit_info_back, R.id.id_card_front_zoom, R.id.id_card_negative_zoom,
            R.id.diploma_photo_zoom, R.id.id_photo_zoom ,R.id.prove_work_photo_zoom,
             R.id.person_commitment_zoom, R.id.remind_container})
    protected void onClick(View view) {
        // Before info arrives, only the remind and back views respond. The early return also keeps
        // the info.getCardN() calls below from running on null.
        if (info == null && view.getId() != R.id.remind_container && view.getId() != R.id.edit_info_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.remind_container:
                Intent intent = new Intent(ShowInfoActivity.this, RegistrationNoticeActivity.class);
                intent.putExtra("student_id", studentId);
                startActivity(intent);
                break;
            case R.id.edit_info_back:
                finish();
                break;

            case R.id.id_card_front_zoom:
                // Unlike showInfo, the zoom cases pass the URL without an empty check, so the
                // dialog opens even when there is no photo.
                showZoomImage(info.getCard1());
                break;
            case R.id.id_card_negative_zoom:
                showZoomImage(info.getCard2());
                break;
            case R.id.diploma_photo_zoom:
                showZoomImage(info.getCard3());
                break;
            case R.id.id_photo_zoom:
                showZoomImage(info.getCard4());
                break;
            case R.id.prove_work_photo_zoom:
                showZoomImage(info.getCard5());
                break;
            case R.id.person_commitment_zoom:
                showZoomImage(info.getCard6());
                break;
            default:
                break;
        }
    }

    private void showZoomImage(String url) {
        // Each call builds a fresh dialog with the dialog_style theme.
        zoomDialog = new Dialog(ShowInfoActivity.this, R.style.dialog_style);
        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the dialog window.
        View view = LayoutInflater.from(ShowInfoActivity.this).inflate(R.layout.dialog_show_zoom_img, null);
        ImageView showImage = view.findViewById(R.id.show_img);
        ImageView closeView = view.findViewById(R.id.close);
        ImageLoader.getInstance().load(url, showImage);
        zoomDialog.setContentView(view);
        // Read after setContentView, which gives the view its window layout params; read before
        // that call, this would be null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Sizes the content to the full display in pixels, for example 1080 by 2340 on such a
        // screen.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        view.setLayoutParams(layoutParams);
        zoomDialog.getWindow().setGravity(Gravity.CENTER);
        // Tapping outside the image closes the dialog as well as the close button.
        zoomDialog.setCanceledOnTouchOutside(true);
        zoomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        zoomDialog.show();

        // The listener is set after show; it reads the zoomDialog field when tapped rather than
        // the local dialog.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initView having already injected mPresenter; the response arrives later
        // through showInfo or onInfoError.
        mPresenter.loadInfo();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component with an AddressModule holding this activity and injects into it;
        // this must come before mPresenter is used.
        ShowInfoComponentImpl.builder().setModule(new AddressModule(this)).build().inject(this);
        // -1 marks a missing extra and is forwarded as is.
        studentId = getIntent().getIntExtra("student_id", -1);
    }
}
