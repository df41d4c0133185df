package cm.lib.utils

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import cm.lib.CMLibFactory
import com.alibaba.android.arouter.launcher.ARouter

fun getResString(resId: Int): String = CMLibFactory.getApplication().getString(resId)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Taps within this many milliseconds of the last handled one are ignored. */
private const val CLICK_INTERVAL = 500L

fun View.setOnceClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            listener(it)
        }
    }
}

/** The listener, with taps close after a handled one ignored as setOnceClickListener does. */
fun View.setDoubleCheckOnClickListener(listener: View.OnClickListener) = setOnceClickListener { listener.onClick(it) }

fun String.showToast() {
    Toast.makeText(CMLibFactory.getApplication(), this, Toast.LENGTH_SHORT).show()
}

/** Starts the activity registered under the route. */
fun navigationActivity(path: String) {
    ARouter.getInstance().build(path).navigation()
}

/** A new instance of the fragment registered under the route, or null if there is none. */
fun navigationFragment(path: String): Fragment? = ARouter.getInstance().build(path).navigation() as? Fragment
