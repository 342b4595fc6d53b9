/*
 * Gives typed access to the views of the signin_activity layout, following the same path as the
 * other binding. inflate builds the tree and hands its root to bind. bind finds fourteen required
 * children by id and returns them with the root, or throws naming the first id that is absent.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Every public field is non-null and final, because the only constructor call comes after all
 * lookups have succeeded.
 */
public final class SigninActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so a different widget class under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final CardView bookcurrencyCard;

  @NonNull
  public final ConstraintLayout signinCon;

  @NonNull
  public final ConstraintLayout signinCon1;

  @NonNull
  public final TextView signinDay;

  @NonNull
  public final TextView signinExchange;

  @NonNull
  public final ImageView signinFinish;

  @NonNull
  public final TextView signinGold;

  @NonNull
  public final TextView signinLeijiDay;

  @NonNull
  public final ImageView signinLine;

  /**
   * Only located here; bind sets no adapter or layout manager, so the caller must supply both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView signinRecycle;

  @NonNull
  public final TextView signinSign;

  @NonNull
  public final TextView signinTitle;

  @NonNull
  public final TextView signinTitle1;

  @NonNull
  public final TextView signinTitle2;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private SigninActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bookcurrencyCard, @NonNull ConstraintLayout signinCon,
      @NonNull ConstraintLayout signinCon1, @NonNull TextView signinDay,
      @NonNull TextView signinExchange, @NonNull ImageView signinFinish,
      @NonNull TextView signinGold, @NonNull TextView signinLeijiDay, @NonNull ImageView signinLine,
      @NonNull RecyclerView signinRecycle, @NonNull TextView signinSign,
      @NonNull TextView signinTitle, @NonNull TextView signinTitle1,
      @NonNull TextView signinTitle2) {
    this.rootView = rootView;
    this.bookcurrencyCard = bookcurrencyCard;
    this.signinCon = signinCon;
    this.signinCon1 = signinCon1;
    this.signinDay = signinDay;
    this.signinExchange = signinExchange;
    this.signinFinish = signinFinish;
    this.signinGold = signinGold;
    this.signinLeijiDay = signinLeijiDay;
    this.signinLine = signinLine;
    this.signinRecycle = signinRecycle;
    this.signinSign = signinSign;
    this.signinTitle = signinTitle;
    this.signinTitle1 = signinTitle1;
    this.signinTitle2 = signinTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes apply only after the caller places
   * the view in a container.
   */
  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root and not the parent, which keeps
    // the cast and lookups in bind starting from the right view.
    View root = inflater.inflate(R.layout.signin_activity, parent, false);
    // Passing true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from bookcurrency_card through signin_title2 in order. If, say, signin_day is the
   * first one absent, id holds R.id.signin_day when the block is left, and the thrown message
   * names that resource.
   */
  @NonNull
  public static SigninActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bookcurrency_card;
      CardView bookcurrencyCard = rootView.findViewById(id);
      if (bookcurrencyCard == null) {
        break missingId;
      }

      id = R.id.signin_con;
      ConstraintLayout signinCon = rootView.findViewById(id);
      if (signinCon == null) {
        break missingId;
      }

      id = R.id.signin_con1;
      ConstraintLayout signinCon1 = rootView.findViewById(id);
      if (signinCon1 == null) {
        break missingId;
      }

      id = R.id.signin_day;
      TextView signinDay = rootView.findViewById(id);
      if (signinDay == null) {
        break missingId;
      }

      id = R.id.signin_exchange;
      TextView signinExchange = rootView.findViewById(id);
      if (signinExchange == null) {
        break missingId;
      }

      id = R.id.signin_finish;
      ImageView signinFinish = rootView.findViewById(id);
      if (signinFinish == null) {
        break missingId;
      }

      id = R.id.signin_gold;
      TextView signinGold = rootView.findViewById(id);
      if (signinGold == null) {
        break missingId;
      }

      id = R.id.signin_leiji_day;
      TextView signinLeijiDay = rootView.findViewById(id);
      if (signinLeijiDay == null) {
        break missingId;
      }

      id = R.id.signin_line;
      ImageView signinLine = rootView.findViewById(id);
      if (signinLine == null) {
        break missingId;
      }

      id = R.id.signin_recycle;
      RecyclerView signinRecycle = rootView.findViewById(id);
      if (signinRecycle == null) {
        break missingId;
      }

      id = R.id.signin_sign;
      TextView signinSign = rootView.findViewById(id);
      if (signinSign == null) {
        break missingId;
      }

      id = R.id.signin_title;
      TextView signinTitle = rootView.findViewById(id);
      if (signinTitle == null) {
        break missingId;
      }

      id = R.id.signin_title1;
      TextView signinTitle1 = rootView.findViewById(id);
      if (signinTitle1 == null) {
        break missingId;
      }

      id = R.id.signin_title2;
      TextView signinTitle2 = rootView.findViewById(id);
      if (signinTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new SigninActivityBinding((ConstraintLayout) rootView, bookcurrencyCard, signinCon,
          signinCon1, signinDay, signinExchange, signinFinish, signinGold, signinLeijiDay,
          signinLine, signinRecycle, signinSign, signinTitle, signinTitle1, signinTitle2);
    }
    // Only reached by a break, so id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
