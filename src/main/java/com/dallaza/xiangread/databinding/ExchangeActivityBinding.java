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
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

/**
 * Binding for exchange_activity, the gold-to-book-coin exchange screen: the back image, the gold
 * balance, the amount field, the "exchange all" and "exchange" buttons. All five are required.
 */
public final class ExchangeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeAll;

  @NonNull
  public final TextView exchangeBut;

  @NonNull
  public final EditText exchangeEditText;

  @NonNull
  public final ImageView exchangeFinish;

  @NonNull
  public final TextView exchangeJinbi;

  private ExchangeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeAll, @NonNull TextView exchangeBut,
      @NonNull EditText exchangeEditText, @NonNull ImageView exchangeFinish,
      @NonNull TextView exchangeJinbi) {
    this.rootView = rootView;
    this.exchangeAll = exchangeAll;
    this.exchangeBut = exchangeBut;
    this.exchangeEditText = exchangeEditText;
    this.exchangeFinish = exchangeFinish;
    this.exchangeJinbi = exchangeJinbi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, never the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left on it, so the exception names that view.
    missingId: {
      id = R.id.exchange_all;
      TextView exchangeAll = rootView.findViewById(id);
      if (exchangeAll == null) {
        break missingId;
      }

      id = R.id.exchange_but;
      TextView exchangeBut = rootView.findViewById(id);
      if (exchangeBut == null) {
        break missingId;
      }

      id = R.id.exchange_edit_text;
      EditText exchangeEditText = rootView.findViewById(id);
      if (exchangeEditText == null) {
        break missingId;
      }

      id = R.id.exchange_finish;
      ImageView exchangeFinish = rootView.findViewById(id);
      if (exchangeFinish == null) {
        break missingId;
      }

      id = R.id.exchange_jinbi;
      TextView exchangeJinbi = rootView.findViewById(id);
      if (exchangeJinbi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of exchange_activity is not a ConstraintLayout.
      return new ExchangeActivityBinding((ConstraintLayout) rootView, exchangeAll, exchangeBut,
          exchangeEditText, exchangeFinish, exchangeJinbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
