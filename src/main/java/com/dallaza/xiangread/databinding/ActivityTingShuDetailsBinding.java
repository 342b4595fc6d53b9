/*
 * Binds the views of R.layout.activity_ting_shu_details to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates that layout and
 * hands its root to bind. bind looks up 37 child ids in a fixed order under that root and, on
 * success, passes the root and every child to the private constructor, which stores them. If any
 * lookup returns null, no binding is built and a NullPointerException naming the missing id is
 * thrown instead. All fields are final, so one instance stays tied to the one view tree it was
 * bound from.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityTingShuDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, kept as ConstraintLayout because bind casts it to that type.
   * getRoot returns it unchanged, and it is the view under which every public view below was
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor. Only bind calls that constructor, and
   * only after all of its null checks pass, so none of these fields is null on a constructed
   * instance.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2D;

  @NonNull
  public final TextView datailsTitleShengming;

  /**
   * Typed as Button, so the view found under R.id.details_advertise_close must be a Button or a
   * subclass. A view of another class with that id fails in bind with ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final Button detailsAdvertiseClose;

  @NonNull
  public final TextView detailsLianzaibiaoqian;

  /**
   * Only looked up here: nothing in this class sets an adapter or layout manager, so it shows no
   * items until one is supplied elsewhere.
   */
  @NonNull
  public final RecyclerView detailsTingshuAllRecycle;

  @NonNull
  public final ImageView detailsTingshuBookImg;

  @NonNull
  public final TextView detailsTingshuBookJianjieSuo;

  @NonNull
  public final TextView detailsTingshuBookName;

  @NonNull
  public final TextView detailsTingshuBookZhangjie;

  @NonNull
  public final TextView detailsTingshuBookZuozhe;

  @NonNull
  public final TextView detailsTingshuButChankan;

  @NonNull
  public final ImageView detailsTingshuFenxiang;

  @NonNull
  public final ImageView detailsTingshuFinish;

  @NonNull
  public final TextView detailsTingshuGengxinTime;

  @NonNull
  public final ImageView detailsTingshuImgOne;

  @NonNull
  public final ImageView detailsTingshuImgTwo;

  @NonNull
  public final ImageView detailsTingshuJianjieSohuqi;

  @NonNull
  public final ImageView detailsTingshuJianjieZhankai;

  @NonNull
  public final TextView detailsTingshuPinglunzongshua;

  @NonNull
  public final RecyclerView detailsTingshuRecycleCainixihuan;

  @NonNull
  public final TextView detailsTingshuTitleKefu;

  @NonNull
  public final TextView detailsTingshuTitleMianzeshengming;

  @NonNull
  public final TextView detailsTingshuTitlePinglun;

  @NonNull
  public final TextView detailsTingshuTitleXihuan;

  @NonNull
  public final ImageView detailsTingshuXiazai;

  @NonNull
  public final TextView detailsTsBofang;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView expressContainerImg;

  @NonNull
  public final TextView jianjieTitle;

  @NonNull
  public final ImageView kaishiTuiImg;

  /**
   * line, lineOne, lineTwo and lineThree are four separate ImageView lookups. The constructor
   * takes them in the order line, lineOne, lineThree, lineTwo, so its call site must follow that
   * order rather than the numeric one.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineOne;

  @NonNull
  public final ImageView lineThree;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final TextView mulu;

  /**
   * Last lookup in bind, so it is reached only after the 36 views above were all found.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Private, so bind is the only way to get an instance. Most parameters share the type TextView
   * or ImageView, so swapping two of them at the call in bind still compiles and silently binds
   * fields to the wrong views. The order here must match the argument list there.
   */
  private ActivityTingShuDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2D,
      @NonNull TextView datailsTitleShengming, @NonNull Button detailsAdvertiseClose,
      @NonNull TextView detailsLianzaibiaoqian, @NonNull RecyclerView detailsTingshuAllRecycle,
      @NonNull ImageView detailsTingshuBookImg, @NonNull TextView detailsTingshuBookJianjieSuo,
      @NonNull TextView detailsTingshuBookName, @NonNull TextView detailsTingshuBookZhangjie,
      @NonNull TextView detailsTingshuBookZuozhe, @NonNull TextView detailsTingshuButChankan,
      @NonNull ImageView detailsTingshuFenxiang, @NonNull ImageView detailsTingshuFinish,
      @NonNull TextView detailsTingshuGengxinTime, @NonNull ImageView detailsTingshuImgOne,
      @NonNull ImageView detailsTingshuImgTwo, @NonNull ImageView detailsTingshuJianjieSohuqi,
      @NonNull ImageView detailsTingshuJianjieZhankai,
      @NonNull TextView detailsTingshuPinglunzongshua,
      @NonNull RecyclerView detailsTingshuRecycleCainixihuan,
      @NonNull TextView detailsTingshuTitleKefu, @NonNull TextView detailsTingshuTitleMianzeshengming,
      @NonNull TextView detailsTingshuTitlePinglun, @NonNull TextView detailsTingshuTitleXihuan,
      @NonNull ImageView detailsTingshuXiazai, @NonNull TextView detailsTsBofang,
      @NonNull FrameLayout expressContainer, @NonNull ImageView expressContainerImg,
      @NonNull TextView jianjieTitle, @NonNull ImageView kaishiTuiImg, @NonNull ImageView line,
      @NonNull ImageView lineOne, @NonNull ImageView lineThree, @NonNull ImageView lineTwo,
      @NonNull TextView mulu, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2D = con2D;
    this.datailsTitleShengming = datailsTitleShengming;
    this.detailsAdvertiseClose = detailsAdvertiseClose;
    this.detailsLianzaibiaoqian = detailsLianzaibiaoqian;
    this.detailsTingshuAllRecycle = detailsTingshuAllRecycle;
    this.detailsTingshuBookImg = detailsTingshuBookImg;
    this.detailsTingshuBookJianjieSuo = detailsTingshuBookJianjieSuo;
    this.detailsTingshuBookName = detailsTingshuBookName;
    this.detailsTingshuBookZhangjie = detailsTingshuBookZhangjie;
    this.detailsTingshuBookZuozhe = detailsTingshuBookZuozhe;
    this.detailsTingshuButChankan = detailsTingshuButChankan;
    this.detailsTingshuFenxiang = detailsTingshuFenxiang;
    this.detailsTingshuFinish = detailsTingshuFinish;
    this.detailsTingshuGengxinTime = detailsTingshuGengxinTime;
    this.detailsTingshuImgOne = detailsTingshuImgOne;
    this.detailsTingshuImgTwo = detailsTingshuImgTwo;
    this.detailsTingshuJianjieSohuqi = detailsTingshuJianjieSohuqi;
    this.detailsTingshuJianjieZhankai = detailsTingshuJianjieZhankai;
    this.detailsTingshuPinglunzongshua = detailsTingshuPinglunzongshua;
    this.detailsTingshuRecycleCainixihuan = detailsTingshuRecycleCainixihuan;
    this.detailsTingshuTitleKefu = detailsTingshuTitleKefu;
    this.detailsTingshuTitleMianzeshengming = detailsTingshuTitleMianzeshengming;
    this.detailsTingshuTitlePinglun = detailsTingshuTitlePinglun;
    this.detailsTingshuTitleXihuan = detailsTingshuTitleXihuan;
    this.detailsTingshuXiazai = detailsTingshuXiazai;
    this.detailsTsBofang = detailsTsBofang;
    this.expressContainer = expressContainer;
    this.expressContainerImg = expressContainerImg;
    this.jianjieTitle = jianjieTitle;
    this.kaishiTuiImg = kaishiTuiImg;
    this.line = line;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.mulu = mulu;
    this.scrollview = scrollview;
  }

  /**
   * Returns the root given to bind. Through the inflate overloads that is the freshly inflated
   * view, never the parent passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and without layout params
   * from any parent. The returned binding's root still has to be attached by whoever uses it.
   */
  @NonNull
  public static ActivityTingShuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTingShuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout's own root rather
    // than parent. bind needs that root, because it casts it to ConstraintLayout and searches
    // below it. The parent, when given, still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_ting_shu_details, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTingShuDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return at its end and
    // falling through to the throw below. id always holds the last id tried, so after a break it
    // names the view that was missing.
    missingId: {
      // Lookups run in the listed order and stop at the first null, so only the first missing view
      // is reported even if several are absent. findViewById also checks rootView itself, not only
      // its descendants.
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      // R.id.con2_d feeds con2D: each local, field and parameter is the id's snake_case name in
      // camelCase. Renaming an id in the layout therefore means renaming the matching local, field
      // and parameter here.
      id = R.id.con2_d;
      ConstraintLayout con2D = rootView.findViewById(id);
      if (con2D == null) {
        break missingId;
      }

      id = R.id.datails_title_shengming;
      TextView datailsTitleShengming = rootView.findViewById(id);
      if (datailsTitleShengming == null) {
        break missingId;
      }

      id = R.id.details_advertise_close;
      Button detailsAdvertiseClose = rootView.findViewById(id);
      if (detailsAdvertiseClose == null) {
        break missingId;
      }

      id = R.id.details_lianzaibiaoqian;
      TextView detailsLianzaibiaoqian = rootView.findViewById(id);
      if (detailsLianzaibiaoqian == null) {
        break missingId;
      }

      id = R.id.details_tingshu_all_recycle;
      RecyclerView detailsTingshuAllRecycle = rootView.findViewById(id);
      if (detailsTingshuAllRecycle == null) {
        break missingId;
      }

      id = R.id.details_tingshu_book_img;
      ImageView detailsTingshuBookImg = rootView.findViewById(id);
      if (detailsTingshuBookImg == null) {
        break missingId;
      }

      id = R.id.details_tingshu_book_jianjie_suo;
      TextView detailsTingshuBookJianjieSuo = rootView.findViewById(id);
      if (detailsTingshuBookJianjieSuo == null) {
        break missingId;
      }

      id = R.id.details_tingshu_book_name;
      TextView detailsTingshuBookName = rootView.findViewById(id);
      if (detailsTingshuBookName == null) {
        break missingId;
      }

      id = R.id.details_tingshu_book_zhangjie;
      TextView detailsTingshuBookZhangjie = rootView.findViewById(id);
      if (detailsTingshuBookZhangjie == null) {
        break missingId;
      }

      id = R.id.details_tingshu_book_zuozhe;
      TextView detailsTingshuBookZuozhe = rootView.findViewById(id);
      if (detailsTingshuBookZuozhe == null) {
        break missingId;
      }

      id = R.id.details_tingshu_but_chankan;
      TextView detailsTingshuButChankan = rootView.findViewById(id);
      if (detailsTingshuButChankan == null) {
        break missingId;
      }

      id = R.id.details_tingshu_fenxiang;
      ImageView detailsTingshuFenxiang = rootView.findViewById(id);
      if (detailsTingshuFenxiang == null) {
        break missingId;
      }

      id = R.id.details_tingshu_finish;
      ImageView detailsTingshuFinish = rootView.findViewById(id);
      if (detailsTingshuFinish == null) {
        break missingId;
      }

      id = R.id.details_tingshu_gengxin_time;
      TextView detailsTingshuGengxinTime = rootView.findViewById(id);
      if (detailsTingshuGengxinTime == null) {
        break missingId;
      }

      id = R.id.details_tingshu_img_one;
      ImageView detailsTingshuImgOne = rootView.findViewById(id);
      if (detailsTingshuImgOne == null) {
        break missingId;
      }

      id = R.id.details_tingshu_img_two;
      ImageView detailsTingshuImgTwo = rootView.findViewById(id);
      if (detailsTingshuImgTwo == null) {
        break missingId;
      }

      id = R.id.details_tingshu_jianjie_sohuqi;
      ImageView detailsTingshuJianjieSohuqi = rootView.findViewById(id);
      if (detailsTingshuJianjieSohuqi == null) {
        break missingId;
      }

      id = R.id.details_tingshu_jianjie_zhankai;
      ImageView detailsTingshuJianjieZhankai = rootView.findViewById(id);
      if (detailsTingshuJianjieZhankai == null) {
        break missingId;
      }

      id = R.id.details_tingshu_pinglunzongshua;
      TextView detailsTingshuPinglunzongshua = rootView.findViewById(id);
      if (detailsTingshuPinglunzongshua == null) {
        break missingId;
      }

      id = R.id.details_tingshu_recycle_cainixihuan;
      RecyclerView detailsTingshuRecycleCainixihuan = rootView.findViewById(id);
      if (detailsTingshuRecycleCainixihuan == null) {
        break missingId;
      }

      id = R.id.details_tingshu_title_kefu;
      TextView detailsTingshuTitleKefu = rootView.findViewById(id);
      if (detailsTingshuTitleKefu == null) {
        break missingId;
      }

      id = R.id.details_tingshu_title_mianzeshengming;
      TextView detailsTingshuTitleMianzeshengming = rootView.findViewById(id);
      if (detailsTingshuTitleMianzeshengming == null) {
        break missingId;
      }

      id = R.id.details_tingshu_title_pinglun;
      TextView detailsTingshuTitlePinglun = rootView.findViewById(id);
      if (detailsTingshuTitlePinglun == null) {
        break missingId;
      }

      id = R.id.details_tingshu_title_xihuan;
      TextView detailsTingshuTitleXihuan = rootView.findViewById(id);
      if (detailsTingshuTitleXihuan == null) {
        break missingId;
      }

      id = R.id.details_tingshu_xiazai;
      ImageView detailsTingshuXiazai = rootView.findViewById(id);
      if (detailsTingshuXiazai == null) {
        break missingId;
      }

      id = R.id.details_ts_bofang;
      TextView detailsTsBofang = rootView.findViewById(id);
      if (detailsTsBofang == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.express_container_img;
      ImageView expressContainerImg = rootView.findViewById(id);
      if (expressContainerImg == null) {
        break missingId;
      }

      id = R.id.jianjie_title;
      TextView jianjieTitle = rootView.findViewById(id);
      if (jianjieTitle == null) {
        break missingId;
      }

      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_one;
      ImageView lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      ImageView lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      ImageView lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.mulu;
      TextView mulu = rootView.findViewById(id);
      if (mulu == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root of the bound view to
      // be a ConstraintLayout; any other root class throws ClassCastException here, after all
      // child lookups have already passed.
      return new ActivityTingShuDetailsBinding((ConstraintLayout) rootView, con1, con2D,
          datailsTitleShengming, detailsAdvertiseClose, detailsLianzaibiaoqian,
          detailsTingshuAllRecycle, detailsTingshuBookImg, detailsTingshuBookJianjieSuo,
          detailsTingshuBookName, detailsTingshuBookZhangjie, detailsTingshuBookZuozhe,
          detailsTingshuButChankan, detailsTingshuFenxiang, detailsTingshuFinish,
          detailsTingshuGengxinTime, detailsTingshuImgOne, detailsTingshuImgTwo,
          detailsTingshuJianjieSohuqi, detailsTingshuJianjieZhankai, detailsTingshuPinglunzongshua,
          detailsTingshuRecycleCainixihuan, detailsTingshuTitleKefu, detailsTingshuTitleMianzeshengming,
          detailsTingshuTitlePinglun, detailsTingshuTitleXihuan, detailsTingshuXiazai,
          detailsTsBofang, expressContainer, expressContainerImg, jianjieTitle, kaishiTuiImg,
          line, lineOne, lineThree, lineTwo, mulu, scrollview);
    }
    // Reached only through a break. getResourceName turns the int into the package:type/entry
    // form. For example, if con1 is found but the con2_d lookup returns null, id still holds
    // R.id.con2_d and the message ends in :id/con2_d. An id unknown to these resources would
    // instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
