/*
 * Lets the user pick a server country from a list, with the currently stored country shown in the
 * header. The stored country is parsed from AppPrefs once, when the activity is constructed, and
 * handed to CountryAdapter. A tap on a list entry either goes straight to returnCountry, which
 * saves the choice as JSON and finishes with RESULT_OK, or, while NetActivity reports a
 * connection, opens a DisconnectDialog carrying a SelectCountryAction. Back presses go through
 * AdvertiseManager before leaving.
 */
package com.privorix.photo.fasttool.ui.net.country

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.privorix.photo.fasttool.R
import app.advert.AdvertiseManager
import binding.CountryBinding
import app.country.Country
import app.country.CountryAdapter
import app.country.CountryList
import app.country.CountryViewModel
import app.country.FinishActivityAction
import app.country.SelectCountryAction
import app.tool.AppPrefs
import app.ui.BaseActivity
import dialog.DisconnectDialog
import com.privorix.photo.fasttool.ui.net.NetActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/***
 * 国家选择页面
 */
class CountryActivity : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[CountryViewModel::class.java] }

    /**
     * Parsed once when the activity is created, so later writes to currentCountry during this
     * screen's life are not reflected here.
     */
    private val country: Country =
        CountryList.parseCountry(AppPrefs.INSTANCE.currentCountry)

    companion object {
        @JvmStatic
        fun returnCountry(activity: CountryActivity, country: Country) {
            // The whole selection is written as a single JSON string that replaces the previous
            // value, and this happens before setResult so the caller sees the new country when it
            // handles RESULT_OK.
            AppPrefs.INSTANCE.currentCountry = JSONObject()
                .put("ctp", country.ip)
                .put("ctd", country.port)
                .put("ctl",country.method)
                .put("ctm",country.password)
                .put("ctn",country.name)
                .put("ctc",country.code)
                .toString()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

    }

    private val countryBinding: CountryBinding by lazy {
        CountryBinding.inflate(layoutInflater)
    }

    override fun getBinding(): CountryBinding = countryBinding

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.setHandler(CountryHandler())
        binding.countryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The lambda receives the tapped country as it.
        binding.countryList.adapter = CountryAdapter(country) {
            // Changing the country while connected asks for a disconnect first
            if (NetActivity.isConnected){
                DisconnectDialog(SelectCountryAction(this,it), null, 2).show(supportFragmentManager, "dialog-tips")
            }else{
                returnCountry(this,it)
            }

        }

        binding.countryFlag.setImageResource(CountryList.flagResource(country.code))
        binding.countryName.text = country.name

        // Preloads the same ad key that onBackPressed shows, off the main thread, so it can be
        // ready by the time the user leaves.
        GlobalScope.launch {
            AdvertiseManager.loadAdCache("ctvb", false)
        }

    }

    /**
     * super is not called, so default back handling is skipped and FinishActivityAction is passed
     * as the follow-up to the ad.
     */
    override fun onBackPressed() {
        AdvertiseManager.showAd(this, "ctvb",FinishActivityAction(this))
    }

    inner class CountryHandler

}
