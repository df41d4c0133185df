/*
 * Binds the item_poetry_author layout: a ConstraintLayout root with an AppCompatTextView author, a
 * Space and a view named tips. bind checks author, space and tips in that order and throws on the
 * first absent one. Both inflate overloads route through bind, so every instance holds all four
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;

public final class ItemPoetryAuthorBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView author;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Space space;
    /**
     * tips is typed as plain View, so any widget under R.id.tips satisfies the lookup; callers
     * that need a subtype must cast it.
     */
    @NonNull
    public final View tips;

    public ItemPoetryAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView author, @NonNull Space space, @NonNull View tips) {
        this.rootView = rootView;
        this.author = author;
        this.space = space;
        this.tips = tips;
    }

    @NonNull
    public static ItemPoetryAuthorBinding bind(@NonNull View view) {
        int id = R.id.author;
        AppCompatTextView author = view.findViewById(id);
        if (author != null) {
            id = R.id.space;
            Space space = view.findViewById(id);
            if (space != null) {
                id = R.id.tips;
                View tips = view.findViewById(id);
                if (tips != null) {
                    // The cast treats the given view as the ConstraintLayout root; passing a child
                    // or a different root type throws ClassCastException.
                    return new ItemPoetryAuthorBinding((ConstraintLayout) view, author, space, tips);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoetryAuthorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPoetryAuthorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only, so the item root stays the returned view.
        View root = layoutInflater.inflate(R.layout.item_poetry_author, viewGroup, false);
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
