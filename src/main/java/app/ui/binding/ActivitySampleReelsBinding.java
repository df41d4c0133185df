/*
 * Binds the activity_sample_reels layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView, a SmartRefreshLayout and a MyToolbar. inflate creates the layout, and bind
 * resolves the three children in a fixed order and throws on the first one absent, so a returned
 * binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;
import com.model.base.view.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySampleReelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final MyToolbar toolBar;

    public ActivitySampleReelsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh, @NonNull MyToolbar toolBar) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivitySampleReelsBinding bind(@NonNull View view) {
        // Lookups run recycle_view, smart_refresh, tool_bar, and id always holds the one being
        // tried. Example: if the RecyclerView is found but the refresh layout is not, id is
        // R.id.smart_refresh when the throw runs, and the message names that resource.
        int id = R.id.recycle_view;
        RecyclerView recycleView = view.findViewById(id);
        if (recycleView != null) {
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = view.findViewById(id);
            if (smartRefresh != null) {
                id = R.id.tool_bar;
                MyToolbar toolBar = view.findViewById(id);
                if (toolBar != null) {
                    return new ActivitySampleReelsBinding((ConstraintLayout) view, recycleView, smartRefresh, toolBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySampleReelsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySampleReelsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets the root take the parent's layout params
        // without the parent being returned, so bind still receives the ConstraintLayout root.
        View root = layoutInflater.inflate(R.layout.activity_sample_reels, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws here.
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
