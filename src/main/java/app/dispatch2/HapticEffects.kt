package app.dispatch2

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The short vibration the bottom navigation gives on a tab change (API 26 and up). */
object HapticEffects {

    @JvmStatic
    @RequiresApi(26)
    fun createDefault(): VibrationEffect = VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE)
}
