/*
 * Holds typed references to the views of the activity_feedback layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind,
 * which finds each required child by ID and only then builds the instance through the private
 * constructor. Once built, the object does not change: every field is final and set once in the
 * constructor.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Top view of the bound hierarchy, returned by getRoot; bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedBiaoqian;

  @NonNull
  public final EditText feedCellPhone;

  @NonNull
  public final EditText feedEdit;

  @NonNull
  public final RecyclerView feedLabelRecycle;

  @NonNull
  public final ImageView feedLine;

  @NonNull
  public final TextView feedProblem;

  @NonNull
  public final EditText feedQqNumber;

  @NonNull
  public final TextView feedTextSize;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView feedbackFinish;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout weCon;

  /**
   * Private so that instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedBiaoqian, @NonNull EditText feedCellPhone, @NonNull EditText feedEdit,
      @NonNull RecyclerView feedLabelRecycle, @NonNull ImageView feedLine,
      @NonNull TextView feedProblem, @NonNull EditText feedQqNumber, @NonNull TextView feedTextSize,
      @NonNull TextView feedTitle, @NonNull TextView feedback, @NonNull ImageView feedbackFinish,
      @NonNull ConstraintLayout feedbackLayout, @NonNull ConstraintLayout weCon) {
    this.rootView = rootView;
    this.feedBiaoqian = feedBiaoqian;
    this.feedCellPhone = feedCellPhone;
    this.feedEdit = feedEdit;
    this.feedLabelRecycle = feedLabelRecycle;
    this.feedLine = feedLine;
    this.feedProblem = feedProblem;
    this.feedQqNumber = feedQqNumber;
    this.feedTextSize = feedTextSize;
    this.feedTitle = feedTitle;
    this.feedback = feedback;
    this.feedbackFinish = feedbackFinish;
    this.feedbackLayout = feedbackLayout;
    this.weCon = weCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no parent-derived
   * layout params and is left detached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off here, letting the inflater build layout
    // params for the root from the parent's type; the attach, if asked for, follows as a separate
    // step.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that already holds this layout, whether inflated by this class or elsewhere;
   * the root must be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block is left by break at the first null lookup; id then still holds that view's
    // ID, which the code after the block turns into a name for the message.
    missingId: {
      id = R.id.feed_biaoqian;
      TextView feedBiaoqian = rootView.findViewById(id);
      if (feedBiaoqian == null) {
        break missingId;
      }

      id = R.id.feed_cell_phone;
      EditText feedCellPhone = rootView.findViewById(id);
      if (feedCellPhone == null) {
        break missingId;
      }

      id = R.id.feed_edit;
      EditText feedEdit = rootView.findViewById(id);
      if (feedEdit == null) {
        break missingId;
      }

      id = R.id.feed_label_recycle;
      RecyclerView feedLabelRecycle = rootView.findViewById(id);
      if (feedLabelRecycle == null) {
        break missingId;
      }

      id = R.id.feed_line;
      ImageView feedLine = rootView.findViewById(id);
      if (feedLine == null) {
        break missingId;
      }

      id = R.id.feed_problem;
      TextView feedProblem = rootView.findViewById(id);
      if (feedProblem == null) {
        break missingId;
      }

      id = R.id.feed_qq_number;
      EditText feedQqNumber = rootView.findViewById(id);
      if (feedQqNumber == null) {
        break missingId;
      }

      id = R.id.feed_text_size;
      TextView feedTextSize = rootView.findViewById(id);
      if (feedTextSize == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = rootView.findViewById(id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_finish;
      ImageView feedbackFinish = rootView.findViewById(id);
      if (feedbackFinish == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it needs no null check.
      ConstraintLayout feedbackLayout = (ConstraintLayout) rootView;

      id = R.id.we_con;
      ConstraintLayout weCon = rootView.findViewById(id);
      if (weCon == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up views were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedBiaoqian, feedCellPhone,
          feedEdit, feedLabelRecycle, feedLine, feedProblem, feedQqNumber, feedTextSize, feedTitle,
          feedback, feedbackFinish, feedbackLayout, weCon);
    }
    // Maps the numeric ID back to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
