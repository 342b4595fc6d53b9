/*
 * Binds the book_tuijian_item layout's two child views to typed fields. The inflate overloads
 * create the layout and pass the detached root to bind. bind resolves the two views by id, throws
 * if either is absent, and otherwise returns a binding whose fields are all non-null.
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

public final class BookTuijianItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookTuiBookName;

    @NonNull
    public final ImageView bookTuiImg;

    /**
     * The constructor is private, so bind is the only way to create an instance, and both view
     * arguments are null-checked there first.
     */
    private BookTuijianItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookTuiBookName,
            @NonNull ImageView bookTuiImg) {
        this.rootView = rootView;
        this.bookTuiBookName = bookTuiBookName;
        this.bookTuiImg = bookTuiImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookTuijianItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookTuijianItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. The optional addView that follows is what attaches the view, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.book_tuijian_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookTuijianItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.book_tui_book_name;
            TextView bookTuiBookName = rootView.findViewById(id);
            if (bookTuiBookName == null) {
                break missingId;
            }

            id = R.id.book_tui_img;
            ImageView bookTuiImg = rootView.findViewById(id);
            if (bookTuiImg == null) {
                break missingId;
            }

            // This step is reached only when both lookups succeeded. The cast requires the root to
            // be a ConstraintLayout and throws ClassCastException for any other root.
            return new BookTuijianItemBinding((ConstraintLayout) rootView, bookTuiBookName, bookTuiImg);
        }
        // id names the lookup that broke out of the block: if book_tui_book_name is present but
        // book_tui_img is not, the message gives book_tui_img's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
