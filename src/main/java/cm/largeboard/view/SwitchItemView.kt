package cm.largeboard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cm.largeboard.R

/** A settings row with a switch icon: its child with the id iv_switch, when the row has one. */
class SwitchItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val ivSwitch: ImageView?
        get() = findViewById(R.id.iv_switch)

    fun setOnSwitchClick(listener: () -> Unit) {
        ivSwitch?.setOnClickListener { listener() }
    }
}
