package confetti.particles

import android.graphics.Color
import java.util.Random

import nl.dionsegijn.konfetti.KonfettiView

import particlemodels.ConfettiShape
import particlemodels.ConfettiSize
import particlemodels.Acceleration
import particlemodels.DefaultShapes
import particlemodels.ParticleConfig
import particlerender.ConfettiRenderer
import particlerender.EmitterSpec
import particlemotion.RandomSource
import particlemotion.SpeedRange

class ConfettiEmitter(val view: KonfettiView) {

    var renderer: ConfettiRenderer? = null

    val randomSource: RandomSource
    val sizeRange: SpeedRange

    /**
     * One Random backs both randomSource and sizeRange, so they draw from a single shared
     * sequence.
     */
    init {
        val random = Random()
        randomSource = RandomSource(random)
        sizeRange = SpeedRange(random)
    }

    var colors: IntArray = intArrayOf(Color.RED)
    var emitterSizes: Array<ConfettiSize> = arrayOf(ConfettiSize(16, 5f))
    var shapes: Array<ConfettiShape> = arrayOf(DefaultShapes.DEFAULT)

    val config = ParticleConfig().apply {
        fadeOut = false
        timeToLive = 2000L
        rotation = true
        scale = true
        delay = 0L
        tilt = true
    }
    val gravity = Acceleration(0f, 0.01f)

    fun setShapes(vararg shapes: ConfettiShape) {
        this.shapes = shapes.asList().filterIsInstance<ConfettiShape>().toTypedArray()
    }

    fun setSizes(vararg sizes: ConfettiSize) {
        this.emitterSizes = sizes.asList().filterIsInstance<ConfettiSize>().toTypedArray()
    }

    /**
     * Negative speeds are clamped to zero, and the minimum is always set to 2.
     */
    fun setSpeed(maxSpeed: Float) {
        val minSpeed = 2f
        sizeRange.minSpeed = if (minSpeed < 0) 0f else minSpeed
        sizeRange.maxSpeed = if (maxSpeed < 0) 0f else maxSpeed
    }

    /**
     * The renderer keeps the colors, sizes and shapes held at this call. setShapes and setSizes
     * assign new arrays rather than changing these ones.
     */
    fun start(duration: Long) {
        val emitterSetting = EmitterSpec().apply {
            amount = -1
            this.duration = duration
            // One update step is 1/400 = 0.0025.
            updateStep = 1f / 400
        }
        renderer = ConfettiRenderer(
            randomSource,
            sizeRange,
            gravity,
            emitterSizes,
            shapes,
            colors,
            config,
            emitterSetting
        )
        val systems = view.a
        systems.add(this)
        if (view.c != null) {
            systems.size
        }
        // Requests a redraw so the view draws the emitter just added.
        view.invalidate()
    }
}
