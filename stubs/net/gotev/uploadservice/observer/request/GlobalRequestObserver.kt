/*
 * Stand-in for the gotev upload library's app-wide observer (see net.gotev.uploadservice.UploadService): each one
 * made is told, on the main thread, of every upload's progress and end.
 */
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class GlobalRequestObserver(val context: Application, val delegate: RequestObserverDelegate) {
    init {
        observers.add(this)
    }

    companion object {
        internal val observers = CopyOnWriteArrayList<GlobalRequestObserver>()
        private val main = Handler(Looper.getMainLooper())

        internal fun notify(event: (GlobalRequestObserver) -> Unit) {
            main.post { for (observer in observers) event(observer) }
        }
    }
}
