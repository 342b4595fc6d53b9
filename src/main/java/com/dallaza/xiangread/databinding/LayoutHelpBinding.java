/*
 * Binds the layout_help layout: its ConstraintLayout root plus 42 required children, namely one
 * ConstraintLayout, 16 TextViews and 25 ImageViews, each kept in a public final field. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks the children up one
 * by one, in the same order as the fields and constructor parameters. The first id not found ends
 * the search and is reported in a NullPointerException, so an instance exists only when all 42
 * lookups succeed. The class keeps no other state, and getRoot hands back the root that bind was
 * given.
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
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class LayoutHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ConstraintLayout among the children, found under con1_help. It is a separate field
   * from the root, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout con1Help;

  @NonNull
  public final TextView helpArrive;

  /**
   * The ImageViews ending in Shou and Zhan come in seven pairs (Arrive, Chapter, ChongzhiFangfa,
   * Chongzhi, Cooperation, Daozhang, Shubi). Each member of a pair is its own required lookup, so
   * a layout lacking either one fails bind.
   */
  @NonNull
  public final ImageView helpArriveShou;

  @NonNull
  public final ImageView helpArriveZhan;

  @NonNull
  public final TextView helpBookCoinIntroduction;

  @NonNull
  public final TextView helpChapterContent;

  @NonNull
  public final ImageView helpChapterShou;

  @NonNull
  public final ImageView helpChapterZhan;

  @NonNull
  public final ImageView helpChongzhiFangfaShou;

  @NonNull
  public final ImageView helpChongzhiFangfaZhan;

  @NonNull
  public final ImageView helpChongzhiShou;

  @NonNull
  public final ImageView helpChongzhiZhan;

  @NonNull
  public final TextView helpCooperation;

  @NonNull
  public final ImageView helpCooperationShou;

  @NonNull
  public final ImageView helpCooperationZhan;

  @NonNull
  public final ImageView helpDaozhangShou;

  @NonNull
  public final ImageView helpDaozhangZhan;

  @NonNull
  public final ImageView helpFinish;

  /**
   * helpMine and helpMine2 to helpMine11 are ten ImageViews. There are no helpMine1 or helpMine9
   * fields, so bind neither needs nor fetches views with such ids.
   */
  @NonNull
  public final ImageView helpMine;

  /**
   * Members follow the string order of their names, so help_mine10 and help_mine11 come before
   * help_mine2, both here and in bind's checks.
   */
  @NonNull
  public final ImageView helpMine10;

  @NonNull
  public final ImageView helpMine11;

  @NonNull
  public final ImageView helpMine2;

  @NonNull
  public final ImageView helpMine3;

  @NonNull
  public final ImageView helpMine4;

  @NonNull
  public final ImageView helpMine5;

  @NonNull
  public final ImageView helpMine6;

  @NonNull
  public final ImageView helpMine7;

  @NonNull
  public final ImageView helpMine8;

  /**
   * helpRecharge and helpRechargeMethod are separate TextViews looked up under help_recharge and
   * help_recharge_method. The shared prefix does not matter, because lookup matches ids exactly.
   */
  @NonNull
  public final TextView helpRecharge;

  @NonNull
  public final TextView helpRechargeMethod;

  @NonNull
  public final ImageView helpShubiShou;

  @NonNull
  public final ImageView helpShubiZhan;

  @NonNull
  public final TextView helpWebsite;

  @NonNull
  public final TextView qitaTitle;

  /**
   * titleH1 to titleH6 and titleH8 are seven TextViews. No titleH7 field exists, and bind does not
   * look up a title_h_7 id.
   */
  @NonNull
  public final TextView titleH1;

  @NonNull
  public final TextView titleH2;

  @NonNull
  public final TextView titleH3;

  @NonNull
  public final TextView titleH4;

  @NonNull
  public final TextView titleH5;

  @NonNull
  public final TextView titleH6;

  @NonNull
  public final TextView titleH8;

  /**
   * The last field and the last lookup in bind. If it alone is missing, all 41 earlier lookups
   * have already run before the exception.
   */
  @NonNull
  public final TextView titleHelp;

  /**
   * Private, so instances come only from bind, which passes all 42 views after checking each.
   * Parameters are positional and often share a type, such as long runs of ImageViews. A
   * reordering here must match the call in bind, or fields silently receive the wrong views.
   */
  private LayoutHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1Help, @NonNull TextView helpArrive,
      @NonNull ImageView helpArriveShou, @NonNull ImageView helpArriveZhan,
      @NonNull TextView helpBookCoinIntroduction, @NonNull TextView helpChapterContent,
      @NonNull ImageView helpChapterShou, @NonNull ImageView helpChapterZhan,
      @NonNull ImageView helpChongzhiFangfaShou, @NonNull ImageView helpChongzhiFangfaZhan,
      @NonNull ImageView helpChongzhiShou, @NonNull ImageView helpChongzhiZhan,
      @NonNull TextView helpCooperation, @NonNull ImageView helpCooperationShou,
      @NonNull ImageView helpCooperationZhan, @NonNull ImageView helpDaozhangShou,
      @NonNull ImageView helpDaozhangZhan, @NonNull ImageView helpFinish,
      @NonNull ImageView helpMine, @NonNull ImageView helpMine10, @NonNull ImageView helpMine11,
      @NonNull ImageView helpMine2, @NonNull ImageView helpMine3, @NonNull ImageView helpMine4,
      @NonNull ImageView helpMine5, @NonNull ImageView helpMine6, @NonNull ImageView helpMine7,
      @NonNull ImageView helpMine8, @NonNull TextView helpRecharge,
      @NonNull TextView helpRechargeMethod, @NonNull ImageView helpShubiShou,
      @NonNull ImageView helpShubiZhan, @NonNull TextView helpWebsite, @NonNull TextView qitaTitle,
      @NonNull TextView titleH1, @NonNull TextView titleH2, @NonNull TextView titleH3,
      @NonNull TextView titleH4, @NonNull TextView titleH5, @NonNull TextView titleH6,
      @NonNull TextView titleH8, @NonNull TextView titleHelp) {
    this.rootView = rootView;
    this.con1Help = con1Help;
    this.helpArrive = helpArrive;
    this.helpArriveShou = helpArriveShou;
    this.helpArriveZhan = helpArriveZhan;
    this.helpBookCoinIntroduction = helpBookCoinIntroduction;
    this.helpChapterContent = helpChapterContent;
    this.helpChapterShou = helpChapterShou;
    this.helpChapterZhan = helpChapterZhan;
    this.helpChongzhiFangfaShou = helpChongzhiFangfaShou;
    this.helpChongzhiFangfaZhan = helpChongzhiFangfaZhan;
    this.helpChongzhiShou = helpChongzhiShou;
    this.helpChongzhiZhan = helpChongzhiZhan;
    this.helpCooperation = helpCooperation;
    this.helpCooperationShou = helpCooperationShou;
    this.helpCooperationZhan = helpCooperationZhan;
    this.helpDaozhangShou = helpDaozhangShou;
    this.helpDaozhangZhan = helpDaozhangZhan;
    this.helpFinish = helpFinish;
    this.helpMine = helpMine;
    this.helpMine10 = helpMine10;
    this.helpMine11 = helpMine11;
    this.helpMine2 = helpMine2;
    this.helpMine3 = helpMine3;
    this.helpMine4 = helpMine4;
    this.helpMine5 = helpMine5;
    this.helpMine6 = helpMine6;
    this.helpMine7 = helpMine7;
    this.helpMine8 = helpMine8;
    this.helpRecharge = helpRecharge;
    this.helpRechargeMethod = helpRechargeMethod;
    this.helpShubiShou = helpShubiShou;
    this.helpShubiZhan = helpShubiZhan;
    this.helpWebsite = helpWebsite;
    this.qitaTitle = qitaTitle;
    this.titleH1 = titleH1;
    this.titleH2 = titleH2;
    this.titleH3 = titleH3;
    this.titleH4 = titleH4;
    this.titleH5 = titleH5;
    this.titleH6 = titleH6;
    this.titleH8 = titleH8;
    this.titleHelp = titleHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout root that bind received, for example for setContentView or
    // for adding to a container.
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent to build layout params from,
    // LayoutInflater drops the root's layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which is
    // what bind needs. With attachToRoot true and a non-null parent, LayoutInflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    // id records which lookup is running. Each step overwrites it before findViewById, so on a
    // break it names the failed view and the code after the block can report it.
    int id;
    // The labeled block gives all 42 checks one shared failure path. Any failed check breaks out
    // to the error code below, and only full success reaches the return inside.
    missingId: {
      id = R.id.con1_help;
      ConstraintLayout con1Help = rootView.findViewById(id);
      if (con1Help == null) {
        break missingId;
      }

      id = R.id.help_arrive;
      // Assigning findViewById's generic result to a TextView casts it, so a view with id
      // help_arrive of another class throws ClassCastException instead of reaching the null check.
      // The same holds for every typed lookup here.
      TextView helpArrive = rootView.findViewById(id);
      if (helpArrive == null) {
        break missingId;
      }

      id = R.id.help_arrive_shou;
      ImageView helpArriveShou = rootView.findViewById(id);
      if (helpArriveShou == null) {
        break missingId;
      }

      id = R.id.help_arrive_zhan;
      ImageView helpArriveZhan = rootView.findViewById(id);
      if (helpArriveZhan == null) {
        break missingId;
      }

      id = R.id.help_book_coin_introduction;
      TextView helpBookCoinIntroduction = rootView.findViewById(id);
      if (helpBookCoinIntroduction == null) {
        break missingId;
      }

      id = R.id.help_chapter_content;
      TextView helpChapterContent = rootView.findViewById(id);
      if (helpChapterContent == null) {
        break missingId;
      }

      id = R.id.help_chapter_shou;
      ImageView helpChapterShou = rootView.findViewById(id);
      if (helpChapterShou == null) {
        break missingId;
      }

      id = R.id.help_chapter_zhan;
      ImageView helpChapterZhan = rootView.findViewById(id);
      if (helpChapterZhan == null) {
        break missingId;
      }

      id = R.id.help_chongzhi_fangfa_shou;
      ImageView helpChongzhiFangfaShou = rootView.findViewById(id);
      if (helpChongzhiFangfaShou == null) {
        break missingId;
      }

      id = R.id.help_chongzhi_fangfa_zhan;
      ImageView helpChongzhiFangfaZhan = rootView.findViewById(id);
      if (helpChongzhiFangfaZhan == null) {
        break missingId;
      }

      id = R.id.help_chongzhi_shou;
      ImageView helpChongzhiShou = rootView.findViewById(id);
      if (helpChongzhiShou == null) {
        break missingId;
      }

      id = R.id.help_chongzhi_zhan;
      ImageView helpChongzhiZhan = rootView.findViewById(id);
      if (helpChongzhiZhan == null) {
        break missingId;
      }

      id = R.id.help_cooperation;
      TextView helpCooperation = rootView.findViewById(id);
      if (helpCooperation == null) {
        break missingId;
      }

      id = R.id.help_cooperation_shou;
      ImageView helpCooperationShou = rootView.findViewById(id);
      if (helpCooperationShou == null) {
        break missingId;
      }

      id = R.id.help_cooperation_zhan;
      ImageView helpCooperationZhan = rootView.findViewById(id);
      if (helpCooperationZhan == null) {
        break missingId;
      }

      id = R.id.help_daozhang_shou;
      ImageView helpDaozhangShou = rootView.findViewById(id);
      if (helpDaozhangShou == null) {
        break missingId;
      }

      id = R.id.help_daozhang_zhan;
      ImageView helpDaozhangZhan = rootView.findViewById(id);
      if (helpDaozhangZhan == null) {
        break missingId;
      }

      id = R.id.help_finish;
      ImageView helpFinish = rootView.findViewById(id);
      if (helpFinish == null) {
        break missingId;
      }

      id = R.id.help_mine;
      ImageView helpMine = rootView.findViewById(id);
      if (helpMine == null) {
        break missingId;
      }

      // Trace: if help_mine10 is absent but all 19 earlier lookups succeed, id is help_mine10 when
      // the block breaks, and lookups 21 to 42 never run.
      id = R.id.help_mine10;
      ImageView helpMine10 = rootView.findViewById(id);
      if (helpMine10 == null) {
        break missingId;
      }

      id = R.id.help_mine11;
      ImageView helpMine11 = rootView.findViewById(id);
      if (helpMine11 == null) {
        break missingId;
      }

      id = R.id.help_mine2;
      ImageView helpMine2 = rootView.findViewById(id);
      if (helpMine2 == null) {
        break missingId;
      }

      id = R.id.help_mine3;
      ImageView helpMine3 = rootView.findViewById(id);
      if (helpMine3 == null) {
        break missingId;
      }

      id = R.id.help_mine4;
      ImageView helpMine4 = rootView.findViewById(id);
      if (helpMine4 == null) {
        break missingId;
      }

      id = R.id.help_mine5;
      ImageView helpMine5 = rootView.findViewById(id);
      if (helpMine5 == null) {
        break missingId;
      }

      id = R.id.help_mine6;
      ImageView helpMine6 = rootView.findViewById(id);
      if (helpMine6 == null) {
        break missingId;
      }

      id = R.id.help_mine7;
      ImageView helpMine7 = rootView.findViewById(id);
      if (helpMine7 == null) {
        break missingId;
      }

      id = R.id.help_mine8;
      ImageView helpMine8 = rootView.findViewById(id);
      if (helpMine8 == null) {
        break missingId;
      }

      id = R.id.help_recharge;
      TextView helpRecharge = rootView.findViewById(id);
      if (helpRecharge == null) {
        break missingId;
      }

      id = R.id.help_recharge_method;
      TextView helpRechargeMethod = rootView.findViewById(id);
      if (helpRechargeMethod == null) {
        break missingId;
      }

      id = R.id.help_shubi_shou;
      ImageView helpShubiShou = rootView.findViewById(id);
      if (helpShubiShou == null) {
        break missingId;
      }

      id = R.id.help_shubi_zhan;
      ImageView helpShubiZhan = rootView.findViewById(id);
      if (helpShubiZhan == null) {
        break missingId;
      }

      id = R.id.help_website;
      TextView helpWebsite = rootView.findViewById(id);
      if (helpWebsite == null) {
        break missingId;
      }

      id = R.id.qita_title;
      TextView qitaTitle = rootView.findViewById(id);
      if (qitaTitle == null) {
        break missingId;
      }

      id = R.id.title_h_1;
      TextView titleH1 = rootView.findViewById(id);
      if (titleH1 == null) {
        break missingId;
      }

      id = R.id.title_h_2;
      TextView titleH2 = rootView.findViewById(id);
      if (titleH2 == null) {
        break missingId;
      }

      id = R.id.title_h_3;
      TextView titleH3 = rootView.findViewById(id);
      if (titleH3 == null) {
        break missingId;
      }

      id = R.id.title_h_4;
      TextView titleH4 = rootView.findViewById(id);
      if (titleH4 == null) {
        break missingId;
      }

      id = R.id.title_h_5;
      TextView titleH5 = rootView.findViewById(id);
      if (titleH5 == null) {
        break missingId;
      }

      id = R.id.title_h_6;
      TextView titleH6 = rootView.findViewById(id);
      if (titleH6 == null) {
        break missingId;
      }

      id = R.id.title_h_8;
      TextView titleH8 = rootView.findViewById(id);
      if (titleH8 == null) {
        break missingId;
      }

      id = R.id.title_help;
      TextView titleHelp = rootView.findViewById(id);
      if (titleHelp == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new LayoutHelpBinding((ConstraintLayout) rootView, con1Help, helpArrive,
          helpArriveShou, helpArriveZhan, helpBookCoinIntroduction, helpChapterContent,
          helpChapterShou, helpChapterZhan, helpChongzhiFangfaShou, helpChongzhiFangfaZhan,
          helpChongzhiShou, helpChongzhiZhan, helpCooperation, helpCooperationShou,
          helpCooperationZhan, helpDaozhangShou, helpDaozhangZhan, helpFinish, helpMine, helpMine10,
          helpMine11, helpMine2, helpMine3, helpMine4, helpMine5, helpMine6, helpMine7, helpMine8,
          helpRecharge, helpRechargeMethod, helpShubiShou, helpShubiZhan, helpWebsite, qitaTitle,
          titleH1, titleH2, titleH3, titleH4, titleH5, titleH6, titleH8, titleHelp);
    }
    // getResourceName turns the int id into package:type/entry form, giving messages such as
    // ...:id/title_h_8.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A layout lacking any
    // required child fails on the first bind rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
