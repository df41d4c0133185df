/*
 * Binds the withdraw-success alert's layout. inflate builds it from alert_withdraw_success, and
 * bind finds the close and view-record buttons by id. If either is absent, bind throws a
 * NullPointerException naming that id. The root is cast to LinearLayout.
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
import cm.largeboard.R;

public final class AlertWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnViewRecord;

  private AlertWithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnViewRecord) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewRecord = btnViewRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the single error path below, and id keeps the id that was not
    // found.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view_record;
      TextView btnViewRecord = rootView.findViewById(id);
      if (btnViewRecord == null) {
        break missingId;
      }

      // Reached only when both buttons were found.
      return new AlertWithdrawSuccessBinding((LinearLayout) rootView, btnClose, btnViewRecord);
    }
    // If btn_view_record is absent, for example, id is R.id.btn_view_record here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
