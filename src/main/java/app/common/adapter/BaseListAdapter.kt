package app.common.adapter

import androidx.recyclerview.widget.RecyclerView

/** A list adapter over one list of items, replaced by setList and extended by addData. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {
    private val dataList = mutableListOf<T>()

    fun getDataList(): List<T> = dataList

    fun setList(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = dataList.size
}
