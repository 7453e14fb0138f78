/*
 * On each animation frame, copies the animator's Int value into the shared progress state.
 */
package app.start.progress

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val model: ProgressState
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        val value = animation.animatedValue as Int

        model.progress.set(value)
    }
}
