/*
 * Shows the device's withdraw records. onCreate sets the title, adds a column header above the
 * list, then asks the WithdrawMgr from the app factory for the records. The records go to the
 * adapter when they arrive. The header and each row use the same two-column binding, so headings
 * and values line up.
 */
package cm.largeboard.main.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderWithdrawRecordBinding
import app.common.adapter.BaseListAdapter
import app.withdraw.WithdrawMgr
import cm.largeboard.R
import cm.largeboard.bean.WithdrawRecordBean
import cm.largeboard.core.factory.MyFactory
import com.model.base.view.MyToolbar

/** The withdraw records from the backend, under a header; an empty list when there are none. */
class WithdrawRecordActivity : AppCompatActivity() {
    /**
     * Created with the activity, so it can be attached to the list before the records arrive.
     */
    private val adapter = RecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_record)
        findViewById<MyToolbar>(R.id.title_bar).setTitle(getString(R.string.withdraw_record_title))
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        val header = HeaderWithdrawRecordBinding.inflate(layoutInflater)
        header.leftTitle.setText(R.string.withdraw_record_time)
        header.rightTitle.setText(R.string.withdraw_record_money)
        (list.parent as ViewGroup).addView(header.root, 1)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        MyFactory.sInstance.createInstance(WithdrawMgr::class.java).requestWithdrawRecords {
            // A failed request gives null, which is shown as an empty list.
            adapter.setList(it.orEmpty())
        }
    }

    /** Each record is a row of the header's two columns: time and money. */
    private class RecordAdapter : BaseListAdapter<RecordAdapter.Holder, WithdrawRecordBean>() {
        /**
         * The header binding is reused as the row layout, with the time on the left and the money
         * on the right.
         */
        class Holder(val binding: HeaderWithdrawRecordBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HeaderWithdrawRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * Rows are read from BaseListAdapter's data list, filled by setList.
             */
            val record = getDataList()[position]
            holder.binding.leftTitle.text = record.time
            holder.binding.rightTitle.text = record.money
        }
    }
}
