/*
 * Binds the item_poetry_annotation layout, a ConstraintLayout root holding two AppCompatTextViews,
 * title and content. bind resolves both and throws with the resource name of the first one not
 * found; inflate builds the layout and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;

public final class ItemPoetryAnnotationBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView title;

    public ItemPoetryAnnotationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static ItemPoetryAnnotationBinding bind(@NonNull View view) {
        // The lookup order is content, then title. If content is absent, title is never searched
        // and the message names content.
        int id = R.id.content;
        AppCompatTextView content = view.findViewById(id);
        if (content != null) {
            id = R.id.title;
            AppCompatTextView title = view.findViewById(id);
            if (title != null) {
                return new ItemPoetryAnnotationBinding((ConstraintLayout) view, content, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoetryAnnotationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPoetryAnnotationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is always false in this call, so the inflated item root, not the parent, is what
        // bind receives; the optional add below requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_poetry_annotation, viewGroup, false);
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
