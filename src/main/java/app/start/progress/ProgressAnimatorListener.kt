package app.start.progress

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val model: ProgressState
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {

        val progress = model.progress

        // This cast requires an animator built with ofInt.
        val r = it.animatedValue as Int

        // Consecutive frames often give the same integer. Skip redrawing then.
        progress.set(r)
    }
}
