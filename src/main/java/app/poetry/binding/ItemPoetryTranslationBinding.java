/*
 * Wraps an item_poetry_translation row, a ConstraintLayout root holding a content text and a title
 * text. inflate builds the tree from the layout resource and passes the root to bind. bind looks
 * up content and then title, and fails with a NullPointerException naming whichever is missing. A
 * caller that already holds the views can use the public constructor directly.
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
 * Holds the views of item_poetry_translation. The root passed to bind must be a ConstraintLayout.
 */
public final class ItemPoetryTranslationBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView title;

    public ItemPoetryTranslationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static ItemPoetryTranslationBinding bind(@NonNull View view) {
        // Content is looked up first; if it is absent, title is never searched and the message
        // names content.
        int id = R.id.content;
        AppCompatTextView content = view.findViewById(id);
        if (content != null) {
            id = R.id.title;
            AppCompatTextView title = view.findViewById(id);
            if (title != null) {
                return new ItemPoetryTranslationBinding((ConstraintLayout) view, content, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoetryTranslationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPoetryTranslationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params without attaching. The manual addView runs only when
        // attachToParent is true, and then viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.item_poetry_translation, viewGroup, false);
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
