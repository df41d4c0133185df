/*
 * A list tile that inflates item_bg_view and fills it in one of three ways: a local album photo, a
 * remote picture with download and lock badges, or a title over a fixed sample image. Each setter
 * stores the page type it is given. setSelected reads that stored value to pick which selection
 * marker to toggle, so a setter should run before selection changes.
 */
package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.core.ModuleManager
import com.bramerel.app.core.background.IBackgroundMgr
import com.bramerel.app.utils.LockChecker
import com.bramerel.app.utils.ResourceHelper
import com.bramerel.app.utils.ViewUtils

import com.bumptech.glide.Glide

class BgItemView : FrameLayout {
    private var photo: Photo? = null
    private var hotPicBean: HotPicBean? = null
    private var pageType: Int = 0

    /**
     * Fetched once per view from ModuleManager; only setPicBean uses it, to decide whether the
     * download badge shows.
     */
    private val backgroundMgr = ModuleManager.getInstance().createInstance(IBackgroundMgr::class.java)

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.item_bg_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(getContext(), R.layout.item_bg_view, this)
    }

    fun setPhoto(photo: Photo, pageType: Int) {
        this.pageType = pageType
        this.photo = photo
        context?.let {
            Glide.with(it).load(photo.path).into(findViewById<ImageView>(R.id.iv_image))
        }
    }

    fun setPicBean(hotPicBean: HotPicBean, pageType: Int) {
        this.hotPicBean = hotPicBean
        this.pageType = pageType
        // Page type 1 loads at 150x150 pixels and every other type at 300x300, so pageType 3 gives
        // 300.
        val size = if (pageType == 1) 150 else 300
        if (getContext() != null) {
            Glide.with(getContext())
                .load(hotPicBean.pic_url)
                .placeholder(R.drawable.ic_placeholder_img_small)
                .centerCrop()
                .override(size, size)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.iv_image))
            val view = findViewById<ImageView>(R.id.iv_down_load)
            // The download badge shows only while this picture URL is not yet downloaded for this
            // page type.
            ViewUtils.setVisible(view, !backgroundMgr.isDownloaded(getContext(), pageType, hotPicBean.pic_url))
            findViewById<ImageView>(R.id.iv_lock).apply {
                // Only page types 0 and 2 can show a lock
                ViewUtils.setVisible(
                    findViewById(R.id.iv_lock),
                    pageType == 0 && LockChecker.isLocked(pageType, hotPicBean) || pageType == 2 && LockChecker.isLocked(pageType, hotPicBean)
                )
                // The lock drawable comes from ResourceHelper and is set whether or not the badge
                // is visible.
                setImageResource(ResourceHelper.getLockIcon())
            }
        }
    }

    fun setTitle(title: String, pageType: Int) {
        this.pageType = pageType
        findViewById<TextView>(R.id.tv_title).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_title).text = title
        // Title mode loads nothing and shows a fixed sample drawable in the image slot.
        findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.icon_filter_sample)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Types 0, 3, 5 and 6 toggle iv_select and type 4 toggles iv_select_2. Other types, such
        // as 1 and 2, change no marker, though super still records the selected state.
        when (pageType) {
            0 -> ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_select), selected)
            3 -> ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_select), selected)
            4 -> ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_select_2), selected)
            6 -> ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_select), selected)
            5 -> ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_select), selected)
            else -> {
            }
        }
    }

    fun reset(){

    }
}
