/*
 * Gives typed access to the views of R.layout.activity_details: a ConstraintLayout root plus 39
 * child views, among them two RecyclerViews, a NestedScrollView, a FrameLayout and a Button, each
 * stored in a public final field. The two inflate overloads create the view tree and hand it to
 * bind. bind looks every child up by id, one after another, and calls the private constructor only
 * when all of them are found. Every field is therefore non-null once a binding exists, and the
 * binding keeps no state beyond these references.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reached through getRoot; it is also the scope of
   * every lookup, so each child below is this view or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * con1 and con2D are found by lookup, unlike the root; either may sit at any depth, since
   * findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2D;

  @NonNull
  public final TextView datailsTitleShengming;

  @NonNull
  public final Button detailsAdvertiseClose;

  /**
   * One of two RecyclerViews here; the binding only finds them and sets neither an adapter nor a
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView detailsAllRecycle;

  @NonNull
  public final ImageView detailsBookImg;

  @NonNull
  public final TextView detailsBookJianjieSuo;

  @NonNull
  public final TextView detailsBookName;

  @NonNull
  public final TextView detailsBookSize;

  @NonNull
  public final TextView detailsBookTags;

  @NonNull
  public final TextView detailsBookZhangjie;

  @NonNull
  public final TextView detailsBookZuozhe;

  @NonNull
  public final TextView detailsButChankan;

  @NonNull
  public final ImageView detailsFenxiang;

  @NonNull
  public final ImageView detailsFinish;

  @NonNull
  public final TextView detailsGengxinTime;

  @NonNull
  public final ImageView detailsImgTwo;

  @NonNull
  public final ImageView detailsJianjieSohuqi;

  @NonNull
  public final ImageView detailsJianjieZhankai;

  @NonNull
  public final TextView detailsLianzaibiaoqian;

  @NonNull
  public final TextView detailsPinglunzongshu;

  @NonNull
  public final TextView detailsRead;

  @NonNull
  public final RecyclerView detailsRecycleCainixihuan;

  @NonNull
  public final TextView detailsTitleKefu;

  @NonNull
  public final TextView detailsTitleMianzeshengming;

  @NonNull
  public final TextView detailsTitlePinglun;

  @NonNull
  public final TextView detailsTitleXihuan;

  @NonNull
  public final ImageView detailsXiazai;

  /**
   * Held by its base type, so a FrameLayout subclass placed under express_container also binds.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView expressContainerImg;

  @NonNull
  public final TextView jianjieTitle;

  /**
   * R.id.line is also looked up by another binding in this package; each lookup searches only its
   * own root, so neither binding sees the other's view.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineCon1;

  @NonNull
  public final ImageView lineCon2D;

  @NonNull
  public final ImageView lineOne;

  @NonNull
  public final ImageView lineThree;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final TextView mulu;

  /**
   * Its id is the last one checked in bind, so it is reported missing only after every other child
   * has been found.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Private so that instances come only from bind, which ensures every argument is a found,
   * non-null view; the arguments arrive in the same order as the fields are declared.
   */
  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2D, @NonNull TextView datailsTitleShengming,
      @NonNull Button detailsAdvertiseClose, @NonNull RecyclerView detailsAllRecycle,
      @NonNull ImageView detailsBookImg, @NonNull TextView detailsBookJianjieSuo,
      @NonNull TextView detailsBookName, @NonNull TextView detailsBookSize,
      @NonNull TextView detailsBookTags, @NonNull TextView detailsBookZhangjie,
      @NonNull TextView detailsBookZuozhe, @NonNull TextView detailsButChankan,
      @NonNull ImageView detailsFenxiang, @NonNull ImageView detailsFinish,
      @NonNull TextView detailsGengxinTime, @NonNull ImageView detailsImgTwo,
      @NonNull ImageView detailsJianjieSohuqi, @NonNull ImageView detailsJianjieZhankai,
      @NonNull TextView detailsLianzaibiaoqian, @NonNull TextView detailsPinglunzongshu,
      @NonNull TextView detailsRead, @NonNull RecyclerView detailsRecycleCainixihuan,
      @NonNull TextView detailsTitleKefu, @NonNull TextView detailsTitleMianzeshengming,
      @NonNull TextView detailsTitlePinglun, @NonNull TextView detailsTitleXihuan,
      @NonNull ImageView detailsXiazai, @NonNull FrameLayout expressContainer,
      @NonNull ImageView expressContainerImg, @NonNull TextView jianjieTitle,
      @NonNull ImageView line, @NonNull ImageView lineCon1, @NonNull ImageView lineCon2D,
      @NonNull ImageView lineOne, @NonNull ImageView lineThree, @NonNull ImageView lineTwo,
      @NonNull TextView mulu, @NonNull NestedScrollView scrollview) {
    // Plain assignments with no copying or checks; the constructor relies on bind having done all
    // validation.
    this.rootView = rootView;
    this.con1 = con1;
    this.con2D = con2D;
    this.datailsTitleShengming = datailsTitleShengming;
    this.detailsAdvertiseClose = detailsAdvertiseClose;
    this.detailsAllRecycle = detailsAllRecycle;
    this.detailsBookImg = detailsBookImg;
    this.detailsBookJianjieSuo = detailsBookJianjieSuo;
    this.detailsBookName = detailsBookName;
    this.detailsBookSize = detailsBookSize;
    this.detailsBookTags = detailsBookTags;
    this.detailsBookZhangjie = detailsBookZhangjie;
    this.detailsBookZuozhe = detailsBookZuozhe;
    this.detailsButChankan = detailsButChankan;
    this.detailsFenxiang = detailsFenxiang;
    this.detailsFinish = detailsFinish;
    this.detailsGengxinTime = detailsGengxinTime;
    this.detailsImgTwo = detailsImgTwo;
    this.detailsJianjieSohuqi = detailsJianjieSohuqi;
    this.detailsJianjieZhankai = detailsJianjieZhankai;
    this.detailsLianzaibiaoqian = detailsLianzaibiaoqian;
    this.detailsPinglunzongshu = detailsPinglunzongshu;
    this.detailsRead = detailsRead;
    this.detailsRecycleCainixihuan = detailsRecycleCainixihuan;
    this.detailsTitleKefu = detailsTitleKefu;
    this.detailsTitleMianzeshengming = detailsTitleMianzeshengming;
    this.detailsTitlePinglun = detailsTitlePinglun;
    this.detailsTitleXihuan = detailsTitleXihuan;
    this.detailsXiazai = detailsXiazai;
    this.expressContainer = expressContainer;
    this.expressContainerImg = expressContainerImg;
    this.jianjieTitle = jianjieTitle;
    this.line = line;
    this.lineCon1 = lineCon1;
    this.lineCon2D = lineCon2D;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.mulu = mulu;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the tree holding every field
    // below, typed precisely so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the returned root is free to be added
    // wherever the caller chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false so the inflater itself never attaches; with true it would
    // return the parent, not the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, since addView is
      // then called on it.
      parent.addView(root);
    }
    // Binding happens after the attach, so when a required id is absent the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Thirty-nine checks follow in one pattern: set id, look it up, break on null; their order
    // decides which id is reported when several are missing. If con1 and scrollview are both
    // absent, the first check breaks with id equal to R.id.con1, and scrollview is never looked
    // up.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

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
      // The generic findViewById result is cast to Button on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      Button detailsAdvertiseClose = rootView.findViewById(id);
      if (detailsAdvertiseClose == null) {
        break missingId;
      }

      id = R.id.details_all_recycle;
      RecyclerView detailsAllRecycle = rootView.findViewById(id);
      if (detailsAllRecycle == null) {
        break missingId;
      }

      id = R.id.details_book_img;
      ImageView detailsBookImg = rootView.findViewById(id);
      if (detailsBookImg == null) {
        break missingId;
      }

      id = R.id.details_book_jianjie_suo;
      TextView detailsBookJianjieSuo = rootView.findViewById(id);
      if (detailsBookJianjieSuo == null) {
        break missingId;
      }

      id = R.id.details_book_name;
      TextView detailsBookName = rootView.findViewById(id);
      if (detailsBookName == null) {
        break missingId;
      }

      id = R.id.details_book_size;
      TextView detailsBookSize = rootView.findViewById(id);
      if (detailsBookSize == null) {
        break missingId;
      }

      id = R.id.details_book_tags;
      TextView detailsBookTags = rootView.findViewById(id);
      if (detailsBookTags == null) {
        break missingId;
      }

      id = R.id.details_book_zhangjie;
      TextView detailsBookZhangjie = rootView.findViewById(id);
      if (detailsBookZhangjie == null) {
        break missingId;
      }

      id = R.id.details_book_zuozhe;
      TextView detailsBookZuozhe = rootView.findViewById(id);
      if (detailsBookZuozhe == null) {
        break missingId;
      }

      id = R.id.details_but_chankan;
      TextView detailsButChankan = rootView.findViewById(id);
      if (detailsButChankan == null) {
        break missingId;
      }

      id = R.id.details_fenxiang;
      ImageView detailsFenxiang = rootView.findViewById(id);
      if (detailsFenxiang == null) {
        break missingId;
      }

      id = R.id.details_finish;
      ImageView detailsFinish = rootView.findViewById(id);
      if (detailsFinish == null) {
        break missingId;
      }

      id = R.id.details_gengxin_time;
      TextView detailsGengxinTime = rootView.findViewById(id);
      if (detailsGengxinTime == null) {
        break missingId;
      }

      id = R.id.details_img_two;
      ImageView detailsImgTwo = rootView.findViewById(id);
      if (detailsImgTwo == null) {
        break missingId;
      }

      id = R.id.details_jianjie_sohuqi;
      ImageView detailsJianjieSohuqi = rootView.findViewById(id);
      if (detailsJianjieSohuqi == null) {
        break missingId;
      }

      id = R.id.details_jianjie_zhankai;
      ImageView detailsJianjieZhankai = rootView.findViewById(id);
      if (detailsJianjieZhankai == null) {
        break missingId;
      }

      id = R.id.details_lianzaibiaoqian;
      TextView detailsLianzaibiaoqian = rootView.findViewById(id);
      if (detailsLianzaibiaoqian == null) {
        break missingId;
      }

      id = R.id.details_pinglunzongshu;
      TextView detailsPinglunzongshu = rootView.findViewById(id);
      if (detailsPinglunzongshu == null) {
        break missingId;
      }

      id = R.id.details_read;
      TextView detailsRead = rootView.findViewById(id);
      if (detailsRead == null) {
        break missingId;
      }

      // The second RecyclerView is checked well after the first, so if both are missing only
      // details_all_recycle is named.
      id = R.id.details_recycle_cainixihuan;
      RecyclerView detailsRecycleCainixihuan = rootView.findViewById(id);
      if (detailsRecycleCainixihuan == null) {
        break missingId;
      }

      id = R.id.details_title_kefu;
      TextView detailsTitleKefu = rootView.findViewById(id);
      if (detailsTitleKefu == null) {
        break missingId;
      }

      id = R.id.details_title_mianzeshengming;
      TextView detailsTitleMianzeshengming = rootView.findViewById(id);
      if (detailsTitleMianzeshengming == null) {
        break missingId;
      }

      id = R.id.details_title_pinglun;
      TextView detailsTitlePinglun = rootView.findViewById(id);
      if (detailsTitlePinglun == null) {
        break missingId;
      }

      id = R.id.details_title_xihuan;
      TextView detailsTitleXihuan = rootView.findViewById(id);
      if (detailsTitleXihuan == null) {
        break missingId;
      }

      id = R.id.details_xiazai;
      ImageView detailsXiazai = rootView.findViewById(id);
      if (detailsXiazai == null) {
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

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_con1;
      ImageView lineCon1 = rootView.findViewById(id);
      if (lineCon1 == null) {
        break missingId;
      }

      id = R.id.line_con2_d;
      ImageView lineCon2D = rootView.findViewById(id);
      if (lineCon2D == null) {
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
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty-nine lookups, so a root of another class
      // shows up last, as ClassCastException rather than as the missing-id message.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, con1, con2D,
          datailsTitleShengming, detailsAdvertiseClose, detailsAllRecycle, detailsBookImg,
          detailsBookJianjieSuo, detailsBookName, detailsBookSize, detailsBookTags,
          detailsBookZhangjie, detailsBookZuozhe, detailsButChankan, detailsFenxiang,
          detailsFinish, detailsGengxinTime, detailsImgTwo, detailsJianjieSohuqi,
          detailsJianjieZhankai, detailsLianzaibiaoqian, detailsPinglunzongshu, detailsRead,
          detailsRecycleCainixihuan, detailsTitleKefu, detailsTitleMianzeshengming,
          detailsTitlePinglun, detailsTitleXihuan, detailsXiazai, expressContainer,
          expressContainerImg, jianjieTitle, line, lineCon1, lineCon2D, lineOne, lineThree,
          lineTwo, mulu, scrollview);
    }
    // Reached only through a break, with id holding the failed lookup; the message names the
    // resource, ending in id/con1 when con1 is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
