/*
 * Applies new peer Settings to an HTTP/2 connection. Holding the writer lock and then the
 * connection lock, it merges the incoming settings over the current peer settings, stores the
 * result, schedules a SettingsListener and calls applyAndAckSettings. After both locks are
 * released, it adds the change in initialWindowSize to each stream's f.
 */
package http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsUpdateTask(
    name: String,
    private val connection: Http2Connection.ReaderRunnable,
    private val settings: Settings
) : Task(name, true) {
    /**
     * This is always false, so the incoming settings are merged over the old ones rather than
     * replacing them.
     */
    private val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val http2Connection = connection.`this$0`
        var 修改 = settings
        val newPeerSettings = Ref.ObjectRef<Settings>()
        val delta: Long
        val streamsToNotify: Array<Http2Stream>?
        synchronized(http2Connection.writer) {
            synchronized(http2Connection) {
                val peer = http2Connection.peerSettings
                if (clearPrevious) {
                } else {
                    val merged = Settings()
                    merged.merge(peer)
                    merged.merge(修改)
                    修改 = merged
                }
                newPeerSettings.element = 修改
                // For example, an old size of 65535 and a new size of 100000 give a delta of
                // 34465. A smaller new size gives a negative delta.
                delta = 修改.initialWindowSize.toLong() - peer.initialWindowSize
                streamsToNotify = if (delta == 0L || http2Connection.streams.isEmpty()) {
                    null
                } else {
                    // The streams are copied to an array while the connection is locked, so the
                    // loop below iterates a fixed snapshot.
                    http2Connection.streams.values.toTypedArray()
                }
                http2Connection.peerSettings = newPeerSettings.element
                val queue = http2Connection.settingsListenerQueue
                // The listener gets the Ref, so it sees the merged settings.
                val task = SettingsListener("${http2Connection.connectionName} onSettings", http2Connection, newPeerSettings)
                queue.schedule(task, 0L)
            }
            try {
                http2Connection.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (e: IOException) {
                // A write failure fails the whole connection instead of escaping runOnce.
                http2Connection.failConnection(e)
            }
        }
        // The body runs at most once; both paths break.
        while (true) {
            if (streamsToNotify == null || streamsToNotify.isEmpty()) {
                break
            }
            streamsToNotify.forEach {
                val increment = delta
                // Each stream is updated under its own lock, one at a time.
                synchronized(it) {
                    it.f += increment
                    when {
                        // Only a growing window wakes the threads waiting on the stream; a
                        // shrinking one just lowers f.
                        delta > 0L -> {
                            (it as Object).notifyAll()
                        }
                    }
                }
            }
            break
        }

        return -1L
    }
}
