/*
 * Requests fine location through UtilsPermission, with policy and permission dialog texts, and
 * keeps a denial counter in MMKV. After a counted denial, later requests only show a toast while
 * the permission is still missing. A success resets the counter, and so does calling
 * resetDeniedStatus. In requestPermission the callback runs only on success, so denied or
 * short-circuited requests never reach it.
 */
package com.weather.app.utils

import android.Manifest
import android.app.Activity
import android.text.SpannableString

import androidx.appcompat.app.AppCompatActivity

import cm.lib.utils.UtilsMMkv
import cm.lib.utils.UtilsPermissions
import cm.lib.utils.showToast
import cm.logic.utils.UtilsPermission

import com.weather.app.R

import app.weather.common.PermissionDialogHelper

object PermissionUtil {
    /**
     * MMKV key for the denial counter; a value of 0 means no denial has been counted.
     */
    private const val KEY_LOCATION_DENIED_PERMISSION_COUNT = "location_denied_permission_count"

    private fun changeDeniedCount(count: Int) {
        UtilsMMkv.putInt(KEY_LOCATION_DENIED_PERMISSION_COUNT, count)
    }

    private fun getDeniedCount() = UtilsMMkv.getInt(KEY_LOCATION_DENIED_PERMISSION_COUNT, 0)

    private fun requestPermission(
        activity: AppCompatActivity,
        policyContent: SpannableString,
        permissionContent: SpannableString,
        permissions: Array<out String>,
        deniedToast: String,
        block: ((isSuccess: Boolean, grantPermissions: List<String>, deniedPermissions: List<String>) -> Unit?)
    ) {
        // Denied before and still missing: only show the hint instead of asking again
        if (getDeniedCount() > 0 && !UtilsPermission.hasAllPermission(permissions.toList())) {
            // The callback is not invoked on this path, so the caller gets no result at all.
            deniedToast.showToast()
            return
        }

        UtilsPermission.requestPermission(
            activity,
            policyContent,
            permissionContent,
            *permissions,
            deniedToast = deniedToast
        ) { isSuccess, grantPermissions, deniedPermissions ->
            if (isSuccess) {
                // Any exception from the reset or the caller's callback is swallowed here.
                try {
                    resetDeniedStatus()
                    block.invoke(true, grantPermissions, deniedPermissions)
                } catch (e: Exception) {
                }
            } else {
                // While the policy has not been agreed to, a failure leaves the count unchanged,
                // so the next call shows the dialogs again.
                if (UtilsPermissions.hasUserAgreePolicy()) {
                    // For example, the count goes from 0 to 1, and the next call stops at the
                    // toast above.
                    changeDeniedCount(getDeniedCount() + 1)
                }
            }
        }
    }

    fun requestLocationPermission(
        activity: Activity?,
        callback: ((
            isSuccess: Boolean,
            grantPermissions: List<String>,
            deniedPermissions: List<String>
        ) -> Unit?)
    ) {
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The dialogs need an AppCompatActivity. A null or any other activity reports failure at
        // once with empty lists.
        if (activity is AppCompatActivity) {
            val policyText = PermissionDialogHelper.getPolicyDialogContent(permissions)
            val permissionText = PermissionDialogHelper.getPermissionDialogContent(permissions)
            val noPermissionToast = activity.resources.getString(R.string.weather_no_location_permission_hint)
            requestPermission(
                activity, policyText, permissionText,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                noPermissionToast,
                callback
            )
        } else {
            callback.invoke(
                false, listOf(), listOf()
            )
        }
    }

    fun resetDeniedStatus() {
        // Also runs on every successful grant, which lets the next request after a later
        // revocation show the dialogs instead of the toast.
        changeDeniedCount(0)
    }
}
