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

    public ItemPoetryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.author = appCompatTextView;
        this.content = appCompatTextView2;
        this.name = appCompatTextView3;
    }

    @NonNull
    public static ItemPoetryBinding bind(@NonNull View view) {
        int id = R.id.author;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
        if (appCompatTextView != null) {
            id = R.id.content;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(id);
            if (appCompatTextView2 != null) {
                id = R.id.name;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView3 != null) {
                    return new ItemPoetryBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3);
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
        View inflate = layoutInflater.inflate(R.layout.item_poetry, viewGroup, false);
        if (attachToParent) {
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
