package events

import org.greenrobot.eventbus.EventBus

/**
 * The app's one event bus (EventBus's default instance): screens register for their @Subscribe
 * methods and the ad callbacks post reload events.
 */
object EventBusHelper {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // EventBus throws if the same object registers twice. This check makes register safe to
        // repeat.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        // An unregistered subscriber only makes EventBus log a warning.
        EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
