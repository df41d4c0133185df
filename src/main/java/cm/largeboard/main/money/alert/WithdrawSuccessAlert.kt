/*
 * Full-screen dialog shown after a successful withdrawal. It offers two exits: close it, or open
 * the withdrawal record screen and then close.
 */
package cm.largeboard.main.money.alert

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cm.largeboard.databinding.AlertWithdrawSuccessBinding
import cm.largeboard.main.dialog.BaseDialog
import cm.largeboard.main.money.WithdrawRecordActivity

class WithdrawSuccessAlert(val activity: AppCompatActivity) : BaseDialog<AlertWithdrawSuccessBinding>(activity) {

    override fun getViewBinding(inflater: LayoutInflater): AlertWithdrawSuccessBinding {
        return AlertWithdrawSuccessBinding.inflate(inflater)
    }

    override fun init() {
        // Stretches the dialog window to fill the screen. window is nullable, so this call is
        // skipped when no window exists.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }

        viewBinding.btnViewRecord.setOnClickListener {
            // Starts from the activity passed to the constructor, before dismissing, so the record
            // screen joins that activity's task.
            activity.startActivity(Intent(activity, WithdrawRecordActivity::class.java))
            dismiss()
        }
    }
}
