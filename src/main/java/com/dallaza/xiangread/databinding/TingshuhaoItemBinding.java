/*
 * Wraps an inflated tingshuhao_item view tree and exposes six of its child views as typed,
 * non-null fields. inflate builds the tree and hands its root to bind, and bind can also be called
 * on a tree that already exists. bind looks each child up by id under that root. The private
 * constructor runs only after all six are found, so getRoot and the fields always come from one
 * tree.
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

/**
 * A view binding class for the layout file R.layout.tingshuhao_item.
 */
@SuppressWarnings("unused")
public final class TingshuhaoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameTingshuHao;

  @NonNull
  public final TextView briefintroTingshuHao;

  @NonNull
  public final ImageView imageTingshuHao;

  @NonNull
  public final ImageView kaishiTuiImg;

  @NonNull
  public final TextView tagsTingshuHao;

  @NonNull
  public final TextView zuozheNameTingshuHao;

  private TingshuhaoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookNameTingshuHao, @NonNull TextView briefintroTingshuHao,
      @NonNull ImageView imageTingshuHao, @NonNull ImageView kaishiTuiImg,
      @NonNull TextView tagsTingshuHao, @NonNull TextView zuozheNameTingshuHao) {
    this.rootView = rootView;
    this.bookNameTingshuHao = bookNameTingshuHao;
    this.briefintroTingshuHao = briefintroTingshuHao;
    this.imageTingshuHao = imageTingshuHao;
    this.kaishiTuiImg = kaishiTuiImg;
    this.tagsTingshuHao = tagsTingshuHao;
    this.zuozheNameTingshuHao = zuozheNameTingshuHao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TingshuhaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TingshuhaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the root's
    // XML attributes but still return the inflated root rather than the parent, which bind needs.
    // Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tingshuhao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TingshuhaoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and reaching the return means
    // every view was found. Lookups run in this fixed order, so when several ids are missing only
    // the first one checked is named.
    missingId: {
      id = R.id.book_name_tingshu_hao;
      TextView bookNameTingshuHao = rootView.findViewById(id);
      if (bookNameTingshuHao == null) {
        break missingId;
      }

      id = R.id.briefintro_tingshu_hao;
      TextView briefintroTingshuHao = rootView.findViewById(id);
      if (briefintroTingshuHao == null) {
        break missingId;
      }

      id = R.id.image_tingshu_hao;
      ImageView imageTingshuHao = rootView.findViewById(id);
      if (imageTingshuHao == null) {
        break missingId;
      }

      id = R.id.kaishi_tui_img;
      ImageView kaishiTuiImg = rootView.findViewById(id);
      if (kaishiTuiImg == null) {
        break missingId;
      }

      id = R.id.tags_tingshu_hao;
      TextView tagsTingshuHao = rootView.findViewById(id);
      if (tagsTingshuHao == null) {
        break missingId;
      }

      id = R.id.zuozhe_name_tingshu_hao;
      TextView zuozheNameTingshuHao = rootView.findViewById(id);
      if (zuozheNameTingshuHao == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException.
      return new TingshuhaoItemBinding((ConstraintLayout) rootView, bookNameTingshuHao,
          briefintroTingshuHao, imageTingshuHao, kaishiTuiImg, tagsTingshuHao,
          zuozheNameTingshuHao);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
