/*
 * Builds a confetti stream and starts it on a KonfettiView. Colors, sizes, shapes, the speed
 * range, the particle config and gravity are held in fields and can be changed before start is
 * called. start passes them all into a new renderer, wraps that in a particle system and hands it
 * to the view. Each call to start replaces the renderer field.
 */
package confetti.particles

import android.graphics.Color
import java.util.Random

import nl.dionsegijn.konfetti.KonfettiView

import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape as ConfettiShape
import nl.dionsegijn.konfetti.models.Size as ConfettiSize
import nl.dionsegijn.konfetti.models.Vector as Acceleration
import nl.dionsegijn.konfetti.models.ConfettiConfig as ParticleConfig
import nl.dionsegijn.konfetti.emitters.RenderSystem as ConfettiRenderer
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.modules.LocationModule as RandomSource
import nl.dionsegijn.konfetti.modules.VelocityModule as SpeedRange

class ConfettiEmitter(val view: KonfettiView) {

    var renderer: ConfettiRenderer? = null

    val randomSource: RandomSource
    val sizeRange: SpeedRange

    init {
        val random = Random()
        randomSource = RandomSource(random)
        sizeRange = SpeedRange(random)
    }

    var colors: IntArray = intArrayOf(Color.RED)
    var emitterSizes: Array<ConfettiSize> = arrayOf(ConfettiSize(16, 5f))
    var shapes: Array<ConfettiShape> = arrayOf(ConfettiShape.RECT)

    /**
     * Particles live 2000 ms, rotate and accelerate, never fade out, and start with no delay.
     */
    val config = ParticleConfig().apply {
        fadeOut = false
        timeToLive = 2000L
        rotate = true
        accelerate = true
        delay = 0L
        speedDensityIndependent = true
    }
    /**
     * Only the y component is set; Android's y axis grows downward, so particles are pulled down
     * the screen.
     */
    val gravity = Acceleration(0f, 0.01f)

    @JvmName("addShapes")
    fun setShapes(vararg shapes: ConfettiShape) {
        // Replaces the shapes held so far rather than adding to them.
        this.shapes = shapes.asList().filterIsInstance<ConfettiShape>().toTypedArray()
    }

    fun setSizes(vararg sizes: ConfettiSize) {
        this.emitterSizes = sizes.asList().filterIsInstance<ConfettiSize>().toTypedArray()
    }

    /**
     * The minimum is fixed at 2, while a negative maxSpeed is raised to 0.
     */
    fun setSpeed(maxSpeed: Float) {
        val minSpeed = 2f
        sizeRange.minSpeed = if (minSpeed < 0) 0f else minSpeed
        sizeRange.maxSpeed = if (maxSpeed < 0) 0f else maxSpeed
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun start(duration: Long) {
        // 400 particles a second (one every 1/400 = 0.0025 s), no particle limit.
        val emitterSetting = StreamEmitter().build(400, duration, -1)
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
        // The view draws the library's particle system holding this renderer; start adds it to
        // the active systems, tells the update listener and requests a redraw.
        val system = ParticleSystem(view)
        // The renderer was assigned just above, so the non-null assertion here holds.
        system.renderSystem = renderer!!
        view.start(system)
    }
}
