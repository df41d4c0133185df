/*
 * Binds the settings activity's layout, whose root FrameLayout is itself the fragment container.
 * bind needs no id lookups, only a null check and a cast.
 */
package cm.largeboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cm.largeboard.R;

public final class ActivityMainSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root is caught by this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is stored as both rootView and fragmentContainer, so fragments go straight
    // into the root.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new ActivityMainSettingBinding((FrameLayout) rootView, fragmentContainer);
  }
}
