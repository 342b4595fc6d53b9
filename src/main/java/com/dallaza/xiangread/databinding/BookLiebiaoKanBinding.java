/*
 * Wraps the views of the book_liebiao_kan layout in typed final fields so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the layout and hand its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind resolves five
 * child views by id and creates the instance only when every one of them is found. Apart from
 * these references the binding holds no state, and no field changes after construction.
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

public final class BookLiebiaoKanBinding implements ViewBinding {
    /**
     * getRoot returns this field. It is typed ConstraintLayout because bind casts the root view to
     * that class before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookKanBiaoqianL;

    @NonNull
    public final TextView bookKanBiaoqianW;

    @NonNull
    public final TextView bookKanBookname;

    @NonNull
    public final ImageView bookKanImg;

    @NonNull
    public final TextView bookLiebiaoJindu;

    /**
     * The constructor is private, so instances come only from bind, and bind passes an argument
     * here only after it has checked that the argument is non-null.
     */
    private BookLiebiaoKanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookKanBiaoqianL,
            @NonNull TextView bookKanBiaoqianW, @NonNull TextView bookKanBookname, @NonNull ImageView bookKanImg,
            @NonNull TextView bookLiebiaoJindu) {
        this.rootView = rootView;
        this.bookKanBiaoqianL = bookKanBiaoqianL;
        this.bookKanBiaoqianW = bookKanBiaoqianW;
        this.bookKanBookname = bookKanBookname;
        this.bookKanImg = bookKanImg;
        this.bookLiebiaoJindu = bookLiebiaoJindu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookLiebiaoKanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookLiebiaoKanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attachToParent is forced to false lets the inflater build
        // layout params for that parent type without adding the view. This way bind always
        // receives the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.book_liebiao_kan, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookLiebiaoKanBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.book_kan_biaoqian_l;
            // findViewById is generic and searches rootView and all its descendants. If a view
            // with this id exists but is not a TextView, the implicit cast on assignment throws
            // ClassCastException instead of taking the null branch.
            TextView bookKanBiaoqianL = rootView.findViewById(id);
            if (bookKanBiaoqianL == null) {
                break missingId;
            }

            id = R.id.book_kan_biaoqian_w;
            TextView bookKanBiaoqianW = rootView.findViewById(id);
            if (bookKanBiaoqianW == null) {
                break missingId;
            }

            id = R.id.book_kan_bookname;
            TextView bookKanBookname = rootView.findViewById(id);
            if (bookKanBookname == null) {
                break missingId;
            }

            id = R.id.book_kan_img;
            ImageView bookKanImg = rootView.findViewById(id);
            if (bookKanImg == null) {
                break missingId;
            }

            id = R.id.book_liebiao_jindu;
            TextView bookLiebiaoJindu = rootView.findViewById(id);
            if (bookLiebiaoJindu == null) {
                break missingId;
            }

            // If the root passed to bind is not a ConstraintLayout, this cast throws
            // ClassCastException.
            return new BookLiebiaoKanBinding((ConstraintLayout) rootView, bookKanBiaoqianL, bookKanBiaoqianW,
                    bookKanBookname, bookKanImg, bookLiebiaoJindu);
        }
        // This line is reached only through a break. At that point id still holds the lookup that
        // failed: if book_kan_img is absent, the first three lookups succeed and the message names
        // book_kan_img's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
