/*
 * Provides typed access to the three child views of the bookshelf_pop_item layout. The inflate
 * overloads inflate the layout, attach it only on request, and pass the root to bind. bind looks
 * up each child by id and either returns a fully populated binding or throws for the first id it
 * cannot find.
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

public final class BookshelfPopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookshelfCoin;

    @NonNull
    public final ImageView bookshelfImg;

    @NonNull
    public final TextView bookshelfReadtime;

    /**
     * This constructor is private, and bind supplies every argument only after a successful null
     * check.
     */
    private BookshelfPopItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bookshelfCoin, @NonNull ImageView bookshelfImg,
            @NonNull TextView bookshelfReadtime) {
        this.rootView = rootView;
        this.bookshelfCoin = bookshelfCoin;
        this.bookshelfImg = bookshelfImg;
        this.bookshelfReadtime = bookshelfReadtime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here. The parent, when given, only determines the
        // root's layout params, which keeps the value passed to bind equal to the layout root.
        View root = inflater.inflate(R.layout.bookshelf_pop_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call, so
            // callers that want attachment must supply the container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookshelfPopItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.bookshelf_coin;
            // The search covers rootView and all descendants. A matching id on a non-TextView view
            // throws ClassCastException at this assignment.
            TextView bookshelfCoin = rootView.findViewById(id);
            if (bookshelfCoin == null) {
                break missingId;
            }

            id = R.id.bookshelf_img;
            ImageView bookshelfImg = rootView.findViewById(id);
            if (bookshelfImg == null) {
                break missingId;
            }

            id = R.id.bookshelf_readtime;
            TextView bookshelfReadtime = rootView.findViewById(id);
            if (bookshelfReadtime == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout. Any other root
            // type fails here even after all three children were found.
            return new BookshelfPopItemBinding((ConstraintLayout) rootView, bookshelfCoin, bookshelfImg,
                    bookshelfReadtime);
        }
        // If bookshelf_coin and bookshelf_img are found but bookshelf_readtime is not, id still
        // equals bookshelf_readtime and the exception message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
