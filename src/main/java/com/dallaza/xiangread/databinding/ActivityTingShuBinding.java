/*
 * Wraps the activity_ting_shu layout: a CoordinatorLayout root plus 30 child views (text views,
 * image views, constraint containers, three RecyclerViews, a TabLayout and a CustomViewPager)
 * exposed as typed final fields. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each id in the order the fields are declared and either constructs the binding with
 * every view or throws on the first id it cannot find. Because the constructor is private and
 * reached only through bind, a caller holding a binding can rely on every field being non-null and
 * fixed for the binding's lifetime.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.fragment.home.tingshu.CustomViewPager;

public final class ActivityTingShuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bookNameThreeItem;

  @NonNull
  public final TextView briefintroThreeItem;

  @NonNull
  public final ConstraintLayout conSudi;

  @NonNull
  public final ConstraintLayout conTab;

  @NonNull
  public final TextView fivesTitle;

  @NonNull
  public final TextView fourTitle;

  @NonNull
  public final ImageView imageThreeItem;

  @NonNull
  public final ImageView kaishiImg;

  @NonNull
  public final ImageView kaishiTuiImg;

  /**
   * Three list views located by id; the binding attaches no adapter or layout manager to any of
   * them, so that setup is up to the caller.
   */
  @NonNull
  public final RecyclerView publicRecycleFives;

  @NonNull
  public final RecyclerView publicRecycleFour;

  @NonNull
  public final RecyclerView publicRecycleThree;

  @NonNull
  public final ConstraintLayout quanbuCon;

  @NonNull
  public final ConstraintLayout sudiCon;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView tagsThreeItem;

  @NonNull
  public final ConstraintLayout tingCon;

  @NonNull
  public final TextView tingshuBackBookname;

  @NonNull
  public final TextView tingshuBackDu;

  @NonNull
  public final ImageView tingshuBackImg;

  @NonNull
  public final TextView tingshuBackJianjie;

  @NonNull
  public final TextView tingshuBackTitle;

  @NonNull
  public final ConstraintLayout tingshuCon;

  @NonNull
  public final ConstraintLayout tingshuCon4;

  @NonNull
  public final ImageView tingshuFinish;

  @NonNull
  public final ImageView tingshuImgBack;

  /**
   * TabLayout from the Material Components library, found by id like the other views; the binding
   * does not connect it to tingshuViewpager.
   */
  @NonNull
  public final TabLayout tingshuTablayout;

  /**
   * Declared as CustomViewPager rather than a framework pager, so the layout element with this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CustomViewPager tingshuViewpager;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView zuozheNameThreeItem;

  /**
   * Private and called only from bind. The parameter order follows the field order, so adding a
   * view means adding a field, a parameter, an assignment, a lookup step and an argument, each in
   * the same position.
   */
  private ActivityTingShuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bookNameThreeItem, @NonNull TextView briefintroThreeItem,
      @NonNull ConstraintLayout conSudi, @NonNull ConstraintLayout conTab,
      @NonNull TextView fivesTitle, @NonNull TextView fourTitle, @NonNull ImageView imageThreeItem,
      @NonNull ImageView kaishiImg, @NonNull ImageView kaishiTuiImg,
      @NonNull RecyclerView publicRecycleFives, @NonNull RecyclerView publicRecycleFour,
      @NonNull RecyclerView publicRecycleThree, @NonNull ConstraintLayout quanbuCon,
      @NonNull ConstraintLayout sudiCon, @NonNull ImageView tabLine,
      @NonNull TextView tagsThreeItem, @NonNull ConstraintLayout tingCon,
      @NonNull TextView tingshuBackBookname, @NonNull TextView tingshuBackDu,
      @NonNull ImageView tingshuBackImg, @NonNull TextView tingshuBackJianjie,
      @NonNull TextView tingshuBackTitle, @NonNull ConstraintLayout tingshuCon,
      @NonNull ConstraintLayout tingshuCon4, @NonNull ImageView tingshuFinish,
      @NonNull ImageView tingshuImgBack, @NonNull TabLayout tingshuTablayout,
      @NonNull CustomViewPager tingshuViewpager, @NonNull TextView titleThree,
      @NonNull TextView zuozheNameThreeItem) {
    this.rootView = rootView;
    this.bookNameThreeItem = bookNameThreeItem;
    this.briefintroThreeItem = briefintroThreeItem;
    this.conSudi = conSudi;
    this.conTab = conTab;
    this.fivesTitle = fivesTitle;
    this.fourTitle = fourTitle;
    this.imageThreeItem = imageThreeItem;
    this.kaishiImg = kaishiImg;
    this.kaishiTuiImg = kaishiTuiImg;
    this.publicRecycleFives = publicRecycleFives;
    this.publicRecycleFour = publicRecycleFour;
    this.publicRecycleThree = publicRecycleThree;
    this.quanbuCon = quanbuCon;
    this.sudiCon = sudiCon;
    this.tabLine = tabLine;
    this.tagsThreeItem = tagsThreeItem;
    this.tingCon = tingCon;
    this.tingshuBackBookname = tingshuBackBookname;
    this.tingshuBackDu = tingshuBackDu;
    this.tingshuBackImg = tingshuBackImg;
    this.tingshuBackJianjie = tingshuBackJianjie;
    this.tingshuBackTitle = tingshuBackTitle;
    this.tingshuCon = tingshuCon;
    this.tingshuCon4 = tingshuCon4;
    this.tingshuFinish = tingshuFinish;
    this.tingshuImgBack = tingshuImgBack;
    this.tingshuTablayout = tingshuTablayout;
    this.tingshuViewpager = tingshuViewpager;
    this.titleThree = titleThree;
    this.zuozheNameThreeItem = zuozheNameThreeItem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The narrowed return type lets callers use CoordinatorLayout methods without a cast while
    // still satisfying ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityTingShuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTingShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it, while attaching is done explicitly below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ting_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout missing any required id fails at inflation instead
    // of at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityTingShuBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; because it is generic, a view that has
      // this id but a different class throws ClassCastException at the assignment instead of
      // breaking out of the block.
      id = R.id.book_name_three_item;
      TextView bookNameThreeItem = rootView.findViewById(id);
      if (bookNameThreeItem == null) {
        break missingId;
      }

      id = R.id.briefintro_three_item;
      TextView briefintroThreeItem = rootView.findViewById(id);
      if (briefintroThreeItem == null) {
        break missingId;
      }

      id = R.id.con_sudi;
      ConstraintLayout conSudi = rootView.findViewById(id);
      if (conSudi == null) {
        break missingId;
      }

      id = R.id.con_tab;
      ConstraintLayout conTab = rootView.findViewById(id);
      if (conTab == null) {
        break missingId;
      }

      id = R.id.fives_title;
      TextView fivesTitle = rootView.findViewById(id);
      if (fivesTitle == null) {
        break missingId;
      }

      id = R.id.four_title;
      TextView fourTitle = rootView.findViewById(id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.image_three_item;
      ImageView imageThreeItem = rootView.findViewById(id);
      if (imageThreeItem == null) {
        break missingId;
      }

      id = R.id.kaishi_img;
      ImageView kaishiImg = rootView.findViewById(id);
      if (kaishiImg == null) {
        break missingId;
      }

      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      // The three RecyclerView lookups run in the order fives, four, three, matching the
      // declarations, which is also the order in which a missing one would be reported.
      id = R.id.public_recycle_fives;
      RecyclerView publicRecycleFives = rootView.findViewById(id);
      if (publicRecycleFives == null) {
        break missingId;
      }

      id = R.id.public_recycle_four;
      RecyclerView publicRecycleFour = rootView.findViewById(id);
      if (publicRecycleFour == null) {
        break missingId;
      }

      id = R.id.public_recycle_three;
      RecyclerView publicRecycleThree = rootView.findViewById(id);
      if (publicRecycleThree == null) {
        break missingId;
      }

      id = R.id.quanbu_con;
      ConstraintLayout quanbuCon = rootView.findViewById(id);
      if (quanbuCon == null) {
        break missingId;
      }

      id = R.id.sudi_con;
      ConstraintLayout sudiCon = rootView.findViewById(id);
      if (sudiCon == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tags_three_item;
      TextView tagsThreeItem = rootView.findViewById(id);
      if (tagsThreeItem == null) {
        break missingId;
      }

      id = R.id.ting_con;
      ConstraintLayout tingCon = rootView.findViewById(id);
      if (tingCon == null) {
        break missingId;
      }

      id = R.id.tingshu_back_bookname;
      TextView tingshuBackBookname = rootView.findViewById(id);
      if (tingshuBackBookname == null) {
        break missingId;
      }

      id = R.id.tingshu_back_du;
      TextView tingshuBackDu = rootView.findViewById(id);
      if (tingshuBackDu == null) {
        break missingId;
      }

      id = R.id.tingshu_back_img;
      ImageView tingshuBackImg = rootView.findViewById(id);
      if (tingshuBackImg == null) {
        break missingId;
      }

      id = R.id.tingshu_back_jianjie;
      TextView tingshuBackJianjie = rootView.findViewById(id);
      if (tingshuBackJianjie == null) {
        break missingId;
      }

      id = R.id.tingshu_back_title;
      TextView tingshuBackTitle = rootView.findViewById(id);
      if (tingshuBackTitle == null) {
        break missingId;
      }

      id = R.id.tingshu_con;
      ConstraintLayout tingshuCon = rootView.findViewById(id);
      if (tingshuCon == null) {
        break missingId;
      }

      // tingshu_con and tingshu_con4 are separate ids, and each must be present on its own for the
      // binding to succeed.
      id = R.id.tingshu_con4;
      ConstraintLayout tingshuCon4 = rootView.findViewById(id);
      if (tingshuCon4 == null) {
        break missingId;
      }

      id = R.id.tingshu_finish;
      ImageView tingshuFinish = rootView.findViewById(id);
      if (tingshuFinish == null) {
        break missingId;
      }

      id = R.id.tingshu_img_back;
      ImageView tingshuImgBack = rootView.findViewById(id);
      if (tingshuImgBack == null) {
        break missingId;
      }

      id = R.id.tingshu_tablayout;
      TabLayout tingshuTablayout = rootView.findViewById(id);
      if (tingshuTablayout == null) {
        break missingId;
      }

      id = R.id.tingshu_viewpager;
      // An element with this id whose class is not CustomViewPager fails with ClassCastException
      // here, not with the missing-view message below.
      CustomViewPager tingshuViewpager = rootView.findViewById(id);
      if (tingshuViewpager == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = rootView.findViewById(id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_three_item;
      TextView zuozheNameThreeItem = rootView.findViewById(id);
      if (zuozheNameThreeItem == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed; the root is cast to CoordinatorLayout, which
      // throws ClassCastException if the layout's root is any other class.
      return new ActivityTingShuBinding((CoordinatorLayout) rootView, bookNameThreeItem,
          briefintroThreeItem, conSudi, conTab, fivesTitle, fourTitle, imageThreeItem, kaishiImg,
          kaishiTuiImg, publicRecycleFives, publicRecycleFour, publicRecycleThree, quanbuCon,
          sudiCon, tabLine, tagsThreeItem, tingCon, tingshuBackBookname, tingshuBackDu,
          tingshuBackImg, tingshuBackJianjie, tingshuBackTitle, tingshuCon, tingshuCon4,
          tingshuFinish, tingshuImgBack, tingshuTablayout, tingshuViewpager, titleThree,
          zuozheNameThreeItem);
    }
    // Worked case: if con_tab and title_three are both absent, con_tab is checked first, so id
    // holds R.id.con_tab and the message ends with its resource name, of the form
    // package:id/con_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
