/*
 * Binds the fragment_poetry_home layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a second ConstraintLayout used as the toolbar, and two
 * TextViews. inflate produces the view tree. bind checks all six children in declaration order and
 * only then builds the instance, so callers can use every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPoetryHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    /**
     * This toolbar is a plain ConstraintLayout found under R.id.tool_bar, unlike the MyToolbar
     * that the activity bindings look up under the same id name.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvFontSize;
    @NonNull
    public final TextView tvTitle;

    public FragmentPoetryHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting, @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh, @NonNull ConstraintLayout toolbar, @NonNull TextView tvFontSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvFontSize = tvFontSize;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentPoetryHomeBinding bind(@NonNull View view) {
        // The lookups form a chain: each runs only when all before it succeeded, and id is updated
        // first, so the message names the first absent view. Example: with the ImageView,
        // RecyclerView and refresh layout present but no tool_bar, id is R.id.tool_bar, and
        // tv_font_size and tv_title are never queried.
        int id = R.id.iv_setting;
        ImageView ivSetting = view.findViewById(id);
        if (ivSetting != null) {
            id = R.id.recycle_view;
            RecyclerView recycleView = view.findViewById(id);
            if (recycleView != null) {
                id = R.id.smart_refresh;
                SmartRefreshLayout smartRefresh = view.findViewById(id);
                if (smartRefresh != null) {
                    id = R.id.tool_bar;
                    ConstraintLayout toolbar = view.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.tv_font_size;
                        TextView tvFontSize = view.findViewById(id);
                        if (tvFontSize != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = view.findViewById(id);
                            if (tvTitle != null) {
                                // view is cast to ConstraintLayout as the root; a root of another
                                // type raises ClassCastException.
                                return new FragmentPoetryHomeBinding((ConstraintLayout) view, ivSetting, recycleView, smartRefresh, toolbar, tvFontSize, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPoetryHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPoetryHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout params, and attaching happens below, so bind gets
        // the layout's own root.
        View root = layoutInflater.inflate(R.layout.fragment_poetry_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
