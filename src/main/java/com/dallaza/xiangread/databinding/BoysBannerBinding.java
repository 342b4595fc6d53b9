/*
 * Binds the boys_banner tree to ten required children: a Banner, three nested ConstraintLayouts, a
 * RecyclerView, four TextViews and an ImageView, all under a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind, which resolves each child once, in declaration
 * order, and either returns a fully populated instance or throws, naming the first ID it could not
 * find. Callers then use the public final fields and getRoot; nothing is looked up again, so views
 * removed or replaced later are not reflected in the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;
import com.youth.banner.Banner;

public final class BoysBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner, so the view with ID banner must be a Banner or a subclass; a
   * different type makes the assignment in bind throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout boysCon;

  @NonNull
  public final RecyclerView boysRecycle;

  @NonNull
  public final ConstraintLayout boysTablayoutCon;

  @NonNull
  public final TextView boysTitleEndbook;

  @NonNull
  public final TextView boysTitlePopularity;

  @NonNull
  public final TextView boysTitleRecommend;

  @NonNull
  public final TextView boysTitleReward;

  @NonNull
  public final ConstraintLayout boysWanzheng;

  @NonNull
  public final ImageView conBoyImg;

  private BoysBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout boysCon, @NonNull RecyclerView boysRecycle,
      @NonNull ConstraintLayout boysTablayoutCon, @NonNull TextView boysTitleEndbook,
      @NonNull TextView boysTitlePopularity, @NonNull TextView boysTitleRecommend,
      @NonNull TextView boysTitleReward, @NonNull ConstraintLayout boysWanzheng,
      @NonNull ImageView conBoyImg) {
    this.rootView = rootView;
    this.banner = banner;
    this.boysCon = boysCon;
    this.boysRecycle = boysRecycle;
    this.boysTablayoutCon = boysTablayoutCon;
    this.boysTitleEndbook = boysTitleEndbook;
    this.boysTitlePopularity = boysTitlePopularity;
    this.boysTitleRecommend = boysTitleRecommend;
    this.boysTitleReward = boysTitleReward;
    this.boysWanzheng = boysWanzheng;
    this.conBoyImg = conBoyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoysBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoysBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boys_banner, parent, false);
    if (attachToParent) {
      // Done here rather than by the inflater; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoysBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // Ten lookups run in the order below, and a miss stops the rest. For example, if only
    // boys_title_reward is absent, seven views are found, the eighth lookup returns null, and id
    // still holds R.id.boys_title_reward for the message.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.boys_con;
      ConstraintLayout boysCon = rootView.findViewById(id);
      if (boysCon == null) {
        break missingId;
      }

      id = R.id.boys_recycle;
      RecyclerView boysRecycle = rootView.findViewById(id);
      if (boysRecycle == null) {
        break missingId;
      }

      id = R.id.boys_tablayout_con;
      ConstraintLayout boysTablayoutCon = rootView.findViewById(id);
      if (boysTablayoutCon == null) {
        break missingId;
      }

      id = R.id.boys_title_endbook;
      TextView boysTitleEndbook = rootView.findViewById(id);
      if (boysTitleEndbook == null) {
        break missingId;
      }

      id = R.id.boys_title_popularity;
      TextView boysTitlePopularity = rootView.findViewById(id);
      if (boysTitlePopularity == null) {
        break missingId;
      }

      id = R.id.boys_title_recommend;
      TextView boysTitleRecommend = rootView.findViewById(id);
      if (boysTitleRecommend == null) {
        break missingId;
      }

      id = R.id.boys_title_reward;
      TextView boysTitleReward = rootView.findViewById(id);
      if (boysTitleReward == null) {
        break missingId;
      }

      id = R.id.boys_wanzheng;
      ConstraintLayout boysWanzheng = rootView.findViewById(id);
      if (boysWanzheng == null) {
        break missingId;
      }

      id = R.id.con_boy_img;
      ImageView conBoyImg = rootView.findViewById(id);
      if (conBoyImg == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null; the root itself must also be a
      // ConstraintLayout, or this cast throws.
      return new BoysBannerBinding((ConstraintLayout) rootView, banner, boysCon, boysRecycle,
          boysTablayoutCon, boysTitleEndbook, boysTitlePopularity, boysTitleRecommend,
          boysTitleReward, boysWanzheng, conBoyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
