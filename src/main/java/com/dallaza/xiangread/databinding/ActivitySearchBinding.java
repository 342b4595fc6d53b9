/*
 * Gives typed access to the activity_search layout, whose root is a ConstraintLayout holding one
 * EditText, four RecyclerViews, five TextViews, four ImageViews and one further ConstraintLayout.
 * The inflate methods inflate the layout and hand its root to bind. bind looks up each view by id
 * in a fixed order and builds the binding through the private constructor only when none is
 * missing. The first missing id ends the lookups and is reported in the thrown exception.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Implements ViewBinding, so the root is reachable through getRoot; the private constructor leaves
 * bind as the only way to build one.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; unlike every other field, it is not looked
   * up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView butSousuo;

  @NonNull
  public final ImageView clearSou;

  @NonNull
  public final EditText edittextSou;

  @NonNull
  public final RecyclerView hotRecycle;

  @NonNull
  public final TextView hotSou;

  @NonNull
  public final RecyclerView jieguoSou;

  @NonNull
  public final RecyclerView jiluSou;

  @NonNull
  public final TextView jinSou;

  @NonNull
  public final ImageView sLine;

  /**
   * Found by the id search_con, while rootView is whatever view was handed to bind; the two share
   * a type, so keep them apart when editing.
   */
  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final ImageView searchFinish;

  @NonNull
  public final ImageView souKong;

  @NonNull
  public final TextView souKongTitle;

  @NonNull
  public final TextView tuijiaSou;

  @NonNull
  public final RecyclerView tuijianRecycleSou;

  /**
   * Argument order must follow the field list: neighbouring parameters of the same type, such as
   * the RecyclerViews jieguoSou and jiluSou, could be swapped and still compile.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butSousuo,
      @NonNull ImageView clearSou, @NonNull EditText edittextSou,
      @NonNull RecyclerView hotRecycle, @NonNull TextView hotSou,
      @NonNull RecyclerView jieguoSou, @NonNull RecyclerView jiluSou, @NonNull TextView jinSou,
      @NonNull ImageView sLine, @NonNull ConstraintLayout searchCon,
      @NonNull ImageView searchFinish, @NonNull ImageView souKong, @NonNull TextView souKongTitle,
      @NonNull TextView tuijiaSou, @NonNull RecyclerView tuijianRecycleSou) {
    this.rootView = rootView;
    this.butSousuo = butSousuo;
    this.clearSou = clearSou;
    this.edittextSou = edittextSou;
    this.hotRecycle = hotRecycle;
    this.hotSou = hotSou;
    this.jieguoSou = jieguoSou;
    this.jiluSou = jiluSou;
    this.jinSou = jinSou;
    this.sLine = sLine;
    this.searchCon = searchCon;
    this.searchFinish = searchFinish;
    this.souKong = souKong;
    this.souKongTitle = souKongTitle;
    this.tuijiaSou = tuijiaSou;
    this.tuijianRecycleSou = tuijianRecycleSou;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself rather than parent, which
    // bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, addView is called on parent, so parent has to be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.but_sousuo;
      // The cast only needs assignability, so any TextView subclass, Button included, under this
      // id passes the lookup.
      TextView butSousuo = rootView.findViewById(id);
      if (butSousuo == null) {
        break missingId;
      }

      id = R.id.clear_sou;
      ImageView clearSou = rootView.findViewById(id);
      if (clearSou == null) {
        break missingId;
      }

      id = R.id.edittext_sou;
      // Requires an EditText; a plain TextView under edittext_sou fails the cast with
      // ClassCastException rather than the missing-view error.
      EditText edittextSou = rootView.findViewById(id);
      if (edittextSou == null) {
        break missingId;
      }

      id = R.id.hot_recycle;
      RecyclerView hotRecycle = rootView.findViewById(id);
      if (hotRecycle == null) {
        break missingId;
      }

      id = R.id.hot_sou;
      TextView hotSou = rootView.findViewById(id);
      if (hotSou == null) {
        break missingId;
      }

      id = R.id.jieguo_sou;
      RecyclerView jieguoSou = rootView.findViewById(id);
      if (jieguoSou == null) {
        break missingId;
      }

      id = R.id.jilu_sou;
      RecyclerView jiluSou = rootView.findViewById(id);
      if (jiluSou == null) {
        break missingId;
      }

      id = R.id.jin_sou;
      TextView jinSou = rootView.findViewById(id);
      if (jinSou == null) {
        break missingId;
      }

      id = R.id.s_line;
      ImageView sLine = rootView.findViewById(id);
      if (sLine == null) {
        break missingId;
      }

      id = R.id.search_con;
      ConstraintLayout searchCon = rootView.findViewById(id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.search_finish;
      ImageView searchFinish = rootView.findViewById(id);
      if (searchFinish == null) {
        break missingId;
      }

      id = R.id.sou_kong;
      ImageView souKong = rootView.findViewById(id);
      if (souKong == null) {
        break missingId;
      }

      id = R.id.sou_kong_title;
      TextView souKongTitle = rootView.findViewById(id);
      if (souKongTitle == null) {
        break missingId;
      }

      id = R.id.tuijia_sou;
      TextView tuijiaSou = rootView.findViewById(id);
      if (tuijiaSou == null) {
        break missingId;
      }

      id = R.id.tuijian_recycle_sou;
      RecyclerView tuijianRecycleSou = rootView.findViewById(id);
      if (tuijianRecycleSou == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups, so a missing view is reported before
      // a wrong root class.
      return new ActivitySearchBinding((ConstraintLayout) rootView, butSousuo, clearSou,
          edittextSou, hotRecycle, hotSou, jieguoSou, jiluSou, jinSou, sLine, searchCon,
          searchFinish, souKong, souKongTitle, tuijiaSou, tuijianRecycleSou);
    }
    // getResourceName turns the failing id into package:type/entry form; for example, a missing
    // sou_kong gives the app package followed by :id/sou_kong.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; views checked after it may also be
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
