/*
 * Wraps an inflated item_joke row in typed fields for its arrow image and content text. Both
 * inflate overloads build the view tree and pass its root to bind, which finds the two views by id
 * and keeps them with the root. A view that is missing makes bind throw, whichever path led there.
 */
package app.joke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.joke.R;

/**
 * Holds the views of item_joke; its root is a LinearLayout.
 */
public final class ItemJokeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;

    private ItemJokeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemJokeBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so a failed lookup makes the thrown message name
        // the view that was missing, not the first one checked.
        int id = R.id.iv_arrow;
        ImageView ivArrow = view.findViewById(id);
        if (ivArrow != null) {
            id = R.id.tv_content;
            TextView tvContent = view.findViewById(id);
            if (tvContent != null) {
                return new ItemJokeBinding((LinearLayout) view, ivArrow, tvContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemJokeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemJokeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached here. The root is
        // added by hand afterwards, so attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_joke, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
