/*
 * Connects a UserEditActivity to the views of its inflated layout and removes that connection in
 * unbind. The constructor fills the activity's view fields and attaches debouncing listeners to
 * twelve views, all forwarding to target.onClick. Four of those twelve views also fill an activity
 * field. Each view with a listener is also stored in a field of this binding, because unbind nulls
 * the activity's fields before it detaches the listeners. unbind may run only once and finishes by
 * letting the base binding clear its own part.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class UserEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserEditActivity target;

  /**
   * These twelve fields hold every view given a listener below. unbind calls
   * setOnClickListener(null) on each of them, which works because the constructor either sets all
   * twelve or throws.
   */
  private View manIconView;

  private View womanIconView;

  private View modifyPasswordView;

  private View storeContainerView;

  private View userEditBackView;

  private View userIconContainerView;

  private View manTextView;

  private View womanTextView;

  private View birthdayContainerView;

  private View userCityContainerView;

  private View userEditSaveView;

  private View signOutContainerView;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Searching from the decor view requires the content view to be set already; otherwise every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    // The base binding is built before this class touches the target, so the base fields are bound
    // first.
    super(target, source.getContext());

    this.target = target;

    // One local variable is reused for every view that gets a listener, and each value is first
    // saved in its own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    // findRequiredView followed by castView uses one lookup for both the field and the listener,
    // so manIcon and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.man_icon, "field 'manIcon' and method 'onClick'");
    target.manIcon = Utils.castView(view, R.id.man_icon, "field 'manIcon'", ImageView.class);
    manIconView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // target.onClick receives the clicked view and has to tell the twelve sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_icon, "field 'womanIcon' and method 'onClick'");
    target.womanIcon = Utils.castView(view, R.id.woman_icon, "field 'womanIcon'", ImageView.class);
    womanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields have no listener, so this binding keeps nothing for them.
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.store, "field 'mStore'", TextView.class);
    target.userPhoneSure = Utils.findRequiredViewAsType(source, R.id.user_phone_sure, "field 'userPhoneSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_password, "field 'modifyPassword' and method 'onClick'");
    // modify_password must be a RelativeLayout in the layout, or castView throws.
    target.modifyPassword = Utils.castView(view, R.id.modify_password, "field 'modifyPassword'", RelativeLayout.class);
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_container, "field 'mStoreContainer' and method 'onClick'");
    target.mStoreContainer = Utils.castView(view, R.id.store_container, "field 'mStoreContainer'", RelativeLayout.class);
    storeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStoreLine = Utils.findRequiredViewAsType(source, R.id.store_line, "field 'mStoreLine'", TextView.class);
    // Back, the icon row, the gender labels, birthday, city, save and sign-out get only a
    // listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.user_edit_back, "method 'onClick'");
    userEditBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_icon_container, "method 'onClick'");
    userIconContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_text, "method 'onClick'");
    manTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_text, "method 'onClick'");
    womanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_container, "method 'onClick'");
    birthdayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_city_container, "method 'onClick'");
    userCityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_edit_save, "method 'onClick'");
    userEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out_container, "method 'onClick'");
    signOutContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditActivity target = this.target;
    // Clearing target right after this check makes a repeat call throw instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed, which is why the views with listeners are
    // kept in this binding's own fields.
    target.userIcon = null;
    target.userName = null;
    target.manIcon = null;
    target.womanIcon = null;
    target.birthday = null;
    target.userCity = null;
    target.userPhone = null;
    target.mStore = null;
    target.userPhoneSure = null;
    target.modifyPassword = null;
    target.mStoreContainer = null;
    target.mStoreLine = null;

    // Removing the anonymous listeners, each of which holds target, means the views no longer
    // reference the activity.
    manIconView.setOnClickListener(null);
    manIconView = null;
    womanIconView.setOnClickListener(null);
    womanIconView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    storeContainerView.setOnClickListener(null);
    storeContainerView = null;
    userEditBackView.setOnClickListener(null);
    userEditBackView = null;
    userIconContainerView.setOnClickListener(null);
    userIconContainerView = null;
    manTextView.setOnClickListener(null);
    manTextView = null;
    womanTextView.setOnClickListener(null);
    womanTextView = null;
    birthdayContainerView.setOnClickListener(null);
    birthdayContainerView = null;
    userCityContainerView.setOnClickListener(null);
    userCityContainerView = null;
    userEditSaveView.setOnClickListener(null);
    userEditSaveView = null;
    signOutContainerView.setOnClickListener(null);
    signOutContainerView = null;

    // The base class clears its part only after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
