/*
 * Gives typed access to the views of the setting_activity layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and either
 * returns a binding holding all twenty-six children plus the root, or throws naming the first id
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * keeps pointing at the tree it was built from; binding another tree yields a separate object.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Holds one reference per required view; every reference is non-null, because bind builds an
 * instance only after each lookup has succeeded.
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to ConstraintLayout there, and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guanyuSetting;

  /**
   * Typed as SwitchCompat: if the layout puts another widget class under this id, the typed
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SwitchCompat mineScreen;

  @NonNull
  public final SwitchCompat mineScreenTuijian;

  @NonNull
  public final ImageView qingliSetting;

  @NonNull
  public final ConstraintLayout settingAnquan;

  @NonNull
  public final TextView settingAnquanTitle;

  @NonNull
  public final ConstraintLayout settingApp;

  @NonNull
  public final TextView settingAppTitle;

  @NonNull
  public final TextView settingBanbenTitle;

  @NonNull
  public final ConstraintLayout settingCache;

  @NonNull
  public final ImageView settingDian;

  @NonNull
  public final TextView settingFinish;

  @NonNull
  public final TextView settingHuancun;

  @NonNull
  public final ImageView settingLine;

  @NonNull
  public final ImageView settingLineA;

  /**
   * Filled from the id setting__pingmu, which has a double underscore, while its title comes from
   * setting_pingmu_title; renaming either id in the layout breaks the matching lookup in bind.
   */
  @NonNull
  public final ConstraintLayout settingPingmu;

  @NonNull
  public final TextView settingPingmuTitle;

  @NonNull
  public final ConstraintLayout settingRenew;

  @NonNull
  public final ConstraintLayout settingTongzhi;

  @NonNull
  public final TextView settingTongzhiTitle;

  @NonNull
  public final ConstraintLayout settingTuijian;

  @NonNull
  public final TextView settingTuijianTitle;

  @NonNull
  public final ConstraintLayout settingWe;

  @NonNull
  public final TextView settingWeBanben;

  @NonNull
  public final ConstraintLayout transactionCon;

  @NonNull
  public final ImageView transactionFinish;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guanyuSetting,
      @NonNull SwitchCompat mineScreen, @NonNull SwitchCompat mineScreenTuijian,
      @NonNull ImageView qingliSetting, @NonNull ConstraintLayout settingAnquan,
      @NonNull TextView settingAnquanTitle, @NonNull ConstraintLayout settingApp,
      @NonNull TextView settingAppTitle, @NonNull TextView settingBanbenTitle,
      @NonNull ConstraintLayout settingCache, @NonNull ImageView settingDian,
      @NonNull TextView settingFinish, @NonNull TextView settingHuancun,
      @NonNull ImageView settingLine, @NonNull ImageView settingLineA,
      @NonNull ConstraintLayout settingPingmu, @NonNull TextView settingPingmuTitle,
      @NonNull ConstraintLayout settingRenew, @NonNull ConstraintLayout settingTongzhi,
      @NonNull TextView settingTongzhiTitle, @NonNull ConstraintLayout settingTuijian,
      @NonNull TextView settingTuijianTitle, @NonNull ConstraintLayout settingWe,
      @NonNull TextView settingWeBanben, @NonNull ConstraintLayout transactionCon,
      @NonNull ImageView transactionFinish) {
    this.rootView = rootView;
    this.guanyuSetting = guanyuSetting;
    this.mineScreen = mineScreen;
    this.mineScreenTuijian = mineScreenTuijian;
    this.qingliSetting = qingliSetting;
    this.settingAnquan = settingAnquan;
    this.settingAnquanTitle = settingAnquanTitle;
    this.settingApp = settingApp;
    this.settingAppTitle = settingAppTitle;
    this.settingBanbenTitle = settingBanbenTitle;
    this.settingCache = settingCache;
    this.settingDian = settingDian;
    this.settingFinish = settingFinish;
    this.settingHuancun = settingHuancun;
    this.settingLine = settingLine;
    this.settingLineA = settingLineA;
    this.settingPingmu = settingPingmu;
    this.settingPingmuTitle = settingPingmuTitle;
    this.settingRenew = settingRenew;
    this.settingTongzhi = settingTongzhi;
    this.settingTongzhiTitle = settingTongzhiTitle;
    this.settingTuijian = settingTuijian;
    this.settingTuijianTitle = settingTuijianTitle;
    this.settingWe = settingWe;
    this.settingWeBanben = settingWeBanben;
    this.transactionCon = transactionCon;
    this.transactionFinish = transactionFinish;
  }

  /**
   * Returns the layout's own root view, not any parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's root rather than the parent; with
    // true it would return the parent, and bind would look up ids and cast starting from the wrong
    // view.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // Attaching by hand keeps the returned root correct. A caller that passes true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in a fixed order and stops at the first miss. For example, if guanyu_setting
   * through settingBanbenTitle's id are present but setting_cache is absent, id holds
   * R.id.setting_cache at the break. The exception message then ends with that resource's full
   * name, in the package:id/setting_cache form. Lookups go through findViewById, so a child
   * anywhere below rootView counts, and so does rootView itself.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guanyu_setting;
      ImageView guanyuSetting = rootView.findViewById(id);
      if (guanyuSetting == null) {
        break missingId;
      }

      id = R.id.mine_screen;
      SwitchCompat mineScreen = rootView.findViewById(id);
      if (mineScreen == null) {
        break missingId;
      }

      id = R.id.mine_screen_tuijian;
      SwitchCompat mineScreenTuijian = rootView.findViewById(id);
      if (mineScreenTuijian == null) {
        break missingId;
      }

      id = R.id.qingli_setting;
      ImageView qingliSetting = rootView.findViewById(id);
      if (qingliSetting == null) {
        break missingId;
      }

      id = R.id.setting_anquan;
      ConstraintLayout settingAnquan = rootView.findViewById(id);
      if (settingAnquan == null) {
        break missingId;
      }

      id = R.id.setting_anquan_title;
      TextView settingAnquanTitle = rootView.findViewById(id);
      if (settingAnquanTitle == null) {
        break missingId;
      }

      id = R.id.setting_app;
      ConstraintLayout settingApp = rootView.findViewById(id);
      if (settingApp == null) {
        break missingId;
      }

      id = R.id.setting_app_title;
      TextView settingAppTitle = rootView.findViewById(id);
      if (settingAppTitle == null) {
        break missingId;
      }

      id = R.id.setting_banben_title;
      TextView settingBanbenTitle = rootView.findViewById(id);
      if (settingBanbenTitle == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      ConstraintLayout settingCache = rootView.findViewById(id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_dian;
      ImageView settingDian = rootView.findViewById(id);
      if (settingDian == null) {
        break missingId;
      }

      id = R.id.setting_finish;
      TextView settingFinish = rootView.findViewById(id);
      if (settingFinish == null) {
        break missingId;
      }

      id = R.id.setting_huancun;
      TextView settingHuancun = rootView.findViewById(id);
      if (settingHuancun == null) {
        break missingId;
      }

      id = R.id.setting_line;
      ImageView settingLine = rootView.findViewById(id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.setting_line_a;
      ImageView settingLineA = rootView.findViewById(id);
      if (settingLineA == null) {
        break missingId;
      }

      id = R.id.setting__pingmu;
      ConstraintLayout settingPingmu = rootView.findViewById(id);
      if (settingPingmu == null) {
        break missingId;
      }

      id = R.id.setting_pingmu_title;
      TextView settingPingmuTitle = rootView.findViewById(id);
      if (settingPingmuTitle == null) {
        break missingId;
      }

      id = R.id.setting_renew;
      ConstraintLayout settingRenew = rootView.findViewById(id);
      if (settingRenew == null) {
        break missingId;
      }

      id = R.id.setting_tongzhi;
      ConstraintLayout settingTongzhi = rootView.findViewById(id);
      if (settingTongzhi == null) {
        break missingId;
      }

      id = R.id.setting_tongzhi_title;
      TextView settingTongzhiTitle = rootView.findViewById(id);
      if (settingTongzhiTitle == null) {
        break missingId;
      }

      id = R.id.setting_tuijian;
      ConstraintLayout settingTuijian = rootView.findViewById(id);
      if (settingTuijian == null) {
        break missingId;
      }

      id = R.id.setting_tuijian_title;
      TextView settingTuijianTitle = rootView.findViewById(id);
      if (settingTuijianTitle == null) {
        break missingId;
      }

      id = R.id.setting_we;
      ConstraintLayout settingWe = rootView.findViewById(id);
      if (settingWe == null) {
        break missingId;
      }

      id = R.id.setting_we_banben;
      TextView settingWeBanben = rootView.findViewById(id);
      if (settingWeBanben == null) {
        break missingId;
      }

      id = R.id.transaction_con;
      ConstraintLayout transactionCon = rootView.findViewById(id);
      if (transactionCon == null) {
        break missingId;
      }

      id = R.id.transaction_finish;
      ImageView transactionFinish = rootView.findViewById(id);
      if (transactionFinish == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even when all children were found.
      return new SettingActivityBinding((ConstraintLayout) rootView, guanyuSetting, mineScreen,
          mineScreenTuijian, qingliSetting, settingAnquan, settingAnquanTitle, settingApp,
          settingAppTitle, settingBanbenTitle, settingCache, settingDian, settingFinish,
          settingHuancun, settingLine, settingLineA, settingPingmu, settingPingmuTitle,
          settingRenew, settingTongzhi, settingTongzhiTitle, settingTuijian, settingTuijianTitle,
          settingWe, settingWeBanben, transactionCon, transactionFinish);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose to report the absent view, although nothing has
    // been dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
