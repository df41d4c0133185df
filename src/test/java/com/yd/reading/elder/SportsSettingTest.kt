/*
 * Robolectric tests of the step-goal screen, which reads and writes the goal in UtilsMMkv under
 * KEY_STEP_GOAL. Confirm saves a valid number and finishes the screen. Invalid input is not stored
 * and leaves the screen open, and only back closes it.
 */
package com.yd.reading.elder

import cm.lib.utils.UtilsMMkv
import com.alvaza.sport.core.SportSettingVM.Companion.KEY_STEP_GOAL
import com.alvaza.sport.ui.SportsSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportsSettingTest {
    private fun open() = Robolectric.buildActivity(SportsSettingActivity::class.java).setup().get()

    @Test
    fun loadsStoredGoalAndConfirmSavesAndCloses() {
        UtilsMMkv.putString(KEY_STEP_GOAL, "8000")
        val screen = open()
        val binding = screen.getDataBinding()
        assertEquals("8000", binding.etStepGoal.text.toString())
        binding.etStepGoal.setText("12000")
        binding.confirm.performClick()
        assertEquals("12000", UtilsMMkv.getString(KEY_STEP_GOAL))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun badGoalIsNotSavedAndBackCloses() {
        val screen = open()
        val binding = screen.getDataBinding()
        // With nothing stored, the field shows 6000.
        assertEquals("6000", binding.etStepGoal.text.toString())
        // Empty, zero, negative and non-numeric goals are each refused. The stored value stays
        // null, as nothing was saved before in this test.
        for (bad in listOf("", "0", "-5", "abc")) {
            binding.etStepGoal.setText(bad)
            binding.confirm.performClick()
            assertNull(UtilsMMkv.getString(KEY_STEP_GOAL))
            assertFalse(screen.isFinishing)
        }
        binding.back.performClick()
        assertTrue(screen.isFinishing)
    }
}
