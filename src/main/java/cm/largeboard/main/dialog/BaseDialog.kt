package cm.largeboard.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

/** A dialog shown through its view binding: init runs once the content is set. */
abstract class BaseDialog<VB : ViewBinding>(activity: AppCompatActivity) : AppCompatDialog(activity) {
    lateinit var viewBinding: VB
        private set

    abstract fun getViewBinding(inflater: LayoutInflater): VB

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        init()
    }
}
