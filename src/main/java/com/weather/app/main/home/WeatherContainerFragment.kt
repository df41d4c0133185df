/*
 * Whenever its view is created or the fragment is shown again, asks for location permission and,
 * once it is granted, posts event_fetch_weather_info on the Bus. The reply arrives as
 * event_weather_result carrying a Bundle with address and temperature, which fills the single text
 * view. The result handler is registered with the view and removed before the view is destroyed.
 */
package com.weather.app.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cm.lib.utils.Bus
import com.weather.app.R
import com.weather.app.utils.PermissionUtil

/** The weather tab: asks for the location when shown, then shows the weather the fetch brings. */
class WeatherContainerFragment : Fragment() {
    private var tvWeather: TextView? = null
    /**
     * Ignores any payload that is not a Bundle. It is held in a field so that unregisterEventType
     * receives the same lambda that was registered.
     */
    private val showWeather: (Any?) -> Unit = { data ->
        (data as? Bundle)?.let {
            tvWeather?.text = getString(R.string.weather_result, it.getString("address"), it.getFloat("temperature"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_weather_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvWeather = view.findViewById(R.id.tv_weather)
        Bus.registerEventType("event_weather_result", showWeather)
        requestWeather()
    }

    /**
     * Showing a hidden fragment does not create its view again, so the request is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) requestWeather()
    }

    override fun onDestroyView() {
        Bus.unregisterEventType("event_weather_result", showWeather)
        // Cleared so the destroyed view's text view is not kept by the fragment.
        tvWeather = null
        super.onDestroyView()
    }

    private fun requestWeather() {
        PermissionUtil.requestLocationPermission(activity) { isSuccess, _, _ ->
            if (isSuccess) Bus.postEvent("event_fetch_weather_info")
        }
    }
}
