package app.joke.ui

import androidx.recyclerview.widget.RecyclerView
import app.joke.databinding.ItemJokeBinding
import app.weather.utils.ViewUtils
import com.alvaza.joke.R
import com.alvaza.joke.bean.JokeBean

/**
 * @describe ViewHolder
 */
class JokeViewHolder(viewBinding: ItemJokeBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val binding: ItemJokeBinding = viewBinding

    /**
     * Sets the content text and its size from a dimension resource on every bind; a tap on the
     * item calls clickBtn.
     */
    fun bind(jokeBean: JokeBean, viewBinding: ItemJokeBinding, clickBtn: ()-> Unit) {
        viewBinding.tvContent.text = jokeBean.content
        viewBinding.root.setOnClickListener { clickBtn() }
        ViewUtils.setTextSizeRes(viewBinding.tvContent, R.dimen.common_text_size_14)
        // Only labels 1 and 2 set the arrow. Any other label leaves whatever image the view
        // already shows.
        if (jokeBean.label == 1) {
            viewBinding.ivArrow.setImageResource(R.drawable.joke_itme_arrow_blue)
        }
        if (jokeBean.label == 2) {
            viewBinding.ivArrow.setImageResource(R.drawable.joke_itme_arrow_red)
        }
    }
}
