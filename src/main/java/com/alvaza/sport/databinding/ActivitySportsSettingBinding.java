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

    public ActivitySportsSettingBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull EditText editText) {
        this.rootView = linearLayout;
        this.back = imageView;
        this.confirm = textView;
        this.etStepGoal = editText;
    }

    public void setVm(@NonNull SportSettingVM vm) {
        vm.getStepGoal().observe(ViewTreeLifecycleOwner.get(rootView), text -> {
            if (!text.equals(etStepGoal.getText().toString())) {
                etStepGoal.setText(text);
            }
        });
        TextViewKt.doAfterTextChanged(etStepGoal, text -> {
            vm.getStepGoal().setValue(String.valueOf(text));
            return Unit.INSTANCE;
        });
    }

    @NonNull
    public static ActivitySportsSettingBinding bind(@NonNull View view) {
        int id = R.id.back;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.confirm;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.et_step_goal;
                EditText editText = (EditText) view.findViewById(id);
                if (editText != null) {
                    return new ActivitySportsSettingBinding((LinearLayout) view, imageView, textView, editText);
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
        View inflate = layoutInflater.inflate(R.layout.activity_sports_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
