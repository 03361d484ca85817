package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityDelegate(
    val delegate: Density
) : Density by delegate {

    var cancelled = false
    var paused = false
    val mutex = Mutex()

    fun pause() {
        paused = true
        // Unlocking an unlocked Mutex throws IllegalStateException, hence the check.
        if (mutex.isLocked) { mutex.unlock() }
    }

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) { mutex.unlock() }
    }

    /**
     * Takes the lock, suspending while it is held, then clears both flags.
     */
    suspend fun awaitResume() {
        // The lock stays held until pause() or cancel() releases it.
        mutex.lock()
        cancelled = false
        paused = false
    }

    /**
     * Waits for pause() or cancel() unless one of them was already called.
     * Returns true if paused.
     */
    suspend fun awaitSignal(): Boolean {
        if (!cancelled && !paused) {
            // wait until the lock is free, then release it at once
            mutex.lock()
            mutex.unlock()
        }
        // False means cancelled; if both were called, paused wins.
        return paused
    }
}
