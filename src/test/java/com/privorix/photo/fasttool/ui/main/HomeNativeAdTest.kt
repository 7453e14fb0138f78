package com.privorix.photo.fasttool.ui.main

import android.os.Looper
import android.widget.TextView
import app.advert.AdSlot
import app.advert.AdvertiseManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.privorix.photo.fasttool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home shows the "cth" native ad in its ad frame. */
@RunWith(RobolectricTestRunner::class)
class HomeNativeAdTest {
    @Test
    fun homeShowsTheNativeAdsHeadline() {
        AdSlot.Home.cachedAd = null
        AdSlot.Home.isLoading = null
        MainActivity.sAutoStartDone = false
        AdvertiseManager.loadAdConfig("""{"cth":[{"so":"admob","dt":"home-unit","tp":"n","st":1}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val adView = activity.getBinding().frameContainer.getChildAt(0) as NativeAdView
        assertEquals("Ad home-unit", activity.findViewById<TextView>(R.id.header)!!.text.toString())
        assertEquals("Open home-unit", (adView.callToActionView as TextView).text.toString())
        assertSame(adView.nativeAd, activity.subscription)
    }
}
