/*
 * Tracks the VPN service state for one screen and turns it into bindable text, a live state value,
 * toggle results and an elapsed-time counter. When the service binder connects, onServiceConnected
 * reads the current state and hands it to onStateChanged, and later state reports take the same
 * path. Callers set connectPending or disconnectPending before acting; onStateChanged clears the
 * flag and posts switchStates once the outcome arrives.
 */
package app.ads.net

import android.os.RemoteException
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.country.CountryList
import app.service.ServiceBinder
import app.service.ShadowsocksService
import app.service.TrafficInfo
import app.tool.AppPrefs
import app.tool.AppInit
import com.privorix.photo.fasttool.R
import com.privorix.photo.fasttool.Translator
import com.privorix.photo.fasttool.ui.net.NetActivity
import com.github.shadowsocks.bg.BaseService.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetModel : ViewModel(), ServiceBinder.Callback {

    override fun onServiceConnected(service: ShadowsocksService) {
        val state = try {
            // The service reports its state as an ordinal of State; a RemoteException is treated as
            // Stopped.
            State.values()[service.state]
        } catch (e: RemoteException) {
            State.Stopped
        }
        onStateChanged(state, null, null)
    }

    override fun onBinderDied() {}

    override fun onServiceDisconnected() {}

    override fun onTrafficUpdated(profileId: Long, stats: TrafficInfo) {
    }

    override fun onTrafficPersisted(profileId: Long) {
    }

    /**
     * Set before a connect attempt and cleared by onStateChanged when the state reaches Connected,
     * Idle or Stopped.
     */
    @JvmField
    var connectPending = false
    @JvmField
    var disconnectPending = false
    var state = State.Idle
    @JvmField
    var statsJob: Job? = null
    var timerJob: Job? = null
    @JvmField
    val statusText = ObservableField(Translator.app.getString(R.string.disconnected))
    @JvmField
    val hintText = ObservableField(Translator.app.getString(R.string.click_connect))
    @JvmField
    val modeText = ObservableField(Translator.app.getString(R.string.automatic))
    @JvmField
    val durationText = ObservableField("00:00:00")
    @JvmField
    val stateLiveData = MutableLiveData<State?>(State.Stopped)
    /**
     * Holds two flags, posted only when a pending action resolves. A pending connect that reaches
     * Connected gives [true, false]. A pending disconnect that ends Idle or Stopped gives [false,
     * false]. A pending connect that ends Idle or Stopped gives [false, true].
     */
    @JvmField
    val switchStates = MutableLiveData<ArrayList<Boolean>>()

    /**
     * Reads the country stored as current, puts its name into modeText and shows its flag resource
     * in the given view.
     */
    fun updateModeIcon(flag: ImageView) {
        val lastCountry = AppPrefs.INSTANCE.currentCountry
        val country = CountryList.parseCountry(lastCountry)
        modeText.set(country.name)
        val resId = CountryList.flagResource(country.code)
        flag.setImageResource(resId)
    }

    override fun onStateChanged(state: State, profileName: String?, msg: String?) {
        when (state) {
            State.Connecting -> {
                if (statusText.get() != "Connecting") statusText.set("Connecting")
                if (hintText.get() != "The VPN is connecting...") hintText.set("The VPN is connecting...")
            }

            State.Connected -> {
                if (statusText.get() != "Connected") statusText.set("Connected")
                if (hintText.get() != "The VPN is connected") hintText.set("The VPN is connected")
                NetActivity.isConnected = true
                // Only a Connected that answers a requested connect records the country and the
                // start time. Later Connected reports keep the stored time, so the counter does
                // not restart.
                if (connectPending) {
                    connectPending = false
                    AppPrefs.INSTANCE.lastCountry = AppPrefs.INSTANCE.currentCountry
                    AppPrefs.INSTANCE.connectTime = System.currentTimeMillis()
                    switchStates.value = arrayListOf(true, false)
                }
                updateTimer(true)
                AppInit.INSTANCE.logEvent("CT_Connect_Click_suc", null)
            }

            State.Stopping -> {
                if (statusText.get() != "Disconnecting") statusText.set("Disconnecting")
                if (hintText.get() != "The VPN is disconnecting...") hintText.set("The VPN is disconnecting...")
            }

            State.Idle, State.Stopped -> {
                if (statusText.get() != "Disconnected") statusText.set("Disconnected")
                if (hintText.get() != "Click above to connect") hintText.set("Click above to connect")
                NetActivity.isConnected = false
                updateTimer(false)
                // disconnectPending is checked first, so when both flags are set only it is
                // cleared, and connectPending stays set.
                if (disconnectPending) {
                    disconnectPending = false
                    switchStates.value = arrayListOf(false, false)
                } else if (connectPending) {
                    connectPending = false
                    switchStates.value = arrayListOf(false, true)
                }
            }

            else -> {}
        }
        // Published for every state, including states the when above ignores.
        stateLiveData.value = state
        this.state = state
    }

    /**
     * Cancels any earlier timer first, so only one coroutine writes durationText. Passing true
     * keeps it ticking each second until it is cancelled or the ViewModel is cleared.
     */
    fun updateTimer(connected: Boolean) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var connectTime = AppPrefs.INSTANCE.connectTime
            // A stored time of zero means none was recorded, so counting starts from now and shows
            // 00:00:00.
            if (connectTime == 0L) {
                connectTime = System.currentTimeMillis()
            }
            while (true) {
                // Example: started 3,725,000 ms ago gives 3725 s, so second = 5, minute = 62 % 60
                // = 2 and hour = 1, which shows "01:02:05".
                val allSecond = (System.currentTimeMillis() - connectTime) / 1000
                val second = allSecond % 60
                val minute = allSecond / 60 % 60
                val hour = allSecond / 60 / 60
                durationText.set(java.lang.String.format("%02d:%02d:%02d", hour, minute, second))
                delay(1000)
                // With connected false the loop writes the duration once, waits a second and then
                // stops, leaving that value on screen.
                if (!connected) break
            }
        }
    }

}
