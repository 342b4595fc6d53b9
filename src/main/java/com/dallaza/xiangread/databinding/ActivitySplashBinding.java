/*
 * Wraps the activity_splash layout, holding its root ConstraintLayout and five child views as
 * typed fields so callers need no lookups of their own. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves each id in a fixed order and either returns a binding with
 * every view set or throws naming the first view it could not find. The constructor is private and
 * called only from bind, so no field of an instance is null.
 */
package com.dallaza.xiangread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.xiangread.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashTitle;

  @NonNull
  public final TextView splashTitleTime;

  @NonNull
  public final TextView splashXiangqing;

  /**
   * Private and called only from bind after all five lookups succeed; its parameter order must
   * match the argument order in the call at the end of bind.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull ImageView splashImage,
      @NonNull TextView splashTitle, @NonNull TextView splashTitleTime,
      @NonNull TextView splashXiangqing) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashImage = splashImage;
    this.splashTitle = splashTitle;
    this.splashTitleTime = splashTitleTime;
    this.splashXiangqing = splashXiangqing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive the root's
    // layout params from it, while attaching happens explicitly just below; attachToParent true
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = rootView.findViewById(id);
      if (splashTitle == null) {
        break missingId;
      }

      id = R.id.splash_title_time;
      TextView splashTitleTime = rootView.findViewById(id);
      if (splashTitleTime == null) {
        break missingId;
      }

      id = R.id.splash_xiangqing;
      TextView splashXiangqing = rootView.findViewById(id);
      if (splashXiangqing == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout; any other root
      // class throws ClassCastException here instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashContainer, splashImage,
          splashTitle, splashTitleTime, splashXiangqing);
    }
    // Lookups run in declaration order, so if splash_title and splash_xiangqing are both absent,
    // id still holds R.id.splash_title and the message ends with that resource's name, of the form
    // package:id/splash_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
