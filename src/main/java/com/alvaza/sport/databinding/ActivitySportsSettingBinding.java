/*
 * View binding for the step-goal settings screen. bind looks up the back button, the confirm text
 * and the goal field by id, and fails with a NullPointerException naming the first one missing.
 * The inflate methods inflate activity_sports_setting and then bind it.
 */
package com.alvaza.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.alvaza.sport.core.SportSettingVM;
import com.yd.reading.elder.R;

import kotlin.Unit;

/**
 * Holds the views of activity_sports_setting. setVm ties et_step_goal to the vm's stepGoal both
 * ways, for as long as the screen the root is shown in lives.
 */
public final class ActivitySportsSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final EditText etStepGoal;

    public ActivitySportsSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView confirm, @NonNull EditText etStepGoal) {
        this.rootView = rootView;
        this.back = back;
        this.confirm = confirm;
        this.etStepGoal = etStepGoal;
    }

    /**
     * Call only once rootView is attached under a lifecycle owner. Before that
     * ViewTreeLifecycleOwner.get returns null, and observe cannot use it.
     */
    public void setVm(@NonNull SportSettingVM vm) {
        vm.getStepGoal().observe(ViewTreeLifecycleOwner.get(rootView), text -> {
            // Equal text is skipped. Otherwise setText would fire the text watcher, which sets the
            // same value, which calls this observer again, and the loop would never end; the
            // cursor would also jump on each keystroke.
            if (!text.equals(etStepGoal.getText().toString())) {
                etStepGoal.setText(text);
            }
        });
        TextViewKt.doAfterTextChanged(etStepGoal, text -> {
            // Every edit becomes the vm's stepGoal, so saveSettings reads what is typed in the
            // field.
            vm.getStepGoal().setValue(String.valueOf(text));
            // The Kotlin function type expects a Unit result, so Java returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @NonNull
    public static ActivitySportsSettingBinding bind(@NonNull View view) {
        // id always holds the view searched for last, so the exception names the first one not
        // found.
        int id = R.id.back;
        ImageView back = view.findViewById(id);
        if (back != null) {
            id = R.id.confirm;
            TextView confirm = view.findViewById(id);
            if (confirm != null) {
                id = R.id.et_step_goal;
                EditText etStepGoal = view.findViewById(id);
                if (etStepGoal != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return new ActivitySportsSettingBinding((LinearLayout) view, back, confirm, etStepGoal);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySportsSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySportsSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached. A non-null viewGroup is needed when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_sports_setting, viewGroup, false);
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
