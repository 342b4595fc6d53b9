/*
 * Exposes the fourteen child views of the bookcurrency_activity layout as typed final fields,
 * including a CardView, a TabLayout and a ViewPager. Control always ends in bind: each inflate
 * overload inflates the layout detached, attaches it if asked, and then passes the root to bind.
 * bind queries the tree for each id in declaration order and aborts at the first absent view with
 * an exception that names it. Once built, the binding only holds references, and any wiring
 * between views, such as tabs and pager, is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class BookcurrencyActivityBinding implements ViewBinding {
    /**
     * This is the private root reference behind getRoot. bind casts the root to ConstraintLayout
     * before storing it, so the narrower return type always holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookcurrencyBackground;

    @NonNull
    public final TextView bookcurrencyBookbi;

    @NonNull
    public final CardView bookcurrencyCard;

    @NonNull
    public final TextView bookcurrencyChongzhi;

    @NonNull
    public final ConstraintLayout bookcurrencyCon;

    @NonNull
    public final ImageView bookcurrencyFinish;

    @NonNull
    public final ImageView bookcurrencyLine;

    @NonNull
    public final ImageView bookcurrencyLine1;

    @NonNull
    public final TabLayout bookcurrencyTab;

    @NonNull
    public final TextView bookcurrencyTitle;

    @NonNull
    public final TextView bookcurrencyTitlea;

    @NonNull
    public final ViewPager bookcurrencyViewpager;

    @NonNull
    public final TextView bookcurrencyYue;

    @NonNull
    public final ImageView lineMineE;

    /**
     * This private constructor receives fourteen children that bind has already null-checked.
     * Argument order must match bind's call exactly, because several parameters share a type and a
     * swap would still compile.
     */
    private BookcurrencyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookcurrencyBackground, @NonNull TextView bookcurrencyBookbi,
            @NonNull CardView bookcurrencyCard, @NonNull TextView bookcurrencyChongzhi,
            @NonNull ConstraintLayout bookcurrencyCon, @NonNull ImageView bookcurrencyFinish,
            @NonNull ImageView bookcurrencyLine, @NonNull ImageView bookcurrencyLine1,
            @NonNull TabLayout bookcurrencyTab, @NonNull TextView bookcurrencyTitle,
            @NonNull TextView bookcurrencyTitlea, @NonNull ViewPager bookcurrencyViewpager,
            @NonNull TextView bookcurrencyYue, @NonNull ImageView lineMineE) {
        this.rootView = rootView;
        this.bookcurrencyBackground = bookcurrencyBackground;
        this.bookcurrencyBookbi = bookcurrencyBookbi;
        this.bookcurrencyCard = bookcurrencyCard;
        this.bookcurrencyChongzhi = bookcurrencyChongzhi;
        this.bookcurrencyCon = bookcurrencyCon;
        this.bookcurrencyFinish = bookcurrencyFinish;
        this.bookcurrencyLine = bookcurrencyLine;
        this.bookcurrencyLine1 = bookcurrencyLine1;
        this.bookcurrencyTab = bookcurrencyTab;
        this.bookcurrencyTitle = bookcurrencyTitle;
        this.bookcurrencyTitlea = bookcurrencyTitlea;
        this.bookcurrencyViewpager = bookcurrencyViewpager;
        this.bookcurrencyYue = bookcurrencyYue;
        this.lineMineE = lineMineE;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookcurrencyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields an unattached root with no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookcurrencyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false when inflating, so the inflater does not attach the view
        // and bind gets the layout's own root; the parent, if present, only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.bookcurrency_activity, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent, and addView throws NullPointerException on
            // null. The single-argument overload never enters it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookcurrencyActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.bookcurrency_background;
            // findViewById searches rootView and every descendant. Its generic result is cast on
            // assignment, so an id bound to a different view type fails with ClassCastException
            // before the null check.
            ImageView bookcurrencyBackground = rootView.findViewById(id);
            if (bookcurrencyBackground == null) {
                break missingId;
            }

            id = R.id.bookcurrency_bookbi;
            TextView bookcurrencyBookbi = rootView.findViewById(id);
            if (bookcurrencyBookbi == null) {
                break missingId;
            }

            id = R.id.bookcurrency_card;
            // CardView comes from the AndroidX cardview library. The lookup succeeds only if the
            // element with this id is a CardView or a subclass of it.
            CardView bookcurrencyCard = rootView.findViewById(id);
            if (bookcurrencyCard == null) {
                break missingId;
            }

            id = R.id.bookcurrency_chongzhi;
            TextView bookcurrencyChongzhi = rootView.findViewById(id);
            if (bookcurrencyChongzhi == null) {
                break missingId;
            }

            id = R.id.bookcurrency_con;
            ConstraintLayout bookcurrencyCon = rootView.findViewById(id);
            if (bookcurrencyCon == null) {
                break missingId;
            }

            id = R.id.bookcurrency_finish;
            ImageView bookcurrencyFinish = rootView.findViewById(id);
            if (bookcurrencyFinish == null) {
                break missingId;
            }

            id = R.id.bookcurrency_line;
            ImageView bookcurrencyLine = rootView.findViewById(id);
            if (bookcurrencyLine == null) {
                break missingId;
            }

            id = R.id.bookcurrency_line1;
            ImageView bookcurrencyLine1 = rootView.findViewById(id);
            if (bookcurrencyLine1 == null) {
                break missingId;
            }

            id = R.id.bookcurrency_tab;
            // The TabLayout is from the Material Components library. As with the other lookups, a
            // null result means no view in the tree carries this id.
            TabLayout bookcurrencyTab = rootView.findViewById(id);
            if (bookcurrencyTab == null) {
                break missingId;
            }

            id = R.id.bookcurrency_title;
            TextView bookcurrencyTitle = rootView.findViewById(id);
            if (bookcurrencyTitle == null) {
                break missingId;
            }

            id = R.id.bookcurrency_titlea;
            TextView bookcurrencyTitlea = rootView.findViewById(id);
            if (bookcurrencyTitlea == null) {
                break missingId;
            }

            id = R.id.bookcurrency_viewpager;
            // The ViewPager is the AndroidX widget, not ViewPager2. A ViewPager2 carrying this id
            // would fail the cast.
            ViewPager bookcurrencyViewpager = rootView.findViewById(id);
            if (bookcurrencyViewpager == null) {
                break missingId;
            }

            id = R.id.bookcurrency_yue;
            TextView bookcurrencyYue = rootView.findViewById(id);
            if (bookcurrencyYue == null) {
                break missingId;
            }

            id = R.id.line_mine_e;
            ImageView lineMineE = rootView.findViewById(id);
            if (lineMineE == null) {
                break missingId;
            }

            // All fourteen lookups succeeded when this line runs. The remaining requirement is
            // that the root itself is a ConstraintLayout, since any other root throws
            // ClassCastException at this cast.
            return new BookcurrencyActivityBinding((ConstraintLayout) rootView, bookcurrencyBackground,
                    bookcurrencyBookbi, bookcurrencyCard, bookcurrencyChongzhi, bookcurrencyCon,
                    bookcurrencyFinish, bookcurrencyLine, bookcurrencyLine1, bookcurrencyTab,
                    bookcurrencyTitle, bookcurrencyTitlea, bookcurrencyViewpager, bookcurrencyYue,
                    lineMineE);
        }
        // id keeps the value of the lookup that failed. If bookcurrency_viewpager is missing, the
        // first eleven lookups pass and the message names it, and later absences such as
        // bookcurrency_yue go unreported because checking stops at the first one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
