/*
 * Gives typed access to the activity_poetry_details layout: a ConstraintLayout root, a
 * RecyclerView and a MyToolbar. Both inflate overloads pass the inflated root to bind, which
 * throws if a child is absent, so every instance has non-null fields.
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

public final class ActivityPoetryDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final MyToolbar toolBar;

    public ActivityPoetryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleView, @NonNull MyToolbar toolBar) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityPoetryDetailsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // names the view that was not found.
        int id = R.id.recycle_view;
        RecyclerView recycleView = view.findViewById(id);
        if (recycleView != null) {
            id = R.id.tool_bar;
            MyToolbar toolBar = view.findViewById(id);
            if (toolBar != null) {
                // The cast requires the passed view to be the layout's ConstraintLayout root; any
                // other view type raises ClassCastException.
                return new ActivityPoetryDetailsBinding((ConstraintLayout) view, recycleView, toolBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the layout root, which bind expects, while the
        // parent still supplies layout params; the view is added by hand below when requested.
        View root = layoutInflater.inflate(R.layout.activity_poetry_details, viewGroup, false);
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
