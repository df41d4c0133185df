/*
 * Binds the item_poetry_author_work layout: a ConstraintLayout root with three AppCompatTextViews
 * (author, content and name) plus a tips view typed as plain View. inflate builds the tree, and
 * bind verifies all four children before calling the constructor, which only stores the
 * references.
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

public final class ItemPoetryAuthorWorkBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView author;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View tips;

    public ItemPoetryAuthorWorkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView author, @NonNull AppCompatTextView content, @NonNull AppCompatTextView name, @NonNull View tips) {
        this.rootView = rootView;
        this.author = author;
        this.content = content;
        this.name = name;
        this.tips = tips;
    }

    @NonNull
    public static ItemPoetryAuthorWorkBinding bind(@NonNull View view) {
        // The checks run author, content, name, tips, each only after the previous one succeeded.
        // Example: if author and content exist but name does not, id holds R.id.name at the throw,
        // the message names it, and tips is never looked up.
        int id = R.id.author;
        AppCompatTextView author = view.findViewById(id);
        if (author != null) {
            id = R.id.content;
            AppCompatTextView content = view.findViewById(id);
            if (content != null) {
                id = R.id.name;
                AppCompatTextView name = view.findViewById(id);
                if (name != null) {
                    id = R.id.tips;
                    View tips = view.findViewById(id);
                    if (tips != null) {
                        // All four lookups succeeded; the passed view itself becomes rootView
                        // through the ConstraintLayout cast.
                        return new ItemPoetryAuthorWorkBinding((ConstraintLayout) view, author, content, name, tips);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoetryAuthorWorkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPoetryAuthorWorkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attach false the inflater returns the item root rather than the parent, which is
        // what bind needs; a true attachToParent with a null viewGroup throws below.
        View root = layoutInflater.inflate(R.layout.item_poetry_author_work, viewGroup, false);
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
