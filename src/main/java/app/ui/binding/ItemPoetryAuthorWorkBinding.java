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

/**
 * Holds the views of item_poetry_author_work. The root passed to bind is cast to ConstraintLayout.
 */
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

    /**
     * The three text views share a type, so their order decides the fields: author, content, name.
     * tips is any View.
     */
    public ItemPoetryAuthorWorkBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull View view) {
        this.rootView = constraintLayout;
        this.author = appCompatTextView;
        this.content = appCompatTextView2;
        this.name = appCompatTextView3;
        this.tips = view;
    }

    @NonNull
    public static ItemPoetryAuthorWorkBinding bind(@NonNull View view) {
        // Lookups run in the order author, content, name, tips. id tracks the current one, so the
        // exception names the first missing view.
        int id = R.id.author;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
        if (appCompatTextView != null) {
            id = R.id.content;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(id);
            if (appCompatTextView2 != null) {
                id = R.id.name;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView3 != null) {
                    id = R.id.tips;
                    View findViewById = view.findViewById(id);
                    if (findViewById != null) {
                        return new ItemPoetryAuthorWorkBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, findViewById);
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
        // Inflated unattached so bind sees the item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_poetry_author_work, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
