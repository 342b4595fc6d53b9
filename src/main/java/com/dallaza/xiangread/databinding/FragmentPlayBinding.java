/*
 * Binds the fragment_play layout to typed view references. Inflate creates the view tree,
 * optionally adds it to a parent, then hands the root to bind. Bind finds 27 child views by ID and
 * passes them, with the root, to the private constructor. Every public field is final and set
 * once, so a binding holds the views that were found at bind time. Callers must go through inflate
 * or bind; bind throws a NullPointerException naming the first absent ID, and it needs the root
 * itself to be a ConstraintLayout, which also becomes llContent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class FragmentPlayBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind gets it by casting the view it was handed, so it is
   * the same object that inflate produced or the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gang;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Holds the very same ConstraintLayout as rootView rather than a child found by ID, because bind
   * assigns it from the cast root instead of a lookup; changing layout properties through either
   * reference affects one view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView playChapter;

  @NonNull
  public final TextView playFallBack;

  @NonNull
  public final ConstraintLayout playFang;

  @NonNull
  public final TextView playFastForward;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView playKefu;

  @NonNull
  public final ImageView playLine;

  @NonNull
  public final ImageView playLine2;

  @NonNull
  public final ImageView playMenu;

  @NonNull
  public final TextView playMianzeshengming;

  @NonNull
  public final ImageView playShare;

  @NonNull
  public final TextView playShengming;

  @NonNull
  public final ImageView playSpeed;

  @NonNull
  public final TextView playSpeedTitle;

  @NonNull
  public final ConstraintLayout playTimeCon;

  @NonNull
  public final ConstraintLayout playToolbar;

  @NonNull
  public final ImageView playToolbarLine;

  /**
   * The only SeekBar bound here; nothing in this class sets its range, progress or listener, so
   * those stay as the layout declares them until a caller changes them.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; the constructor only stores the references it receives.
   */
  private FragmentPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gang,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrev, @NonNull ConstraintLayout llContent,
      @NonNull TextView playChapter, @NonNull TextView playFallBack,
      @NonNull ConstraintLayout playFang, @NonNull TextView playFastForward,
      @NonNull ImageView playImg, @NonNull TextView playKefu, @NonNull ImageView playLine,
      @NonNull ImageView playLine2, @NonNull ImageView playMenu,
      @NonNull TextView playMianzeshengming, @NonNull ImageView playShare,
      @NonNull TextView playShengming, @NonNull ImageView playSpeed,
      @NonNull TextView playSpeedTitle, @NonNull ConstraintLayout playTimeCon,
      @NonNull ConstraintLayout playToolbar, @NonNull ImageView playToolbarLine,
      @NonNull SeekBar sbProgress, @NonNull TextView toolbarTitle, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.gang = gang;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.llContent = llContent;
    this.playChapter = playChapter;
    this.playFallBack = playFallBack;
    this.playFang = playFang;
    this.playFastForward = playFastForward;
    this.playImg = playImg;
    this.playKefu = playKefu;
    this.playLine = playLine;
    this.playLine2 = playLine2;
    this.playMenu = playMenu;
    this.playMianzeshengming = playMianzeshengming;
    this.playShare = playShare;
    this.playShengming = playShengming;
    this.playSpeed = playSpeed;
    this.playSpeedTitle = playSpeedTitle;
    this.playTimeCon = playTimeCon;
    this.playToolbar = playToolbar;
    this.playToolbarLine = playToolbarLine;
    this.sbProgress = sbProgress;
    this.toolbarTitle = toolbarTitle;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the root's
   * layout_width and layout_height from the XML are not turned into layout params.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and the add is done explicitly below; with a null parent and
    // attachToParent true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order and builds the binding only
   * when all of them are found; breaking out of the labeled block sends any failed lookup to the
   * shared error path below.
   */
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so it always holds the ID of the latest attempt, which is
    // the one reported if the block is left early.
    int id;
    missingId: {
      id = R.id.gang;
      TextView gang = rootView.findViewById(R.id.gang);
      if (gang == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = rootView.findViewById(R.id.iv_prev);
      if (ivPrev == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.play_chapter;
      TextView playChapter = rootView.findViewById(R.id.play_chapter);
      if (playChapter == null) {
        break missingId;
      }

      id = R.id.play_fall_back;
      TextView playFallBack = rootView.findViewById(R.id.play_fall_back);
      if (playFallBack == null) {
        break missingId;
      }

      id = R.id.play_fang;
      ConstraintLayout playFang = rootView.findViewById(R.id.play_fang);
      if (playFang == null) {
        break missingId;
      }

      id = R.id.play_fast_forward;
      TextView playFastForward = rootView.findViewById(R.id.play_fast_forward);
      if (playFastForward == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(R.id.play_img);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_kefu;
      TextView playKefu = rootView.findViewById(R.id.play_kefu);
      if (playKefu == null) {
        break missingId;
      }

      id = R.id.play_line;
      ImageView playLine = rootView.findViewById(R.id.play_line);
      if (playLine == null) {
        break missingId;
      }

      id = R.id.play_line2;
      ImageView playLine2 = rootView.findViewById(R.id.play_line2);
      if (playLine2 == null) {
        break missingId;
      }

      id = R.id.play_menu;
      ImageView playMenu = rootView.findViewById(R.id.play_menu);
      if (playMenu == null) {
        break missingId;
      }

      id = R.id.play_mianzeshengming;
      TextView playMianzeshengming = rootView.findViewById(R.id.play_mianzeshengming);
      if (playMianzeshengming == null) {
        break missingId;
      }

      id = R.id.play_share;
      ImageView playShare = rootView.findViewById(R.id.play_share);
      if (playShare == null) {
        break missingId;
      }

      id = R.id.play_shengming;
      TextView playShengming = rootView.findViewById(R.id.play_shengming);
      if (playShengming == null) {
        break missingId;
      }

      id = R.id.play_speed;
      ImageView playSpeed = rootView.findViewById(R.id.play_speed);
      if (playSpeed == null) {
        break missingId;
      }

      id = R.id.play_speed_title;
      TextView playSpeedTitle = rootView.findViewById(R.id.play_speed_title);
      if (playSpeedTitle == null) {
        break missingId;
      }

      id = R.id.play_time_con;
      ConstraintLayout playTimeCon = rootView.findViewById(R.id.play_time_con);
      if (playTimeCon == null) {
        break missingId;
      }

      id = R.id.play_toolbar;
      ConstraintLayout playToolbar = rootView.findViewById(R.id.play_toolbar);
      if (playToolbar == null) {
        break missingId;
      }

      id = R.id.play_toolbar_line;
      ImageView playToolbarLine = rootView.findViewById(R.id.play_toolbar_line);
      if (playToolbarLine == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(R.id.sb_progress);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = rootView.findViewById(R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; arguments must match the constructor's
      // parameter order exactly, since many share a type and swapping two TextViews would still
      // compile.
      return new FragmentPlayBinding((ConstraintLayout) rootView, gang, ivBack, ivNext, ivPlay,
          ivPrev, llContent, playChapter, playFallBack, playFang, playFastForward, playImg,
          playKefu, playLine, playLine2, playMenu, playMianzeshengming, playShare, playShengming,
          playSpeed, playSpeedTitle, playTimeCon, playToolbar, playToolbarLine, sbProgress,
          toolbarTitle, tvArtist, tvCurrentTime, tvTotalTime);
    }
    // getResourceName turns the int ID into text of the form package:id/entry; e.g. if play_share
    // is absent, lookups from gang through play_mianzeshengming succeed, id is set to
    // R.id.play_share, the null check breaks out, and the message ends with id/play_share. Only
    // the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // findViewById searches the root and all its descendants, so this is thrown only when no view
    // anywhere under the root carries the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
