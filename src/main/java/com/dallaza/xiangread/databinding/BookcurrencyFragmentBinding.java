/*
 * Binds the three child views of the bookcurrency_fragment layout, an ImageView, a TabLayout and a
 * ViewPager, to typed fields. inflate is meant for building the view inside a fragment with an
 * optional container, and bind is for a view that already exists. Both paths end in bind, which
 * resolves the children by id and fails fast on the first missing one.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.xiangread.R;

public final class BookcurrencyFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView transactionLine2;

    @NonNull
    public final TabLayout transactionTab;

    @NonNull
    public final ViewPager transactionViewpager;

    /**
     * The constructor is private and reached only from bind after all three lookups have returned
     * non-null views, so the public fields are never null.
     */
    private BookcurrencyFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView transactionLine2, @NonNull TabLayout transactionTab,
            @NonNull ViewPager transactionViewpager) {
        this.rootView = rootView;
        this.transactionLine2 = transactionLine2;
        this.transactionTab = transactionTab;
        this.transactionViewpager = transactionViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookcurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the root is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookcurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the container while attachToParent is false gives the root layout params
        // matching the container and leaves attachment to the caller's flag below. This is the
        // combination a fragment view normally needs, since the fragment manager adds the view
        // itself.
        View root = inflater.inflate(R.layout.bookcurrency_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookcurrencyFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.transaction_line2;
            ImageView transactionLine2 = rootView.findViewById(id);
            if (transactionLine2 == null) {
                break missingId;
            }

            id = R.id.transaction_tab;
            // The assignment casts the generic result to TabLayout. An element with this id of any
            // other type throws ClassCastException instead of taking the null branch.
            TabLayout transactionTab = rootView.findViewById(id);
            if (transactionTab == null) {
                break missingId;
            }

            id = R.id.transaction_viewpager;
            ViewPager transactionViewpager = rootView.findViewById(id);
            if (transactionViewpager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; this cast throws ClassCastException
            // otherwise.
            return new BookcurrencyFragmentBinding((ConstraintLayout) rootView, transactionLine2,
                    transactionTab, transactionViewpager);
        }
        // When transaction_line2 is present but transaction_tab is absent, id holds
        // transaction_tab at the break and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
