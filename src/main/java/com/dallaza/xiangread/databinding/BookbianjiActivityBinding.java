/*
 * Gives typed access to the eight child views of the bookbianji_activity layout, one of which is a
 * RecyclerView. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and then call bind. bind resolves every child by id and returns a binding only when none is
 * missing. All view references are fixed at construction, and getRoot exposes the top-level
 * ConstraintLayout for use as the content view.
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

public final class BookbianjiActivityBinding implements ViewBinding {
    /**
     * This is the top-level view that getRoot returns. Its type is ConstraintLayout because bind
     * casts the incoming root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bianjiCon;

    @NonNull
    public final TextView booksNum;

    @NonNull
    public final TextView mybookshelfBinaji;

    @NonNull
    public final RecyclerView mybookshelfRecycle;

    @NonNull
    public final TextView titleClose;

    @NonNull
    public final ImageView titleLine;

    @NonNull
    public final TextView titleQuan;

    @NonNull
    public final ImageView titleShuLine;

    /**
     * Only bind calls this constructor, and only after all eight lookups have succeeded, so none
     * of the stored references is null.
     */
    private BookbianjiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bianjiCon,
            @NonNull TextView booksNum, @NonNull TextView mybookshelfBinaji, @NonNull RecyclerView mybookshelfRecycle,
            @NonNull TextView titleClose, @NonNull ImageView titleLine, @NonNull TextView titleQuan,
            @NonNull ImageView titleShuLine) {
        this.rootView = rootView;
        this.bianjiCon = bianjiCon;
        this.booksNum = booksNum;
        this.mybookshelfBinaji = mybookshelfBinaji;
        this.mybookshelfRecycle = mybookshelfRecycle;
        this.titleClose = titleClose;
        this.titleLine = titleLine;
        this.titleQuan = titleQuan;
        this.titleShuLine = titleShuLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookbianjiActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and false. The inflated root is therefore
        // left unattached, which suits a caller that installs it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookbianjiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false here; attachment is handled separately so that the
        // value passed to bind is the layout's root and not the parent.
        View root = inflater.inflate(R.layout.bookbianji_activity, parent, false);
        if (attachToParent) {
            // parent is dereferenced without a check, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookbianjiActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.bianji_con;
            ConstraintLayout bianjiCon = rootView.findViewById(id);
            if (bianjiCon == null) {
                break missingId;
            }

            id = R.id.books_num;
            TextView booksNum = rootView.findViewById(id);
            if (booksNum == null) {
                break missingId;
            }

            id = R.id.mybookshelf_binaji;
            TextView mybookshelfBinaji = rootView.findViewById(id);
            if (mybookshelfBinaji == null) {
                break missingId;
            }

            id = R.id.mybookshelf_recycle;
            // The assignment narrows findViewById's generic result to RecyclerView. A view with
            // this id but of another type raises ClassCastException here rather than reaching the
            // missing-view path.
            RecyclerView mybookshelfRecycle = rootView.findViewById(id);
            if (mybookshelfRecycle == null) {
                break missingId;
            }

            id = R.id.title_close;
            TextView titleClose = rootView.findViewById(id);
            if (titleClose == null) {
                break missingId;
            }

            id = R.id.title_line;
            ImageView titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.title_quan;
            TextView titleQuan = rootView.findViewById(id);
            if (titleQuan == null) {
                break missingId;
            }

            id = R.id.title_shu_line;
            ImageView titleShuLine = rootView.findViewById(id);
            if (titleShuLine == null) {
                break missingId;
            }

            // This cast applies to the root itself. It succeeds only when the layout's top-level
            // element is a ConstraintLayout, whatever its children are.
            return new BookbianjiActivityBinding((ConstraintLayout) rootView, bianjiCon, booksNum,
                    mybookshelfBinaji, mybookshelfRecycle, titleClose, titleLine, titleQuan, titleShuLine);
        }
        // Control arrives here only through a break, with id still set to the failed lookup. If
        // title_close is absent, the five earlier lookups succeed and the message names
        // title_close.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
