/*
 * View binding for the joke screen. bind looks up four children by id and wraps them with the
 * root; the inflate methods inflate fragment_joke and then bind it. A missing child stops binding
 * with a NullPointerException that names its id.
 */
package com.alvaza.joke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_joke; its root is a RelativeLayout.
 */
public final class FragmentJokeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvFontSize;

    private FragmentJokeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFontSize) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFontSize = tvFontSize;
    }

    @NonNull
    public static FragmentJokeBinding bind(@NonNull View view) {
        // id always holds the view searched for last, so the exception names the first one not
        // found. The checks run in this order: setting, list, refresh, font size.
        int id = R.id.iv_setting;
        ImageView ivSetting = view.findViewById(id);
        if (ivSetting != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = view.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.tv_font_size;
                    TextView tvFontSize = view.findViewById(id);
                    if (tvFontSize != null) {
                        // The cast requires the layout's root to be a RelativeLayout; any other
                        // root throws ClassCastException.
                        return new FragmentJokeBinding((RelativeLayout) view, ivSetting, recyclerView, refreshLayout, tvFontSize);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentJokeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout parameters are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentJokeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached, so the parent only supplies layout parameters; attaching
        // happens by hand below.
        View root = layoutInflater.inflate(R.layout.fragment_joke, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        // The inflated root is bound, not the parent, so children are looked up within the layout
        // itself.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
