/*
 * Gives typed, final references to the views of the login layout so callers avoid repeated lookups
 * and casts. inflate builds the tree from R.layout.activity_login, optionally adds it to a parent,
 * and then hands the root to bind. bind can also be called alone on a tree that was inflated
 * elsewhere. bind resolves every child ID in a fixed order and passes the results to the private
 * constructor, so an instance exists only when all of them were found. All fields point into that
 * one tree, and the binding stays meaningful only while that tree is in use.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout consA;

  @NonNull
  public final TextView huoqu;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView line1Auth;

  @NonNull
  public final ImageView line2Auth;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line3C;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginButtonZhuce;

  /**
   * Declared types must match the widget class the layout gives each ID. bind casts to this type,
   * so a CheckBox field over a view of another class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final ConstraintLayout loginDengluCon;

  @NonNull
  public final TextView loginFinish;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final ImageView loginImgC;

  @NonNull
  public final ImageView loginImgb;

  @NonNull
  public final ImageView loginImgbC;

  @NonNull
  public final ImageView loginImgbC2;

  @NonNull
  public final ImageView loginLine;

  @NonNull
  public final ImageView loginLine1;

  @NonNull
  public final ImageView loginLine2;

  @NonNull
  public final ImageView loginLine3;

  @NonNull
  public final ImageView loginLine3C;

  @NonNull
  public final ImageView loginLogo;

  /**
   * loginPass and loginPassword come from different IDs, login_pass and login_password, and are
   * separate views. The same holds for the _c and _c2 variants below.
   */
  @NonNull
  public final EditText loginPass;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPasswordC;

  @NonNull
  public final EditText loginPasswordC2;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPhoneC;

  @NonNull
  public final ImageView loginQq;

  /**
   * loginQqA and loginWechatA are ConstraintLayout references, distinct from the ImageView fields
   * loginQq and loginWechat.
   */
  @NonNull
  public final ConstraintLayout loginQqA;

  @NonNull
  public final ConstraintLayout loginSanfang;

  @NonNull
  public final ConstraintLayout loginShouji;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTitlea;

  @NonNull
  public final TextView loginTitleb;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final ConstraintLayout loginWechatA;

  @NonNull
  public final TextView loginXieyi;

  @NonNull
  public final EditText loginYanzheng;

  @NonNull
  public final ImageView loginYanzhengImg;

  @NonNull
  public final ConstraintLayout loginZhuceCon;

  @NonNull
  public final TextView passButton;

  @NonNull
  public final TextView passHuoqu;

  @NonNull
  public final ImageView passImg;

  @NonNull
  public final ImageView passLine;

  @NonNull
  public final ImageView passLine1;

  @NonNull
  public final ImageView passLine2;

  @NonNull
  public final CheckBox passXian;

  @NonNull
  public final EditText passXin;

  @NonNull
  public final ImageView passXinImg;

  @NonNull
  public final EditText passYanzheng;

  @NonNull
  public final ImageView passYanzhengImg;

  @NonNull
  public final ConstraintLayout passwordCon;

  @NonNull
  public final TextView qqTitle;

  @NonNull
  public final TextView wxTitle;

  /**
   * Arguments are positional and mirror field order. Adding a view means keeping five places in
   * step: a field, a parameter here, an assignment below, a lookup in bind, and an argument in its
   * constructor call. No null checks happen here because bind has already made them.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consA,
      @NonNull TextView huoqu, @NonNull ImageView imgPhone, @NonNull ImageView line1Auth,
      @NonNull ImageView line2Auth, @NonNull ImageView line3, @NonNull ImageView line3C,
      @NonNull TextView loginButton, @NonNull TextView loginButtonZhuce, @NonNull CheckBox loginCheck,
      @NonNull ConstraintLayout loginDengluCon, @NonNull TextView loginFinish,
      @NonNull TextView loginForgotPassword, @NonNull ImageView loginImg, @NonNull ImageView loginImgC,
      @NonNull ImageView loginImgb, @NonNull ImageView loginImgbC, @NonNull ImageView loginImgbC2,
      @NonNull ImageView loginLine, @NonNull ImageView loginLine1, @NonNull ImageView loginLine2,
      @NonNull ImageView loginLine3, @NonNull ImageView loginLine3C, @NonNull ImageView loginLogo,
      @NonNull EditText loginPass, @NonNull EditText loginPassword, @NonNull EditText loginPasswordC,
      @NonNull EditText loginPasswordC2, @NonNull EditText loginPhone, @NonNull EditText loginPhoneC,
      @NonNull ImageView loginQq, @NonNull ConstraintLayout loginQqA,
      @NonNull ConstraintLayout loginSanfang, @NonNull ConstraintLayout loginShouji,
      @NonNull TextView loginText, @NonNull TextView loginTitlea, @NonNull TextView loginTitleb,
      @NonNull ImageView loginWechat, @NonNull ConstraintLayout loginWechatA,
      @NonNull TextView loginXieyi, @NonNull EditText loginYanzheng,
      @NonNull ImageView loginYanzhengImg, @NonNull ConstraintLayout loginZhuceCon,
      @NonNull TextView passButton, @NonNull TextView passHuoqu, @NonNull ImageView passImg,
      @NonNull ImageView passLine, @NonNull ImageView passLine1, @NonNull ImageView passLine2,
      @NonNull CheckBox passXian, @NonNull EditText passXin, @NonNull ImageView passXinImg,
      @NonNull EditText passYanzheng, @NonNull ImageView passYanzhengImg,
      @NonNull ConstraintLayout passwordCon, @NonNull TextView qqTitle, @NonNull TextView wxTitle) {
    // Each assignment copies a reference only; the views are not cloned, so changes made through a
    // field show in the displayed tree.
    this.rootView = rootView;
    this.consA = consA;
    this.huoqu = huoqu;
    this.imgPhone = imgPhone;
    this.line1Auth = line1Auth;
    this.line2Auth = line2Auth;
    this.line3 = line3;
    this.line3C = line3C;
    this.loginButton = loginButton;
    this.loginButtonZhuce = loginButtonZhuce;
    this.loginCheck = loginCheck;
    this.loginDengluCon = loginDengluCon;
    this.loginFinish = loginFinish;
    this.loginForgotPassword = loginForgotPassword;
    this.loginImg = loginImg;
    this.loginImgC = loginImgC;
    this.loginImgb = loginImgb;
    this.loginImgbC = loginImgbC;
    this.loginImgbC2 = loginImgbC2;
    this.loginLine = loginLine;
    this.loginLine1 = loginLine1;
    this.loginLine2 = loginLine2;
    this.loginLine3 = loginLine3;
    this.loginLine3C = loginLine3C;
    this.loginLogo = loginLogo;
    this.loginPass = loginPass;
    this.loginPassword = loginPassword;
    this.loginPasswordC = loginPasswordC;
    this.loginPasswordC2 = loginPasswordC2;
    this.loginPhone = loginPhone;
    this.loginPhoneC = loginPhoneC;
    this.loginQq = loginQq;
    this.loginQqA = loginQqA;
    this.loginSanfang = loginSanfang;
    this.loginShouji = loginShouji;
    this.loginText = loginText;
    this.loginTitlea = loginTitlea;
    this.loginTitleb = loginTitleb;
    this.loginWechat = loginWechat;
    this.loginWechatA = loginWechatA;
    this.loginXieyi = loginXieyi;
    this.loginYanzheng = loginYanzheng;
    this.loginYanzhengImg = loginYanzhengImg;
    this.loginZhuceCon = loginZhuceCon;
    this.passButton = passButton;
    this.passHuoqu = passHuoqu;
    this.passImg = passImg;
    this.passLine = passLine;
    this.passLine1 = passLine1;
    this.passLine2 = passLine2;
    this.passXian = passXian;
    this.passXin = passXin;
    this.passXinImg = passXinImg;
    this.passYanzheng = passYanzheng;
    this.passYanzhengImg = passYanzhengImg;
    this.passwordCon = passwordCon;
    this.qqTitle = qqTitle;
    this.wxTitle = wxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on each call, never a new view; this is the view to attach or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. The XML
    // root's layout attributes are therefore not applied until the view is added somewhere, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; with true it would return
    // the parent instead. The parent is still passed so the root gets layout params from it.
    // Example: with a FrameLayout parent and true, bind would receive the FrameLayout and the cast
    // to ConstraintLayout would fail.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView does not change the lookups, since they search only the inflated
    // subtree.
    return bind(root);
  }

  /**
   * Accepts any already built tree whose root is a ConstraintLayout, because the root is cast when
   * the constructor is called. Every lookup runs again on each call, so keep the result instead of
   * calling bind for every access.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break skips the final return and lands on the error code, with id still holding the lookup
    // that failed. Example: if line_3 is absent, the lookups for cons_a through line2_auth succeed
    // and id is left as R.id.line_3. Nothing after it is searched, and the message names line_3.
    // The lookup order only decides which ID is reported when several are missing.
    missingId: {
      id = R.id.cons_a;
      // findViewById searches rootView and all its descendants. The cast runs before the null
      // check, so a null result passes the cast and is caught by the test below.
      ConstraintLayout consA = (ConstraintLayout) rootView.findViewById(id);
      if (consA == null) {
        break missingId;
      }

      id = R.id.huoqu;
      TextView huoqu = (TextView) rootView.findViewById(id);
      if (huoqu == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = (ImageView) rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.line1_auth;
      ImageView line1Auth = (ImageView) rootView.findViewById(id);
      if (line1Auth == null) {
        break missingId;
      }

      id = R.id.line2_auth;
      ImageView line2Auth = (ImageView) rootView.findViewById(id);
      if (line2Auth == null) {
        break missingId;
      }

      id = R.id.line_3;
      ImageView line3 = (ImageView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_3_c;
      ImageView line3C = (ImageView) rootView.findViewById(id);
      if (line3C == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = (TextView) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_zhuce;
      TextView loginButtonZhuce = (TextView) rootView.findViewById(id);
      if (loginButtonZhuce == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = (CheckBox) rootView.findViewById(id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_denglu_con;
      ConstraintLayout loginDengluCon = (ConstraintLayout) rootView.findViewById(id);
      if (loginDengluCon == null) {
        break missingId;
      }

      id = R.id.login_finish;
      TextView loginFinish = (TextView) rootView.findViewById(id);
      if (loginFinish == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = (TextView) rootView.findViewById(id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_img;
      ImageView loginImg = (ImageView) rootView.findViewById(id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.login_img_c;
      ImageView loginImgC = (ImageView) rootView.findViewById(id);
      if (loginImgC == null) {
        break missingId;
      }

      id = R.id.login_imgb;
      ImageView loginImgb = (ImageView) rootView.findViewById(id);
      if (loginImgb == null) {
        break missingId;
      }

      id = R.id.login_imgb_c;
      ImageView loginImgbC = (ImageView) rootView.findViewById(id);
      if (loginImgbC == null) {
        break missingId;
      }

      // login_imgb_c2 is a distinct ID from login_imgb_c, so both must be present.
      id = R.id.login_imgb_c2;
      ImageView loginImgbC2 = (ImageView) rootView.findViewById(id);
      if (loginImgbC2 == null) {
        break missingId;
      }

      id = R.id.login_line;
      ImageView loginLine = (ImageView) rootView.findViewById(id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.login_line1;
      ImageView loginLine1 = (ImageView) rootView.findViewById(id);
      if (loginLine1 == null) {
        break missingId;
      }

      id = R.id.login_line2;
      ImageView loginLine2 = (ImageView) rootView.findViewById(id);
      if (loginLine2 == null) {
        break missingId;
      }

      id = R.id.login_line3;
      ImageView loginLine3 = (ImageView) rootView.findViewById(id);
      if (loginLine3 == null) {
        break missingId;
      }

      id = R.id.login_line3_c;
      ImageView loginLine3C = (ImageView) rootView.findViewById(id);
      if (loginLine3C == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = (ImageView) rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      // login_pass is looked up on its own, separately from login_password, and an absence of
      // either one stops binding.
      id = R.id.login_pass;
      EditText loginPass = (EditText) rootView.findViewById(id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = (EditText) rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_c;
      EditText loginPasswordC = (EditText) rootView.findViewById(id);
      if (loginPasswordC == null) {
        break missingId;
      }

      id = R.id.login_password_c2;
      EditText loginPasswordC2 = (EditText) rootView.findViewById(id);
      if (loginPasswordC2 == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = (EditText) rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phone_c;
      EditText loginPhoneC = (EditText) rootView.findViewById(id);
      if (loginPhoneC == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = (ImageView) rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_qq_a;
      ConstraintLayout loginQqA = (ConstraintLayout) rootView.findViewById(id);
      if (loginQqA == null) {
        break missingId;
      }

      id = R.id.login_sanfang;
      ConstraintLayout loginSanfang = (ConstraintLayout) rootView.findViewById(id);
      if (loginSanfang == null) {
        break missingId;
      }

      id = R.id.login_shouji;
      ConstraintLayout loginShouji = (ConstraintLayout) rootView.findViewById(id);
      if (loginShouji == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = (TextView) rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_titlea;
      TextView loginTitlea = (TextView) rootView.findViewById(id);
      if (loginTitlea == null) {
        break missingId;
      }

      id = R.id.login_titleb;
      TextView loginTitleb = (TextView) rootView.findViewById(id);
      if (loginTitleb == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = (ImageView) rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.login_wechat_a;
      ConstraintLayout loginWechatA = (ConstraintLayout) rootView.findViewById(id);
      if (loginWechatA == null) {
        break missingId;
      }

      id = R.id.login_xieyi;
      TextView loginXieyi = (TextView) rootView.findViewById(id);
      if (loginXieyi == null) {
        break missingId;
      }

      id = R.id.login_yanzheng;
      EditText loginYanzheng = (EditText) rootView.findViewById(id);
      if (loginYanzheng == null) {
        break missingId;
      }

      id = R.id.login_yanzheng_img;
      ImageView loginYanzhengImg = (ImageView) rootView.findViewById(id);
      if (loginYanzhengImg == null) {
        break missingId;
      }

      id = R.id.login_zhuce_con;
      ConstraintLayout loginZhuceCon = (ConstraintLayout) rootView.findViewById(id);
      if (loginZhuceCon == null) {
        break missingId;
      }

      // From here the pass_ lookups repeat the same pattern. They are required just as strictly as
      // the login_ ones, so a layout without this group cannot be bound at all.
      id = R.id.pass_button;
      TextView passButton = (TextView) rootView.findViewById(id);
      if (passButton == null) {
        break missingId;
      }

      id = R.id.pass_huoqu;
      TextView passHuoqu = (TextView) rootView.findViewById(id);
      if (passHuoqu == null) {
        break missingId;
      }

      id = R.id.pass_img;
      ImageView passImg = (ImageView) rootView.findViewById(id);
      if (passImg == null) {
        break missingId;
      }

      id = R.id.pass_line;
      ImageView passLine = (ImageView) rootView.findViewById(id);
      if (passLine == null) {
        break missingId;
      }

      id = R.id.pass_line1;
      ImageView passLine1 = (ImageView) rootView.findViewById(id);
      if (passLine1 == null) {
        break missingId;
      }

      id = R.id.pass_line2;
      ImageView passLine2 = (ImageView) rootView.findViewById(id);
      if (passLine2 == null) {
        break missingId;
      }

      // pass_xian is the second CheckBox lookup; like loginCheck, its cast requires a CheckBox or
      // a subclass in the layout.
      id = R.id.pass_xian;
      CheckBox passXian = (CheckBox) rootView.findViewById(id);
      if (passXian == null) {
        break missingId;
      }

      id = R.id.pass_xin;
      EditText passXin = (EditText) rootView.findViewById(id);
      if (passXin == null) {
        break missingId;
      }

      id = R.id.pass_xin_img;
      ImageView passXinImg = (ImageView) rootView.findViewById(id);
      if (passXinImg == null) {
        break missingId;
      }

      id = R.id.pass_yanzheng;
      EditText passYanzheng = (EditText) rootView.findViewById(id);
      if (passYanzheng == null) {
        break missingId;
      }

      id = R.id.pass_yanzheng_img;
      ImageView passYanzhengImg = (ImageView) rootView.findViewById(id);
      if (passYanzhengImg == null) {
        break missingId;
      }

      // password_con is found by ID like the rest; how deeply it is nested does not matter, since
      // the search covers all descendants.
      id = R.id.password_con;
      ConstraintLayout passwordCon = (ConstraintLayout) rootView.findViewById(id);
      if (passwordCon == null) {
        break missingId;
      }

      id = R.id.qq_title;
      TextView qqTitle = (TextView) rootView.findViewById(id);
      if (qqTitle == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every child reference is non-null.
      id = R.id.wx_title;
      TextView wxTitle = (TextView) rootView.findViewById(id);
      if (wxTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two ImageView or EditText arguments still compiles but binds the wrong views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, consA, huoqu, imgPhone,
          line1Auth, line2Auth, line3, line3C, loginButton, loginButtonZhuce, loginCheck,
          loginDengluCon, loginFinish, loginForgotPassword, loginImg, loginImgC, loginImgb,
          loginImgbC, loginImgbC2, loginLine, loginLine1, loginLine2, loginLine3, loginLine3C,
          loginLogo, loginPass, loginPassword, loginPasswordC, loginPasswordC2, loginPhone,
          loginPhoneC, loginQq, loginQqA, loginSanfang, loginShouji, loginText, loginTitlea,
          loginTitleb, loginWechat, loginWechatA, loginXieyi, loginYanzheng, loginYanzhengImg,
          loginZhuceCon, passButton, passHuoqu, passImg, passLine, passLine1, passLine2, passXian,
          passXin, passXinImg, passYanzheng, passYanzhengImg, passwordCon, qqTitle, wxTitle);
    }
    // getResourceName turns the int back into its package:type/entry form, such as a name ending
    // in id/huoqu, so the message is readable. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers always get either a fully bound instance or this exception, never a partly filled
    // binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
