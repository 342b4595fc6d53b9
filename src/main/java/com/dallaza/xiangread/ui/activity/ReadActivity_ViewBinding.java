/*
 * Wires the reading screen's views into ReadActivity fields: the slide drawer, top app bar, page
 * view and page tip, several containers from an external ads package with their images and two
 * close buttons, and the bottom menu with chapter navigation, seek bar and settings entries. It
 * also binds the chapter list, a progress bar with its layout, and a sequence block. The
 * constructor resolves each field in turn from one root view, and unbind releases the same set.
 * The binding holds the activity until unbind, which clears that reference first so a repeat call
 * fails fast.
 */
package com.dallaza.xiangread.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.widget.page.PageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  /**
   * Roots the lookup at the decor view, so this must run after the activity's layout is inflated;
   * otherwise the first required view is not found and construction throws.
   */
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws
    // IllegalStateException naming the field from the third argument, and binding stops there,
    // leaving later fields unset.
    target.mDlSlide = Utils.findRequiredViewAsType(source, R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
    target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_abl_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
    target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPvPage'", PageView.class);
    target.mTvPageTip = Utils.findRequiredViewAsType(source, R.id.read_tv_page_tip, "field 'mTvPageTip'", TextView.class);
    // The container and media view types come from an external ads package, so the layout must
    // declare those exact classes under these ids.
    target.mexpress_contaniner_page = Utils.findRequiredViewAsType(source, R.id.express_container_page, "field 'mexpress_contaniner_page'", NativeAdContainer.class);
    target.mMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'mMediaView'", MediaView.class);
    target.mImagePoster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'mImagePoster'", ImageView.class);
    target.native3imgContainer = Utils.findRequiredViewAsType(source, R.id.native_3img_ad_container, "field 'native3imgContainer'", LinearLayout.class);
    target.mexpress_contaniner = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mexpress_contaniner'", FrameLayout.class);
    target.read_big = Utils.findRequiredViewAsType(source, R.id.read_big, "field 'read_big'", ConstraintLayout.class);
    target.mexpress_contaniner_img = Utils.findRequiredViewAsType(source, R.id.express_container_img, "field 'mexpress_contaniner_img'", ImageView.class);
    target.read_big_img = Utils.findRequiredViewAsType(source, R.id.read_big_img, "field 'read_big_img'", ImageView.class);
    target.guanggao_close_img = Utils.findRequiredViewAsType(source, R.id.guanggao_close, "field 'guanggao_close_img'", Button.class);
    target.read_big_close_img = Utils.findRequiredViewAsType(source, R.id.read_big_close, "field 'read_big_close_img'", Button.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.read_ll_bottom_menu, "field 'mLlBottomMenu'", CardView.class);
    target.mTvPreChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'mTvPreChapter'", TextView.class);
    target.mSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'mSbChapterProgress'", SeekBar.class);
    target.mTvNextChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'mTvNextChapter'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvNightMode = Utils.findRequiredViewAsType(source, R.id.read_tv_night_mode, "field 'mTvNightMode'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'mTvSetting'", TextView.class);
    // The chapter list must be a ListView; the type check makes the cast fail at bind time if the
    // layout uses another widget under this id.
    target.mLvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'mLvCategory'", ListView.class);
    target.read_progress = Utils.findRequiredViewAsType(source, R.id.read_progress, "field 'read_progress'", ProgressBar.class);
    // Field name and id differ here: read_progress_cons binds R.id.progress_cons, so search the
    // layout for the id, not the field name.
    target.read_progress_cons = Utils.findRequiredViewAsType(source, R.id.progress_cons, "field 'read_progress_cons'", ConstraintLayout.class);
    target.jinbi_title = Utils.findRequiredViewAsType(source, R.id.read_jinbi_title, "field 'jinbi_title'", TextView.class);
    target.mSequence_con = Utils.findRequiredViewAsType(source, R.id.read_sequence_con, "field 'mSequence_con'", ConstraintLayout.class);
    target.mSequence_title = Utils.findRequiredViewAsType(source, R.id.read_sequence_title, "field 'mSequence_title'", TextView.class);
    target.image_sequence = Utils.findRequiredViewAsType(source, R.id.read_sequence, "field 'image_sequence'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReadActivity target = this.target;
    // Clearing the stored target before nulling the fields makes any second unbind throw instead
    // of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; a view field added there needs a matching
    // line here, or the activity keeps a reference to it.
    target.mDlSlide = null;
    target.mAblTopMenu = null;
    target.mPvPage = null;
    target.mTvPageTip = null;
    target.mexpress_contaniner_page = null;
    target.mMediaView = null;
    target.mImagePoster = null;
    target.native3imgContainer = null;
    target.mexpress_contaniner = null;
    target.read_big = null;
    target.mexpress_contaniner_img = null;
    target.read_big_img = null;
    target.guanggao_close_img = null;
    target.read_big_close_img = null;
    target.mLlBottomMenu = null;
    target.mTvPreChapter = null;
    target.mSbChapterProgress = null;
    target.mTvNextChapter = null;
    target.mTvCategory = null;
    target.mTvNightMode = null;
    target.mTvSetting = null;
    target.mLvCategory = null;
    target.read_progress = null;
    target.read_progress_cons = null;
    target.jinbi_title = null;
    target.mSequence_con = null;
    target.mSequence_title = null;
    target.image_sequence = null;
  }
}
