/*
 * Shows a modal dialog where the user gives four ratings of one to five stars each, plus an
 * optional text comment, and hands them to a callback supplied at construction. onCreateView
 * inflates the layout. It wires each of the twenty star images to set its row's rating and redraw
 * that row, and wires the submit label to check the ratings and forward them. onStart then sizes,
 * centres and styles the window and makes it non-cancelable. The four rating fields are the state
 * shared between the star listeners and the submit listener; zero means a row has not been rated
 * yet.
 */
package com.pellador.training.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;

/**
 * Android lint's ValidFragment check objects to fragments that declare a constructor taking
 * arguments, as the callback constructor below does; this annotation silences that check for the
 * class.
 */
@SuppressLint("ValidFragment")
public class AppraisalDialogFragment extends DialogFragment {

    /**
     * Each rating field holds 0 until its row is tapped and 1 to 5 afterwards; the star listeners
     * write them and the submit listener reads them.
     */
    private int firstRating;
    private int secondRating;
    private int thirdRating;
    private int fourthRating;
    /**
     * Filled only when a submission passes the rating check, just before the callback is called.
     */
    private String comment;

    /**
     * Receives one finished appraisal: four ratings, each already checked to be non-zero, and the
     * comment text.
     */
    public interface AppraisalCallback{
        /**
         * The comment is the edit box text as typed, so it is an empty string when the user wrote
         * nothing.
         */
        void onRatingSubmitted(int firstRating, int secondRating, int thirdRating, int fourthRating, String comment);
    }

    /**
     * Set only by the one-argument constructor; an instance made through the no-argument
     * constructor keeps it null.
     */
    private AppraisalCallback callback;

    /**
     * The framework recreates fragments through the no-argument constructor, so a callback passed
     * here does not survive a recreation.
     */
    public AppraisalDialogFragment(AppraisalCallback callback){
        this.callback = callback;
    }

