/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * activity_about and passes its root to bind. bind looks up each required child by id and throws
 * if any is absent. The root must be a LinearLayout, since bind casts it to one. Callers then
 * reach the toolbar, version text, log switch image and the two policy links through the public
 * fields.
 */
package cm.largeboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.model.base.view.MyToolbar;
import cm.largeboard.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar titleBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView viewLogSwitch;

  @NonNull
  public final TextView viewPrivacyPolicy;

  @NonNull
  public final TextView viewUserAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar titleBar, @NonNull TextView tvVersion, @NonNull ImageView viewLogSwitch, @NonNull TextView viewPrivacyPolicy, @NonNull TextView viewUserAgreement) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.viewLogSwitch = viewLogSwitch;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewUserAgreement = viewUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards, so the parent still
    // supplies its layout params while the caller decides whether to attach. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path below, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.title_bar;
      MyToolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_log_switch;
      ImageView viewLogSwitch = rootView.findViewById(id);
      if (viewLogSwitch == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      TextView viewPrivacyPolicy = rootView.findViewById(id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      TextView viewUserAgreement = rootView.findViewById(id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ActivityAboutBinding((LinearLayout) rootView, titleBar, tvVersion, viewLogSwitch, viewPrivacyPolicy, viewUserAgreement);
    }
    // If tv_version is absent, for example, id is R.id.tv_version here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
