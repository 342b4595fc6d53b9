/*
 * Holds typed references to the views of the activity_read layout, so callers need no lookups of
 * their own. Either inflate method inflates the layout and hands its root to bind. bind finds each
 * required view by id under that root, takes the root itself as the DrawerLayout for both getRoot
 * and readDlSlide, and passes everything to the private constructor. Since bind is the only caller
 * of that constructor, an instance exists only when every listed view was found; otherwise bind
 * throws and names the first id it could not find. All references are final and set once, so an
 * instance stays tied to one inflated hierarchy.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.widget.page.PageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, and has a private
 * constructor, so bind is the only way to obtain an instance.
 */
public final class ActivityReadBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind stores this same object in readDlSlide.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView expressContainerImg;

  @NonNull
  public final NativeAdContainer expressContainerPage;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final Button guanggaoClose;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final ConstraintLayout progressCons;

  @NonNull
  public final AppBarLayout readAblTopMenu;

  @NonNull
  public final ConstraintLayout readBig;

  @NonNull
  public final Button readBigClose;

  @NonNull
  public final ImageView readBigImg;

  @NonNull
  public final Chronometer readChronomter;

  /**
   * Not looked up by id: it is the root view itself, so for every instance readDlSlide and
   * getRoot() are the same object.
   */
  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final ImageView readImg;

  @NonNull
  public final ListView readIvCategory;

  @NonNull
  public final TextView readJinbiTitle;

  @NonNull
  public final CardView readLlBottomMenu;

  @NonNull
  public final ProgressBar readProgress;

  /**
   * Has to be the app's own PageView class; a view of another class under read_pv_page makes bind
   * fail at the assignment.
   */
  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final ImageView readSequence;

  @NonNull
  public final ConstraintLayout readSequenceCon;

  @NonNull
  public final TextView readSequenceTitle;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * field list exactly, because many neighbouring parameters share a type (for example img1, img2,
   * img3, all ImageView), and a swap would still compile but bind the wrong views.
   */
  private ActivityReadBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull Button btnDownload,
      @NonNull FrameLayout customContainer, @NonNull FrameLayout expressContainer,
      @NonNull ImageView expressContainerImg, @NonNull NativeAdContainer expressContainerPage,
      @NonNull MediaView gdtMediaView, @NonNull Button guanggaoClose, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgLogo,
      @NonNull ImageView imgPoster, @NonNull LinearLayout native3imgAdContainer,
      @NonNull ConstraintLayout progressCons, @NonNull AppBarLayout readAblTopMenu,
      @NonNull ConstraintLayout readBig, @NonNull Button readBigClose,
      @NonNull ImageView readBigImg, @NonNull Chronometer readChronomter,
      @NonNull DrawerLayout readDlSlide, @NonNull ImageView readImg,
      @NonNull ListView readIvCategory, @NonNull TextView readJinbiTitle,
      @NonNull CardView readLlBottomMenu, @NonNull ProgressBar readProgress,
      @NonNull PageView readPvPage, @NonNull SeekBar readSbChapterProgress,
      @NonNull ImageView readSequence, @NonNull ConstraintLayout readSequenceCon,
      @NonNull TextView readSequenceTitle, @NonNull TextView readTvCategory,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvNightMode,
      @NonNull TextView readTvPageTip, @NonNull TextView readTvPreChapter,
      @NonNull TextView readTvSetting, @NonNull RelativeLayout relative, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnDownload = btnDownload;
    this.customContainer = customContainer;
    this.expressContainer = expressContainer;
    this.expressContainerImg = expressContainerImg;
    this.expressContainerPage = expressContainerPage;
    this.gdtMediaView = gdtMediaView;
    this.guanggaoClose = guanggaoClose;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.native3imgAdContainer = native3imgAdContainer;
    this.progressCons = progressCons;
    this.readAblTopMenu = readAblTopMenu;
    this.readBig = readBig;
    this.readBigClose = readBigClose;
    this.readBigImg = readBigImg;
    this.readChronomter = readChronomter;
    this.readDlSlide = readDlSlide;
    this.readImg = readImg;
    this.readIvCategory = readIvCategory;
    this.readJinbiTitle = readJinbiTitle;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readProgress = readProgress;
    this.readPvPage = readPvPage;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readSequence = readSequence;
    this.readSequenceCon = readSequenceCon;
    this.readSequenceTitle = readSequenceTitle;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.relative = relative;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a container; the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // inflated root itself. Passing true would return parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, addView is called on
    // parent, so parent has to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy that holds the required ids, not only one made by inflate. The root
   * must be a DrawerLayout, though: any other root ends in a ClassCastException once the cast is
   * reached, unless an earlier lookup has already failed.
   */
  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id whose lookup
      // returned null.
      id = R.id.ad_info_container;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The result is cast to the declared type, so a view with the right id but an unrelated
      // class throws ClassCastException rather than the missing-view error.
      RelativeLayout adInfoContainer = rootView.findViewById(id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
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

      id = R.id.express_container_page;
      NativeAdContainer expressContainerPage = rootView.findViewById(id);
      if (expressContainerPage == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.guanggao_close;
      Button guanggaoClose = rootView.findViewById(id);
      if (guanggaoClose == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = rootView.findViewById(id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.progress_cons;
      ConstraintLayout progressCons = rootView.findViewById(id);
      if (progressCons == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      AppBarLayout readAblTopMenu = rootView.findViewById(id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      id = R.id.read_big;
      ConstraintLayout readBig = rootView.findViewById(id);
      if (readBig == null) {
        break missingId;
      }

      id = R.id.read_big_close;
      Button readBigClose = rootView.findViewById(id);
      if (readBigClose == null) {
        break missingId;
      }

      id = R.id.read_big_img;
      ImageView readBigImg = rootView.findViewById(id);
      if (readBigImg == null) {
        break missingId;
      }

      // The id keeps the spelling read_chronomter; renaming it in the layout alone makes this
      // lookup fail.
      id = R.id.read_chronomter;
      Chronometer readChronomter = rootView.findViewById(id);
      if (readChronomter == null) {
        break missingId;
      }

      // Taken without a null check because rootView is the view bind received. The cast sits among
      // the lookups, so a root that is not a DrawerLayout fails here, after the first nineteen
      // lookups have passed.
      DrawerLayout readDlSlide = (DrawerLayout) rootView;

      // The order of the remaining lookups only decides which missing id is reported when several
      // are absent.
      id = R.id.read_img;
      ImageView readImg = rootView.findViewById(id);
      if (readImg == null) {
        break missingId;
      }

      id = R.id.read_iv_category;
      ListView readIvCategory = rootView.findViewById(id);
      if (readIvCategory == null) {
        break missingId;
      }

      id = R.id.read_jinbi_title;
      TextView readJinbiTitle = rootView.findViewById(id);
      if (readJinbiTitle == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      CardView readLlBottomMenu = rootView.findViewById(id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_progress;
      ProgressBar readProgress = rootView.findViewById(id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.read_pv_page;
      PageView readPvPage = rootView.findViewById(id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = rootView.findViewById(id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_sequence;
      ImageView readSequence = rootView.findViewById(id);
      if (readSequence == null) {
        break missingId;
      }

      id = R.id.read_sequence_con;
      ConstraintLayout readSequenceCon = rootView.findViewById(id);
      if (readSequenceCon == null) {
        break missingId;
      }

      id = R.id.read_sequence_title;
      TextView readSequenceTitle = rootView.findViewById(id);
      if (readSequenceTitle == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      TextView readTvCategory = rootView.findViewById(id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = rootView.findViewById(id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      TextView readTvNightMode = rootView.findViewById(id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = rootView.findViewById(id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = rootView.findViewById(id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      TextView readTvSetting = rootView.findViewById(id);
      if (readTvSetting == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Last check. The field is the androidx Toolbar, so a framework android.widget.Toolbar under
      // this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // readDlSlide.
      return new ActivityReadBinding((DrawerLayout) rootView, adInfoContainer, btnDownload,
          customContainer, expressContainer, expressContainerImg, expressContainerPage,
          gdtMediaView, guanggaoClose, img1, img2, img3, imgLogo, imgPoster, native3imgAdContainer,
          progressCons, readAblTopMenu, readBig, readBigClose, readBigImg, readChronomter,
          readDlSlide, readImg, readIvCategory, readJinbiTitle, readLlBottomMenu, readProgress,
          readPvPage, readSbChapterProgress, readSequence, readSequenceCon, readSequenceTitle,
          readTvCategory, readTvNextChapter, readTvNightMode, readTvPageTip, readTvPreChapter,
          readTvSetting, relative, textDesc, textTitle, toolbar);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // returns it in package:type/entry form; for example, a missing read_img yields the app
    // package followed by :id/read_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view with NullPointerException. Only the first missing id in
    // lookup order is named, so ids checked after it may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
