/*
 * Robolectric tests of the weather tab, tab 2 of MainActivity. Location comes from the shadowed
 * LocationManager's last known GPS fix. Permission is granted or denied through the application
 * shadow and answered by calling onRequestPermissionsResult directly. reshowTab leaves the tab and
 * comes back to make it run its location and permission step again. The denial test shows that a
 * refusal is remembered only after policy agreement, and that PermissionUtil.resetDeniedStatus
 * forgets it.
 */
package com.yd.reading.elder

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.weather.factory.fetch.WeatherFetcher
import cm.lib.utils.UtilsPermissions
import com.weather.app.utils.PermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeatherTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The agreed flag is passed on to AppTest.openMain together with the tab index.
     */
    private fun openWeatherTab(agreed: Boolean = true): MainActivity = openMain(2, agreed)

    private fun MainActivity.reshowTab() {
        selectTab(0)
        selectTab(2)
    }

    private fun setLocation(lat: Double, lon: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Agrees to both texts, then denies in the system's request. */
    private fun MainActivity.denyLocation() {
        // Two dialogs come in a row. Idling the main looper after each click lets the next dialog
        // or the permission request be posted.
        repeat(2) {
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val request = shadowOf(this).lastRequestedPermission
        // The activity's last request is answered as if the user refused, with a single DENIED
        // result under its own request code.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun tabShowsNearestPlaceOfLocation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        var failed = false
        val main = openWeatherTab()
        // Records failures from the shared fetcher. onSuccess is ignored because the text view is
        // checked instead.
        WeatherFetcher.getInstance().addListener(main, object : WeatherFetcher.Listener {
            override fun onSuccess(address: String, temperature: Float) {}
            override fun onFail() { failed = true }
        })
        val text = { main.findViewById<TextView>(R.id.tv_weather).text.toString() }
        // No known location: the backend refuses the request and the text stays as it was.
        main.reshowTab()
        waitUntil { failed }
        assertEquals(app.getString(R.string.weather_empty), text())

        // Each location yields the name and temperature of the place nearest to it, with the
        // temperature to one decimal and followed by ℃.
        setLocation(31.1, 121.6)
        main.reshowTab()
        waitUntil { text() != app.getString(R.string.weather_empty) }
        assertEquals("上海 18.0℃", text())
        setLocation(40.1, 116.2)
        main.reshowTab()
        waitUntil { text().startsWith("北京") }
        assertEquals("北京 12.5℃", text())
    }

    @Test
    fun denialCountsOncePolicyAgreed() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        val main = openWeatherTab(agreed = false)
        // Before policy agreement, a denial is not kept, so reshowing the tab raises the dialog
        // again.
        main.denyLocation()
        main.reshowTab()
        assertTrue(dialog().isShowing)

        UtilsPermissions.setUserAgreePolicy(true)
        // After agreement, the denial is remembered. Reshowing shows no dialog and exactly one
        // toast with the no-permission hint.
        main.denyLocation()
        val toasts = ShadowToast.shownToastCount()
        main.reshowTab()
        assertFalse(dialog().isShowing)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.weather_no_location_permission_hint), ShadowToast.getTextOfLatestToast())

        PermissionUtil.resetDeniedStatus()
        main.reshowTab()
        assertTrue(dialog().isShowing)

        var granted: Boolean? = null
        // With the permission denied, the callback runs before the assertion and reports false. If
        // it never ran, granted would stay null and fail the check.
        PermissionUtil.requestLocationPermission(Robolectric.buildActivity(Activity::class.java).setup().get()) { ok, _, _ -> granted = ok }
        assertEquals(false, granted)
    }
}
