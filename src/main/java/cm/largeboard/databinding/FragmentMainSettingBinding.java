/*
 * Binds the main settings fragment's layout. inflate builds it from fragment_main_setting, and
 * bind looks up each of the seven rows by id. If any row is absent, bind throws a
 * NullPointerException naming its id. The root is cast to LinearLayout. The personalized
 * recommendation row is a SwitchItemView, and the other rows are TextViews.
 */
package cm.largeboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cm.largeboard.view.SwitchItemView;
import cm.largeboard.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentMainSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAbout;

  @NonNull
  public final TextView viewCheckUpdate;

  @NonNull
  public final TextView viewClearCache;

  /**
   * A SwitchItemView gives access to its own switch icon and click handling.
   */
  @NonNull
  public final SwitchItemView viewPersonalizedRecommendation;

  @NonNull
  public final TextView viewPrivacyPolicy;

  @NonNull
  public final TextView viewSuggest;

  @NonNull
  public final TextView viewUserAgreement;

  private FragmentMainSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView viewAbout, @NonNull TextView viewCheckUpdate, @NonNull TextView viewClearCache, @NonNull SwitchItemView viewPersonalizedRecommendation, @NonNull TextView viewPrivacyPolicy, @NonNull TextView viewSuggest, @NonNull TextView viewUserAgreement) {
    this.rootView = rootView;
    this.viewAbout = viewAbout;
    this.viewCheckUpdate = viewCheckUpdate;
    this.viewClearCache = viewClearCache;
    this.viewPersonalizedRecommendation = viewPersonalizedRecommendation;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewSuggest = viewSuggest;
    this.viewUserAgreement = viewUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    // With attachToParent true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first one that fails breaks to the single error
    // path, with id holding the id it was looking for.
    missingId: {
      id = R.id.view_about;
      TextView viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_check_update;
      TextView viewCheckUpdate = rootView.findViewById(id);
      if (viewCheckUpdate == null) {
        break missingId;
      }

      id = R.id.view_clear_cache;
      TextView viewClearCache = rootView.findViewById(id);
      if (viewClearCache == null) {
        break missingId;
      }

      // The view at this id must be a SwitchItemView, since the result is typed as one.
      id = R.id.view_personalized_recommendation;
      SwitchItemView viewPersonalizedRecommendation = rootView.findViewById(id);
      if (viewPersonalizedRecommendation == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      TextView viewPrivacyPolicy = rootView.findViewById(id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_suggest;
      TextView viewSuggest = rootView.findViewById(id);
      if (viewSuggest == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      TextView viewUserAgreement = rootView.findViewById(id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // Reached only when all seven rows were found.
      return new FragmentMainSettingBinding((LinearLayout) rootView, viewAbout, viewCheckUpdate, viewClearCache, viewPersonalizedRecommendation, viewPrivacyPolicy, viewSuggest, viewUserAgreement);
    }
    // If view_suggest is absent, for example, the earlier lookups succeeded, id is
    // R.id.view_suggest and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
