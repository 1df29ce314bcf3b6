/*
 * Shows a read-only summary of an applicant's submitted registration details and document photos.
 * Once set up, it asks the presenter for the info. The presenter answers through showInfoDetail,
 * which fills the labels, the choice icons, the disabled switches and the photo thumbnails, and
 * stores the response in info. Tapping a zoom button opens a full-screen dialog with that photo,
 * but these taps are ignored until info has arrived. The back button closes the screen, and the
 * reminder area opens RegistrationNoticeActivity with the two status strings taken from the
 * launching Intent.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.di.component.BannerShowInfoComponentImpl;
import com.pellador.training.di.factory.CouponModule;
import com.pellador.training.presenter.InfoPresenter2;
import com.pellador.training.view.contract.InfoView;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

/**
 * Acts as the InfoView of its InfoPresenter2, so presenter results come back through
 * showInfoDetail and onInfoError.
 */
public class BannerShowInfoActivity extends BaseActivity<InfoPresenter2> implements InfoView {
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
    TextView mWorkExperience;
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

    @BindView(R.id.prompt)
    TextView prompt;

    /**
     * Holds the last response passed to showInfoDetail and stays null until then; onClick checks
     * it before any zoom reads card URLs from it.
     */
    private InfoRes info;

    /**
     * Both strings are read from the launching Intent and used only to forward to
     * RegistrationNoticeActivity; either is null when its extra is absent.
     */
    private String timeStatus;
    private String infoStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_show_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the injection component with a module that holds this activity, injects into the
        // activity, then reads the two Intent extras.
        BannerShowInfoComponentImpl.newBuilder().module(new CouponModule(this)).build().inject(this);
        timeStatus = getIntent().getStringExtra("timeStatus");
        infoStatus = getIntent().getStringExtra("infoStatus");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the request; all view filling happens later, when the result arrives in
        // showInfoDetail.
        mPresenter.getInfo();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Copies the response into the views. Optional text is set only when non-empty, so the
     * layout's own text stays otherwise. Sex, fresh-student and the two yes/no flags are shown by
     * code value, and any other value leaves those views unchanged.
     */
    @Override
    public void showInfoDetail(InfoRes infoRes) {
        this.info = infoRes;
        signUpName.setText(infoRes.getName());
        birthday.setText(infoRes.getBirthday());
        if(!CheckUtils.isNullOrEmpty(infoRes.getCard_type_desc())){
            cardType.setText(infoRes.getCard_type_desc());
        }
        if(!CheckUtils.isNullOrEmpty(infoRes.getStand_desc())){
            identity.setText(infoRes.getStand_desc());
        }
        // Sex 1 marks the man icon chosen and 2 marks the woman icon, and the other icon is set to
        // unchosen in each case.
        if (infoRes.getSex() == 1) {
            //男
            manIcon.setImageResource(R.drawable.pay_choose_true);
            womanIcon.setImageResource(R.drawable.pay_choose_false);
        } else if (infoRes.getSex() == 2) {
            //女
            womanIcon.setImageResource(R.drawable.pay_choose_true);
            manIcon.setImageResource(R.drawable.pay_choose_false);
        }
        // The fresh-student flag is compared as a string: "1" selects the yes icon and "2" selects
        // the no icon.
        if ("1".equals(infoRes.getFreshstudent())) {

            graduatesIconY.setImageResource(R.drawable.pay_choose_true);
            graduatesIconN.setImageResource(R.drawable.pay_choose_false);

        } else if ("2".equals(infoRes.getFreshstudent())) {
            graduatesIconN.setImageResource(R.drawable.pay_choose_true);
            graduatesIconY.setImageResource(R.drawable.pay_choose_false);
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getWorkrecord())) {
            mWorkExperience.setText(infoRes.getWorkrecord());
        }

        idCardNum.setText(infoRes.getIdcard());
        contactNum.setText(infoRes.getContactphone());
        signUpProfession.setText(infoRes.getApply_major_desc());
        signUpLevel.setText(infoRes.getApply_level_desc());
        educationLevel.setText(infoRes.getEducation_desc());
        college.setText(infoRes.getCollege());
        professionEt.setText(infoRes.getProfession());
        graduatedYear.setText(infoRes.getGraduation_date());

        workUnit.setText(infoRes.getWork_unit());
        // Appending "" makes the argument a String, so setText takes the value as text whatever
        // type the getter returns.
        workYear.setText(infoRes.getWork_year() + "");
        workJob.setText(infoRes.getWork_job());
        workAddress.setText(infoRes.getWork_address());

