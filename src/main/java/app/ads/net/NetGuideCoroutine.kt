/*
 * Shows the close-button guide on the net screen once the screen is resumed, unless the translator
 * flag is off or the country is limited; it then clears the flag, animates the button and shows a
 * mask.
 */
package app.ads.net

import android.view.View
import androidx.lifecycle.Lifecycle
import app.tool.ClickHandler
import app.tool.CountryChecker
import com.privorix.photo.fasttool.Translator
import com.privorix.photo.fasttool.ui.net.NetActivity
import kotlinx.coroutines.delay

internal suspend fun NetActivity.showNetGuide() {
    // Wait until the screen is resumed
    while (lifecycle.currentState != Lifecycle.State.RESUMED) {
        delay(50L)
    }
    if (!Translator.loggingEnabled) {
        return
    }
    if (CountryChecker.isLimited) {
        return
    }
    // Cleared before showing, so any later call returns early while the flag stays off.
    Translator.loggingEnabled = false
    binding.closeButton.playAnimation()
    binding.maskGuide.setVisibility(View.VISIBLE)
    binding.maskGuide.setOnClickListener(EmptyClickListener.INSTANCE)
    binding.closeButton.setOnClickListener(ClickHandler(this))
    return Unit
}
