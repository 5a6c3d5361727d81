/*
 * Sends START when repeatCount is positive, and otherwise sends STOP, then suspends.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand as Command
import kotlinx.coroutines.flow.SharingStarted as Playback

internal class PlaybackController(
    private val playback: Playback,
) {
    suspend fun run(player: Player, repeatCount: Int) {
        if (repeatCount > 0) {
            player.n(Command.START)
            return
        }
        delay(0L)
        player.n(Command.STOP)
        // Waits until cancelled, so the reset command below is practically never sent.
        delay(Long.MAX_VALUE)
        player.n(Command.STOP_AND_RESET_REPLAY_CACHE)
    }
}