        // The switches are made non-clickable so they only display the stored flags.
        medicineSwitch.setClickable(false);
        medicalSwitch.setClickable(false);

        // Value 1 turns the switch off and 0 turns it on; the organ flag drives medicalSwitch the
        // same way, and other values leave the switch untouched.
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
        // Province, city and county descriptions are joined with no separator.
        selectAddress.setText(infoRes.getProvince_desc()+infoRes.getCity_desc()+infoRes.getCounty_desc());
        detailAddress.setText(infoRes.getAddress());
        postalCode.setText(infoRes.getPost_code());

        // Each photo is loaded only when its URL is non-empty, so the layout's own image stays
        // otherwise.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard1())) {
            ImageLoader.getInstance().loadImage(infoRes.getCard1(),idCardFront);
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard2())) {
            ImageLoader.getInstance().loadImage(infoRes.getCard2(),idCardNegative);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard3())) {
            ImageLoader.getInstance().loadImage(infoRes.getCard3(),diplomaPhoto);
        }

        if (!CheckUtils.isNullOrEmpty(infoRes.getCard4())) {
            ImageLoader.getInstance().loadImage(infoRes.getCard4(),idPhoto);
        }



        // These two zoom buttons become visible only when their photo URL is non-empty, while the
        // other four zoom buttons keep their layout visibility.
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard5())) {
            proveWorkZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(infoRes.getCard5(),proveWork);
        }
        if (!CheckUtils.isNullOrEmpty(infoRes.getCard6())) {
            personCommitmentZoom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(infoRes.getCard6(),personCommitment);
        }
        // Wraps the applicant's name in a font tag so that Html.fromHtml shows it in color #F08300
        // inside the prompt sentence.
        String pro = "请上传 <font color=\"#F08300\">" + infoRes.getName() + "</font> 本人证件照片，并确保照片清晰、完整、有效！";
        prompt.setText(Html.fromHtml(pro));
    }

    /**
     * Holds the most recent zoom dialog so the close listener can dismiss it; each showZoomImage
     * call replaces it.
     */
    private Dialog zoomDialog;

    /**
     * Builds a new dialog on each call, loads url into its image and sizes the content to the
     * display's pixel size.
     */
    private void showZoomImage(String url) {
        zoomDialog = new Dialog(this, R.style.dialog_style);
        View zoomView = LayoutInflater.from(this).inflate(R.layout.dialog_show_zoom_img, null);
        ImageView showImg = zoomView.findViewById(R.id.show_img);
        ImageView close = zoomView.findViewById(R.id.close);

        ImageLoader.getInstance().loadImage(url, showImg);


        zoomDialog.setContentView(zoomView);
        //放到布局对象来显示
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();   //为获取屏幕宽、高
        d.getMetrics(displayMetrics);

        // For example, a 1080 by 1920 pixel display makes the dialog content 1080 by 1920 pixels.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        params.width = width;
        params.height = height;
        zoomView.setLayoutParams(params);
        zoomDialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog closes on a touch outside it or on the close icon.
        zoomDialog.setCanceledOnTouchOutside(true);
        zoomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        zoomDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zoomDialog.dismiss();
            }
        });
    }

    @Override
    public void onInfoError(int code, String msg) {

    }

    @OnClick({R.id.edit_info_back, R.id.id_card_front_zoom, R.id.id_card_negative_zoom, R.id.diploma_photo_zoom, R.id.id_photo_zoom,
            R.id.prove_work_photo_zoom, R.id.person_commitment_zoom, R.id.remind_container})
    protected void onClick(View view) {
        // Until info arrives, only back and the reminder area act; without this check a zoom tap
        // would read card URLs from a null info.
        if (info == null && view.getId() != R.id.edit_info_back && view.getId() != R.id.remind_container) {
            return;
        }
        switch (view.getId()) {
            case R.id.edit_info_back:
                finish();
                break;
            case R.id.id_card_front_zoom:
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

            // Forwards the two status strings received at launch unchanged.
            case R.id.remind_container:
                Intent intent = new Intent(BannerShowInfoActivity.this, RegistrationNoticeActivity.class);
                intent.putExtra("timeStatus", timeStatus);
                intent.putExtra("infoStatus", infoStatus);
                startActivity(intent);
                break;
        }
    }
}
