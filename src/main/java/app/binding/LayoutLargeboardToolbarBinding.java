/*
 * Binds a toolbar layout with a back icon, a right icon and three text titles. inflate builds the
 * view tree and passes it to bind, which finds each child by id in a fixed order and keeps them,
 * with the root, in final fields. A root that is not a ConstraintLayout, or any missing child,
 * stops bind with an exception instead of producing a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class LayoutLargeboardToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  public LayoutLargeboardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView rightIcon, @NonNull TextView centerTitle,
      @NonNull TextView leftTitle, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.centerTitle = centerTitle;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null because the view is then added to it
    // directly.
    View root = inflater.inflate(cm.largeboard.R.layout.layout_largeboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back icon, right icon, center title, left title, right title; the
    // first null result breaks out with its id left in id, so the error names only that view even
    // if later ones are missing too.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = cm.cookbook.R.id.iv_right;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = com.yd.reading.elder.R.id.tv_center_title;
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = com.yd.reading.elder.R.id.tv_left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new LayoutLargeboardToolbarBinding((ConstraintLayout) rootView, backIcon, rightIcon,
          centerTitle, leftTitle, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
