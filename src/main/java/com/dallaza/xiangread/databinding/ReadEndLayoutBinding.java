/*
 * Holds typed references to the eight required views of the read_end_layout layout: four text
 * views, three ImageViews and one RecyclerView. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a tree the caller already has. bind
 * looks up the IDs in a fixed order and stops at the first one it cannot find. Only when all eight
 * are present does it build the binding through the private constructor, whose fields are final
 * and so stay fixed for the life of the instance.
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

public final class ReadEndLayoutBinding implements ViewBinding {
  /**
   * The same view that bind received, stored as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readEndButton;

  @NonNull
  public final ImageView readEndFinish;

  @NonNull
  public final ImageView readEndLine;

  @NonNull
  public final ImageView readEndLine1;

  @NonNull
  public final RecyclerView readEndRecycleCainixihuan;

  @NonNull
  public final TextView readEndTitle;

  @NonNull
  public final TextView readEndTitleXihuan;

  @NonNull
  public final TextView readTitleEnd;

  private ReadEndLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView readEndButton,
      @NonNull ImageView readEndFinish, @NonNull ImageView readEndLine,
      @NonNull ImageView readEndLine1, @NonNull RecyclerView readEndRecycleCainixihuan,
      @NonNull TextView readEndTitle, @NonNull TextView readEndTitleXihuan,
      @NonNull TextView readTitleEnd) {
    this.rootView = rootView;
    this.readEndButton = readEndButton;
    this.readEndFinish = readEndFinish;
    this.readEndLine = readEndLine;
    this.readEndLine1 = readEndLine1;
    this.readEndRecycleCainixihuan = readEndRecycleCainixihuan;
    this.readEndTitle = readEndTitle;
    this.readEndTitleXihuan = readEndTitleXihuan;
    this.readTitleEnd = readTitleEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while still
    // returning the inflated root, which bind needs. With true, the parent would be returned
    // instead.
    View root = inflater.inflate(R.layout.read_end_layout, parent, false);
    if (attachToParent) {
      // Done only on request, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadEndLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.read_end_button;
      TextView readEndButton = rootView.findViewById(id);
      if (readEndButton == null) {
        break missingId;
      }

      id = R.id.read_end_finish;
      ImageView readEndFinish = rootView.findViewById(id);
      if (readEndFinish == null) {
        break missingId;
      }

      id = R.id.read_end_line;
      ImageView readEndLine = rootView.findViewById(id);
      if (readEndLine == null) {
        break missingId;
      }

      id = R.id.read_end_line1;
      ImageView readEndLine1 = rootView.findViewById(id);
      if (readEndLine1 == null) {
        break missingId;
      }

      id = R.id.read_end_recycle_cainixihuan;
      RecyclerView readEndRecycleCainixihuan = rootView.findViewById(id);
      if (readEndRecycleCainixihuan == null) {
        break missingId;
      }

      id = R.id.read_end_title;
      TextView readEndTitle = rootView.findViewById(id);
      if (readEndTitle == null) {
        break missingId;
      }

      id = R.id.read_end_title_xihuan;
      TextView readEndTitleXihuan = rootView.findViewById(id);
      if (readEndTitleXihuan == null) {
        break missingId;
      }

      id = R.id.read_title_end;
      TextView readTitleEnd = rootView.findViewById(id);
      if (readTitleEnd == null) {
        break missingId;
      }

      // Every lookup succeeded, so no field is null. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ReadEndLayoutBinding((ConstraintLayout) rootView, readEndButton, readEndFinish,
          readEndLine, readEndLine1, readEndRecycleCainixihuan, readEndTitle, readEndTitleXihuan,
          readTitleEnd);
    }
    // Example: a tree with read_end_button, read_end_finish and read_end_line but no
    // read_end_line1 leaves id at R.id.read_end_line1, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
