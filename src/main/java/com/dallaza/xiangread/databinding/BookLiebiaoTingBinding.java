/*
 * Maps the book_liebiao_ting layout onto eleven typed final view fields. Both inflate overloads
 * inflate the layout and then delegate to bind, which is also the entry point for a root view that
 * was already inflated. bind looks up each child by id in a fixed order, stops at the first one it
 * cannot find, and builds the binding only when all eleven are present. Callers then use the
 * public fields directly and get the top-level view through getRoot.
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

public final class BookLiebiaoTingBinding implements ViewBinding {
    /**
     * This is the root view given to bind. It is kept private and exposed only through getRoot,
     * which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookLiebiaoJinajie;

    @NonNull
    public final ConstraintLayout bookTianjia;

    @NonNull
    public final ImageView bookTianjiaImg;

    @NonNull
    public final TextView bookTingBiaoqianL;

    @NonNull
    public final TextView bookTingBiaoqianW;

    @NonNull
    public final ImageView bookTingIcon;

    @NonNull
    public final ImageView bookTingImg;

    @NonNull
    public final ImageView bookXuanze;

    @NonNull
    public final TextView bookZhuangtaiSerialize;

    @NonNull
    public final TextView bookZhuangtaiWan;

    @NonNull
    public final TextView boookTingBookname;

    /**
     * Every argument has already passed a null check in bind, and this private constructor is the
     * only way to create the class. As a result, all eleven public fields are non-null for the
     * whole life of the binding.
     */
    private BookLiebiaoTingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookLiebiaoJinajie,
            @NonNull ConstraintLayout bookTianjia, @NonNull ImageView bookTianjiaImg,
            @NonNull TextView bookTingBiaoqianL, @NonNull TextView bookTingBiaoqianW, @NonNull ImageView bookTingIcon,
            @NonNull ImageView bookTingImg, @NonNull ImageView bookXuanze, @NonNull TextView bookZhuangtaiSerialize,
            @NonNull TextView bookZhuangtaiWan, @NonNull TextView boookTingBookname) {
        this.rootView = rootView;
        this.bookLiebiaoJinajie = bookLiebiaoJinajie;
        this.bookTianjia = bookTianjia;
        this.bookTianjiaImg = bookTianjiaImg;
        this.bookTingBiaoqianL = bookTingBiaoqianL;
        this.bookTingBiaoqianW = bookTingBiaoqianW;
        this.bookTingIcon = bookTingIcon;
        this.bookTingImg = bookTingImg;
        this.bookXuanze = bookXuanze;
        this.bookZhuangtaiSerialize = bookZhuangtaiSerialize;
        this.bookZhuangtaiWan = bookZhuangtaiWan;
        this.boookTingBookname = boookTingBookname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookLiebiaoTingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and attachToParent false, so the returned root is
        // detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookLiebiaoTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached. The parent is still passed so the root receives
        // layout params suited to it, and bind therefore always gets the layout's top-level view.
        View root = inflater.inflate(R.layout.book_liebiao_ting, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent. A caller that passes null together with
            // true gets a NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookLiebiaoTingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.book_liebiao_jinajie;
            // The lookup searches the whole tree under rootView. A view with this id but of a type
            // other than TextView fails the implicit generic cast with ClassCastException, not
            // with the missing-view error.
            TextView bookLiebiaoJinajie = rootView.findViewById(id);
            if (bookLiebiaoJinajie == null) {
                break missingId;
            }

            id = R.id.book_tianjia;
            // This is a nested ConstraintLayout and not the root. Because findViewById descends
            // into child groups, views inside it are still found from rootView.
            ConstraintLayout bookTianjia = rootView.findViewById(id);
            if (bookTianjia == null) {
                break missingId;
            }

            id = R.id.book_tianjia_img;
            ImageView bookTianjiaImg = rootView.findViewById(id);
            if (bookTianjiaImg == null) {
                break missingId;
            }

            id = R.id.book_ting_biaoqian_l;
            TextView bookTingBiaoqianL = rootView.findViewById(id);
            if (bookTingBiaoqianL == null) {
                break missingId;
            }

            id = R.id.book_ting_biaoqian_w;
            TextView bookTingBiaoqianW = rootView.findViewById(id);
            if (bookTingBiaoqianW == null) {
                break missingId;
            }

            id = R.id.book_ting_icon;
            ImageView bookTingIcon = rootView.findViewById(id);
            if (bookTingIcon == null) {
                break missingId;
            }

            id = R.id.book_ting_img;
            ImageView bookTingImg = rootView.findViewById(id);
            if (bookTingImg == null) {
                break missingId;
            }

            id = R.id.book_xuanze;
            ImageView bookXuanze = rootView.findViewById(id);
            if (bookXuanze == null) {
                break missingId;
            }

            id = R.id.book_zhuangtai_serialize;
            TextView bookZhuangtaiSerialize = rootView.findViewById(id);
            if (bookZhuangtaiSerialize == null) {
                break missingId;
            }

            id = R.id.book_zhuangtai_wan;
            TextView bookZhuangtaiWan = rootView.findViewById(id);
            if (bookZhuangtaiWan == null) {
                break missingId;
            }

            id = R.id.boook_ting_bookname;
            TextView boookTingBookname = rootView.findViewById(id);
            if (boookTingBookname == null) {
                break missingId;
            }

            // Only the root itself must be a ConstraintLayout. For any other root this cast throws
            // ClassCastException, even when all eleven children were found.
            return new BookLiebiaoTingBinding((ConstraintLayout) rootView, bookLiebiaoJinajie, bookTianjia,
                    bookTianjiaImg, bookTingBiaoqianL, bookTingBiaoqianW, bookTingIcon, bookTingImg, bookXuanze,
                    bookZhuangtaiSerialize, bookZhuangtaiWan, boookTingBookname);
        }
        // The failing id is the one last assigned before the break, so lookup order decides the
        // report. If book_xuanze and book_zhuangtai_wan are both absent, only book_xuanze is
        // named, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
