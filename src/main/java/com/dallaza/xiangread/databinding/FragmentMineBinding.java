/*
 * Inflates or wraps the fragment_mine layout and holds final references to 36 views found by id
 * under a ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind.
 * bind looks each id up in alphabetical order of its name and calls the private constructor only
 * after every lookup succeeds. Any absent id ends bind with a NullPointerException naming it, so
 * no binding exists with a null field. References are taken once, so a rebuilt tree needs a fresh
 * bind call.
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
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root passed to bind. It has no public field of its own, unlike the hot layouts, and is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two CardView fields. mineUserBalanceCard is the other, and bind checks it near the end
   * of the order.
   */
  @NonNull
  public final CardView cardMine;

  @NonNull
  public final ConstraintLayout consZ;

  @NonNull
  public final TextView exchangeTitle;

  /**
   * First of six ImageViews bound from line_mine_a through line_mine_f. bind checks them
   * consecutively, so a layout missing several reports line_mine_a before the rest.
   */
  @NonNull
  public final ImageView lineMineA;

  @NonNull
  public final ImageView lineMineB;

  @NonNull
  public final ImageView lineMineC;

  @NonNull
  public final ImageView lineMineD;

  @NonNull
  public final ImageView lineMineE;

  @NonNull
  public final ImageView lineMineF;

  /**
   * Twelve ConstraintLayout fields come from mine_* ids, among them this one. Several are followed
   * by an ImageView whose id adds _img, such as mine_feedbook and mine_feedbook_img. Each
   * container and its _img view are separate lookups under the root, not a search inside the
   * container.
   */
  @NonNull
  public final ConstraintLayout mineBookCurrency;

  @NonNull
  public final ConstraintLayout mineExchange;

  @NonNull
  public final ConstraintLayout mineFeedbook;

  @NonNull
  public final ImageView mineFeedbookImg;

  @NonNull
  public final ConstraintLayout mineFuli;

  @NonNull
  public final ImageView mineFuliImg;

  @NonNull
  public final ConstraintLayout mineGold;

  /**
   * TextView bound from mine_gold_jine. It is checked right after mine_gold, so if both are
   * missing, the error names mine_gold.
   */
  @NonNull
  public final TextView mineGoldJine;

  @NonNull
  public final ConstraintLayout mineHelp;

  @NonNull
  public final ImageView mineHelpImg;

  @NonNull
  public final ConstraintLayout mineHistory;

  @NonNull
  public final ImageView mineHistoryImg;

  @NonNull
  public final ConstraintLayout mineInvitationCode;

  @NonNull
  public final ConstraintLayout mineInvite;

  @NonNull
  public final ConstraintLayout mineMember;

  @NonNull
  public final TextView mineMemberVip;

  @NonNull
  public final ConstraintLayout mineReadLike;

  @NonNull
  public final ImageView mineReadLikeImg;

  @NonNull
  public final TextView mineReadTime;

  @NonNull
  public final TextView mineReadtimeJinri;

  /**
   * Bound as an ImageView, not a ConstraintLayout, so the layout must declare mine_setting as an
   * ImageView or a subclass of it. Otherwise the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final TextView mineShubiJine;

  @NonNull
  public final CardView mineUserBalanceCard;

  @NonNull
  public final ImageView mineUserImg;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserStatus;

  @NonNull
  public final TextView mineVipKai;

  /**
   * Takes the root first and then the 36 views in the same alphabetical order bind uses. It is
   * private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMine,
      @NonNull ConstraintLayout consZ, @NonNull TextView exchangeTitle,
      @NonNull ImageView lineMineA, @NonNull ImageView lineMineB, @NonNull ImageView lineMineC,
      @NonNull ImageView lineMineD, @NonNull ImageView lineMineE, @NonNull ImageView lineMineF,
      @NonNull ConstraintLayout mineBookCurrency, @NonNull ConstraintLayout mineExchange,
      @NonNull ConstraintLayout mineFeedbook, @NonNull ImageView mineFeedbookImg,
      @NonNull ConstraintLayout mineFuli, @NonNull ImageView mineFuliImg,
      @NonNull ConstraintLayout mineGold, @NonNull TextView mineGoldJine,
      @NonNull ConstraintLayout mineHelp, @NonNull ImageView mineHelpImg,
      @NonNull ConstraintLayout mineHistory, @NonNull ImageView mineHistoryImg,
      @NonNull ConstraintLayout mineInvitationCode, @NonNull ConstraintLayout mineInvite,
      @NonNull ConstraintLayout mineMember, @NonNull TextView mineMemberVip,
      @NonNull ConstraintLayout mineReadLike, @NonNull ImageView mineReadLikeImg,
      @NonNull TextView mineReadTime, @NonNull TextView mineReadtimeJinri,
      @NonNull ImageView mineSetting, @NonNull TextView mineShubiJine,
      @NonNull CardView mineUserBalanceCard, @NonNull ImageView mineUserImg,
      @NonNull TextView mineUserName, @NonNull TextView mineUserStatus,
      @NonNull TextView mineVipKai) {
    this.rootView = rootView;
    this.cardMine = cardMine;
    this.consZ = consZ;
    this.exchangeTitle = exchangeTitle;
    this.lineMineA = lineMineA;
    this.lineMineB = lineMineB;
    this.lineMineC = lineMineC;
    this.lineMineD = lineMineD;
    this.lineMineE = lineMineE;
    this.lineMineF = lineMineF;
    this.mineBookCurrency = mineBookCurrency;
    this.mineExchange = mineExchange;
    this.mineFeedbook = mineFeedbook;
    this.mineFeedbookImg = mineFeedbookImg;
    this.mineFuli = mineFuli;
    this.mineFuliImg = mineFuliImg;
    this.mineGold = mineGold;
    this.mineGoldJine = mineGoldJine;
    this.mineHelp = mineHelp;
    this.mineHelpImg = mineHelpImg;
    this.mineHistory = mineHistory;
    this.mineHistoryImg = mineHistoryImg;
    this.mineInvitationCode = mineInvitationCode;
    this.mineInvite = mineInvite;
    this.mineMember = mineMember;
    this.mineMemberVip = mineMemberVip;
    this.mineReadLike = mineReadLike;
    this.mineReadLikeImg = mineReadLikeImg;
    this.mineReadTime = mineReadTime;
    this.mineReadtimeJinri = mineReadtimeJinri;
    this.mineSetting = mineSetting;
    this.mineShubiJine = mineShubiJine;
    this.mineUserBalanceCard = mineUserBalanceCard;
    this.mineUserImg = mineUserImg;
    this.mineUserName = mineUserName;
    this.mineUserStatus = mineUserStatus;
    this.mineVipKai = mineVipKai;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps only its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the fragment_mine root itself,
    // which is what bind must receive. The parent, when given, only lends layout params. The
    // addView below attaches by hand, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the 36 lookups. Any failed check breaks out with id still
    // naming the view that was not found, and the code after the block turns it into the error.
    // Views found earlier in the block are simply dropped.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      id = R.id.card_mine;
      CardView cardMine = rootView.findViewById(id);
      if (cardMine == null) {
        break missingId;
      }

      id = R.id.cons_z;
      ConstraintLayout consZ = rootView.findViewById(id);
      if (consZ == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = rootView.findViewById(id);
      if (exchangeTitle == null) {
        break missingId;
      }

      // Six near-identical ImageView lookups for line_mine_a to line_mine_f. Their order here
      // decides which one is reported first when more than one is absent.
      id = R.id.line_mine_a;
      ImageView lineMineA = rootView.findViewById(id);
      if (lineMineA == null) {
        break missingId;
      }

      id = R.id.line_mine_b;
      ImageView lineMineB = rootView.findViewById(id);
      if (lineMineB == null) {
        break missingId;
      }

      id = R.id.line_mine_c;
      ImageView lineMineC = rootView.findViewById(id);
      if (lineMineC == null) {
        break missingId;
      }

      id = R.id.line_mine_d;
      ImageView lineMineD = rootView.findViewById(id);
      if (lineMineD == null) {
        break missingId;
      }

      id = R.id.line_mine_e;
      ImageView lineMineE = rootView.findViewById(id);
      if (lineMineE == null) {
        break missingId;
      }

      id = R.id.line_mine_f;
      ImageView lineMineF = rootView.findViewById(id);
      if (lineMineF == null) {
        break missingId;
      }

      id = R.id.mine_book_currency;
      ConstraintLayout mineBookCurrency = rootView.findViewById(id);
      if (mineBookCurrency == null) {
        break missingId;
      }

      id = R.id.mine_exchange;
      ConstraintLayout mineExchange = rootView.findViewById(id);
      if (mineExchange == null) {
        break missingId;
      }

      id = R.id.mine_feedbook;
      ConstraintLayout mineFeedbook = rootView.findViewById(id);
      if (mineFeedbook == null) {
        break missingId;
      }

      id = R.id.mine_feedbook_img;
      ImageView mineFeedbookImg = rootView.findViewById(id);
      if (mineFeedbookImg == null) {
        break missingId;
      }

      id = R.id.mine_fuli;
      ConstraintLayout mineFuli = rootView.findViewById(id);
      if (mineFuli == null) {
        break missingId;
      }

      id = R.id.mine_fuli_img;
      ImageView mineFuliImg = rootView.findViewById(id);
      if (mineFuliImg == null) {
        break missingId;
      }

      id = R.id.mine_gold;
      ConstraintLayout mineGold = rootView.findViewById(id);
      if (mineGold == null) {
        break missingId;
      }

      id = R.id.mine_gold_jine;
      TextView mineGoldJine = rootView.findViewById(id);
      if (mineGoldJine == null) {
        break missingId;
      }

      id = R.id.mine_help;
      ConstraintLayout mineHelp = rootView.findViewById(id);
      if (mineHelp == null) {
        break missingId;
      }

      id = R.id.mine_help_img;
      ImageView mineHelpImg = rootView.findViewById(id);
      if (mineHelpImg == null) {
        break missingId;
      }

      id = R.id.mine_history;
      ConstraintLayout mineHistory = rootView.findViewById(id);
      if (mineHistory == null) {
        break missingId;
      }

      id = R.id.mine_history_img;
      ImageView mineHistoryImg = rootView.findViewById(id);
      if (mineHistoryImg == null) {
        break missingId;
      }

      // mine_invitation_code comes before mine_invite because 'a' sorts before 'e' after the
      // shared "invit" prefix. So with both missing, mine_invitation_code is named.
      id = R.id.mine_invitation_code;
      ConstraintLayout mineInvitationCode = rootView.findViewById(id);
      if (mineInvitationCode == null) {
        break missingId;
      }

      id = R.id.mine_invite;
      ConstraintLayout mineInvite = rootView.findViewById(id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.mine_member;
      ConstraintLayout mineMember = rootView.findViewById(id);
      if (mineMember == null) {
        break missingId;
      }

      id = R.id.mine_member_vip;
      TextView mineMemberVip = rootView.findViewById(id);
      if (mineMemberVip == null) {
        break missingId;
      }

      id = R.id.mine_read_like;
      ConstraintLayout mineReadLike = rootView.findViewById(id);
      if (mineReadLike == null) {
        break missingId;
      }

      id = R.id.mine_read_like_img;
      ImageView mineReadLikeImg = rootView.findViewById(id);
      if (mineReadLikeImg == null) {
        break missingId;
      }

      // mine_read_time is checked before mine_readtime_jinri because '_' sorts before 't'.
      id = R.id.mine_read_time;
      TextView mineReadTime = rootView.findViewById(id);
      if (mineReadTime == null) {
        break missingId;
      }

      id = R.id.mine_readtime_jinri;
      TextView mineReadtimeJinri = rootView.findViewById(id);
      if (mineReadtimeJinri == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      ImageView mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_shubi_jine;
      TextView mineShubiJine = rootView.findViewById(id);
      if (mineShubiJine == null) {
        break missingId;
      }

      id = R.id.mine_user_balance_card;
      CardView mineUserBalanceCard = rootView.findViewById(id);
      if (mineUserBalanceCard == null) {
        break missingId;
      }

      id = R.id.mine_user_img;
      ImageView mineUserImg = rootView.findViewById(id);
      if (mineUserImg == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = rootView.findViewById(id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_status;
      TextView mineUserStatus = rootView.findViewById(id);
      if (mineUserStatus == null) {
        break missingId;
      }

      id = R.id.mine_vip_kai;
      TextView mineVipKai = rootView.findViewById(id);
      if (mineVipKai == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass. A root of another type
      // therefore throws ClassCastException here rather than the missing-id error.
      return new FragmentMineBinding((ConstraintLayout) rootView, cardMine, consZ, exchangeTitle,
          lineMineA, lineMineB, lineMineC, lineMineD, lineMineE, lineMineF, mineBookCurrency,
          mineExchange, mineFeedbook, mineFeedbookImg, mineFuli, mineFuliImg, mineGold, mineGoldJine,
          mineHelp, mineHelpImg, mineHistory, mineHistoryImg, mineInvitationCode, mineInvite,
          mineMember, mineMemberVip, mineReadLike, mineReadLikeImg, mineReadTime, mineReadtimeJinri,
          mineSetting, mineShubiJine, mineUserBalanceCard, mineUserImg, mineUserName, mineUserStatus,
          mineVipKai);
    }
    // getResourceName yields package:type/entry form. For example, a layout without mine_vip_kai
    // produces a message ending in id/mine_vip_kai, since that is the last check and all earlier
    // ones passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
