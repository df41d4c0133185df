package com.alvaza.sport.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cm.lib.utils.UtilsMMkv

/** The sports setting: the daily step goal, kept in preferences. */
class SportSettingVM : ViewModel() {
    companion object {
        const val KEY_STEP_GOAL = "sport_step_goal"
        const val DEFAULT_STEP_GOAL = 6000
    }

    /** The goal field's text; the screen's binding ties it to the field both ways. */
    val stepGoal = MutableLiveData<String>()

    fun loadSettings() {
        stepGoal.value = UtilsMMkv.getString(KEY_STEP_GOAL) ?: DEFAULT_STEP_GOAL.toString()
    }

    /** Stores the typed goal, then runs onSaved; a goal that is not a positive number is not stored. */
    fun saveSettings(onSaved: () -> Unit) {
        val goal = stepGoal.value?.trim()?.toIntOrNull()
        if (goal == null || goal <= 0) return
        UtilsMMkv.putString(KEY_STEP_GOAL, goal.toString())
        onSaved()
    }
}