    /**
     * Used when the system re-instantiates the fragment; it leaves callback null, which onCreate
     * checks for.
     */
    public AppraisalDialogFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance restored after the activity was recreated has lost its callback, so it goes.
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features can only be requested before the dialog's content is set, and the
        // DialogFragment sets that content from the view returned here, so this call must come
        // first; it removes the title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.dialog_appraisal, container, false);
        // Rows one to four of the layout feed the first to fourth rating fields, and stars one to
        // five within a row stand for the values one to five.
        ImageView firstStarOne = view.findViewById(R.id.first_star_one);
        ImageView firstStarTwo = view.findViewById(R.id.first_star_two);
        ImageView firstStarThree = view.findViewById(R.id.first_star_three);
        ImageView firstStarFour = view.findViewById(R.id.first_star_four);
        ImageView firstStarFive = view.findViewById(R.id.first_star_five);
        ImageView secondStarOne = view.findViewById(R.id.second_star_one);
        ImageView secondStarTwo = view.findViewById(R.id.second_star_two);
        ImageView secondStarThree = view.findViewById(R.id.second_star_three);
        ImageView secondStarFour = view.findViewById(R.id.second_star_four);
        ImageView secondStarFive = view.findViewById(R.id.second_star_five);
        ImageView thirdStarOne = view.findViewById(R.id.third_star_one);
        ImageView thirdStarTwo = view.findViewById(R.id.third_star_two);
        ImageView thirdStarThree = view.findViewById(R.id.third_star_three);
        ImageView thirdStarFour = view.findViewById(R.id.third_star_four);
        ImageView thirdStarFive = view.findViewById(R.id.third_star_five);
        ImageView fourthStarOne = view.findViewById(R.id.fourth_star_one);
        ImageView fourthStarTwo = view.findViewById(R.id.fourth_star_two);
        ImageView fourthStarThree = view.findViewById(R.id.fourth_star_three);
        ImageView fourthStarFour = view.findViewById(R.id.fourth_star_four);
        ImageView fourthStarFive = view.findViewById(R.id.fourth_star_five);
        // The comment box is read only when submit is tapped, not while the user types.
        EditText appraisalEditText = view.findViewById(R.id.appraisal_edit_text);
        // The submit control is a TextView with a click listener rather than a Button.
        TextView submitView = view.findViewById(R.id.submit);
        // Every star listener follows one pattern: tapping star n of a row sets that row's rating
        // to n, draws stars 1 to n selected and the rest unselected, so the images always match
        // the rating. Example: tapping star one after star four drops firstRating from 4 to 1 and
        // clears stars two to four.
        firstStarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a row has been tapped, its rating stays between 1 and 5; no listener sets
                // it back to 0, so a rating can be changed but not withdrawn.
                firstRating = 1;
                firstStarOne.setImageResource(R.drawable.select_star);
                firstStarTwo.setImageResource(R.drawable.un_select_star);
                firstStarThree.setImageResource(R.drawable.un_select_star);
                firstStarFour.setImageResource(R.drawable.un_select_star);
                firstStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        // Tapping star two gives a rating of 2 and shows exactly the first two stars as selected.
        firstStarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstRating = 2;
                firstStarOne.setImageResource(R.drawable.select_star);
                firstStarTwo.setImageResource(R.drawable.select_star);
                firstStarThree.setImageResource(R.drawable.un_select_star);
                firstStarFour.setImageResource(R.drawable.un_select_star);
                firstStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        firstStarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstRating = 3;
                firstStarOne.setImageResource(R.drawable.select_star);
                firstStarTwo.setImageResource(R.drawable.select_star);
                firstStarThree.setImageResource(R.drawable.select_star);
                firstStarFour.setImageResource(R.drawable.un_select_star);
                firstStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        firstStarFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstRating = 4;
                firstStarOne.setImageResource(R.drawable.select_star);
                firstStarTwo.setImageResource(R.drawable.select_star);
                firstStarThree.setImageResource(R.drawable.select_star);
                firstStarFour.setImageResource(R.drawable.select_star);
                firstStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        // Five is the highest value, so all five images of the row are drawn selected.
        firstStarFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstRating = 5;
                firstStarOne.setImageResource(R.drawable.select_star);
                firstStarTwo.setImageResource(R.drawable.select_star);
                firstStarThree.setImageResource(R.drawable.select_star);
                firstStarFour.setImageResource(R.drawable.select_star);
                firstStarFive.setImageResource(R.drawable.select_star);
            }
        });
        // The second row repeats the first row's pattern, writing secondRating and touching only
        // the second row's images.
        secondStarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondRating = 1;
                secondStarOne.setImageResource(R.drawable.select_star);
                secondStarTwo.setImageResource(R.drawable.un_select_star);
                secondStarThree.setImageResource(R.drawable.un_select_star);
                secondStarFour.setImageResource(R.drawable.un_select_star);
                secondStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        secondStarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondRating = 2;
                secondStarOne.setImageResource(R.drawable.select_star);
                secondStarTwo.setImageResource(R.drawable.select_star);
                secondStarThree.setImageResource(R.drawable.un_select_star);
                secondStarFour.setImageResource(R.drawable.un_select_star);
                secondStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        secondStarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondRating = 3;
                secondStarOne.setImageResource(R.drawable.select_star);
                secondStarTwo.setImageResource(R.drawable.select_star);
                secondStarThree.setImageResource(R.drawable.select_star);
                secondStarFour.setImageResource(R.drawable.un_select_star);
                secondStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        secondStarFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondRating = 4;
                secondStarOne.setImageResource(R.drawable.select_star);
                secondStarTwo.setImageResource(R.drawable.select_star);
                secondStarThree.setImageResource(R.drawable.select_star);
                secondStarFour.setImageResource(R.drawable.select_star);
                secondStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        secondStarFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondRating = 5;
                secondStarOne.setImageResource(R.drawable.select_star);
                secondStarTwo.setImageResource(R.drawable.select_star);
                secondStarThree.setImageResource(R.drawable.select_star);
                secondStarFour.setImageResource(R.drawable.select_star);
                secondStarFive.setImageResource(R.drawable.select_star);
            }
        });
        // The third row follows the same pattern, writing thirdRating; a tap here never changes
        // the other rows.
        thirdStarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdRating = 1;
                thirdStarOne.setImageResource(R.drawable.select_star);
                thirdStarTwo.setImageResource(R.drawable.un_select_star);
                thirdStarThree.setImageResource(R.drawable.un_select_star);
                thirdStarFour.setImageResource(R.drawable.un_select_star);
                thirdStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        thirdStarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdRating = 2;
                thirdStarOne.setImageResource(R.drawable.select_star);
                thirdStarTwo.setImageResource(R.drawable.select_star);
                thirdStarThree.setImageResource(R.drawable.un_select_star);
                thirdStarFour.setImageResource(R.drawable.un_select_star);
                thirdStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        thirdStarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdRating = 3;
                thirdStarOne.setImageResource(R.drawable.select_star);
                thirdStarTwo.setImageResource(R.drawable.select_star);
                thirdStarThree.setImageResource(R.drawable.select_star);
                thirdStarFour.setImageResource(R.drawable.un_select_star);
                thirdStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        thirdStarFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdRating = 4;
                thirdStarOne.setImageResource(R.drawable.select_star);
                thirdStarTwo.setImageResource(R.drawable.select_star);
                thirdStarThree.setImageResource(R.drawable.select_star);
                thirdStarFour.setImageResource(R.drawable.select_star);
                thirdStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        thirdStarFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdRating = 5;
                thirdStarOne.setImageResource(R.drawable.select_star);
                thirdStarTwo.setImageResource(R.drawable.select_star);
                thirdStarThree.setImageResource(R.drawable.select_star);
                thirdStarFour.setImageResource(R.drawable.select_star);
                thirdStarFive.setImageResource(R.drawable.select_star);
            }
        });
        // The fourth and last row follows the same pattern, writing fourthRating.
        fourthStarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthRating = 1;
                fourthStarOne.setImageResource(R.drawable.select_star);
                fourthStarTwo.setImageResource(R.drawable.un_select_star);
                fourthStarThree.setImageResource(R.drawable.un_select_star);
                fourthStarFour.setImageResource(R.drawable.un_select_star);
                fourthStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        fourthStarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthRating = 2;
                fourthStarOne.setImageResource(R.drawable.select_star);
                fourthStarTwo.setImageResource(R.drawable.select_star);
                fourthStarThree.setImageResource(R.drawable.un_select_star);
                fourthStarFour.setImageResource(R.drawable.un_select_star);
                fourthStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        fourthStarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthRating = 3;
                fourthStarOne.setImageResource(R.drawable.select_star);
                fourthStarTwo.setImageResource(R.drawable.select_star);
                fourthStarThree.setImageResource(R.drawable.select_star);
                fourthStarFour.setImageResource(R.drawable.un_select_star);
                fourthStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        fourthStarFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthRating = 4;
                fourthStarOne.setImageResource(R.drawable.select_star);
                fourthStarTwo.setImageResource(R.drawable.select_star);
                fourthStarThree.setImageResource(R.drawable.select_star);
                fourthStarFour.setImageResource(R.drawable.select_star);
                fourthStarFive.setImageResource(R.drawable.un_select_star);
            }
        });
        // Example: after this tap fourthRating is 5, and the submit check treats the fourth row as
        // answered.
        fourthStarFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthRating = 5;
                fourthStarOne.setImageResource(R.drawable.select_star);
                fourthStarTwo.setImageResource(R.drawable.select_star);
                fourthStarThree.setImageResource(R.drawable.select_star);
                fourthStarFour.setImageResource(R.drawable.select_star);
                fourthStarFive.setImageResource(R.drawable.select_star);
            }
        });
        // The submit listener reads the four ratings and the comment box at the moment of the tap.
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero is the int field default, so this test catches any row the user has not
                // tapped. In that case a toast asks for all four ratings and nothing is sent.
                // Example: ratings 4, 5, 0, 3 show the toast because the third row is unrated.
                if (firstRating == 0 || secondRating == 0 || thirdRating == 0 || fourthRating == 0){
                    ToastHelper.ToastUtil.show("四项评分都是必填哦");
                } else {
                    // The comment is optional and is not checked, so an empty box still submits.
                    comment = appraisalEditText.getText().toString();
                    // The dialog is not dismissed here and the ratings are not reset, so another
                    // tap on submit calls the callback again with the current values.
                    callback.onRatingSubmitted(firstRating, secondRating, thirdRating, fourthRating, comment);
                }
            }
        });
        // All listeners capture the local image views and write the fragment's fields, so the
        // rating state lives as long as the fragment instance.
        return view;
    }

    /**
     * Window attributes are applied here, where the dialog and its window exist, and are applied
     * again on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Back presses and touches outside the window do not close the dialog; only a call in code
        // does.
        setCancelable(false);
        // getDialog() returns the dialog backing this fragment, and its window carries the size,
        // position and animation settings below.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Display metrics are read from the activity's window manager, so the width below follows
        // that display.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 80 percent of the display width in pixels, truncated to an int: a
        // 1080-pixel display gives (int) 864.0 = 864.
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        // The height is a fixed 435 passed through DensityUtil.dpToPx, so unlike the width it does
        // not follow the display width.
        params.height = DensityUtil.dpToPx(getActivity(), 435f);
        // The PopupAnimation style sets the window's enter and exit animations.
        params.windowAnimations = R.style.PopupAnimation;
        // The dim behind the dialog is set to half strength.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // The window background is replaced with the agreement_shape drawable; this is set after
        // setAttributes, as a separate window call.
        window.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.agreement_shape));
    }

}
