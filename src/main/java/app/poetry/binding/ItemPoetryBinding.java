/*
 * Wraps an item_poetry row in typed fields for its author, content and name texts. Both inflate
 * overloads end in bind, which finds the three views by id in that order and keeps them with the
 * root, cast to ConstraintLayout. The public constructor lets a caller that already holds the
 * views skip the lookups.
 */
package app.poetry.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;

/**
 * Holds the views of item_poetry. The root passed to bind must be a ConstraintLayout.
 */
public final class ItemPoetryBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView author;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPoetryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView author, @NonNull AppCompatTextView content, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.author = author;
        this.content = content;
        this.name = name;
    }

    @NonNull
    public static ItemPoetryBinding bind(@NonNull View view) {
        // id follows the lookup in progress, so the exception names the first of author, content
        // or name that is absent; views after it are not searched.
        int id = R.id.author;
        AppCompatTextView author = view.findViewById(id);
        if (author != null) {
            id = R.id.content;
            AppCompatTextView content = view.findViewById(id);
            if (content != null) {
                id = R.id.name;
                AppCompatTextView name = view.findViewById(id);
                if (name != null) {
                    return new ItemPoetryBinding((ConstraintLayout) view, author, content, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoetryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPoetryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true the root is added by
        // hand, which needs viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.item_poetry, viewGroup, false);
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
