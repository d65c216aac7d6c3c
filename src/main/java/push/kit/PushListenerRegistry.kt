/*
 * Keeps process-wide, insertion-ordered sets of item callbacks and push event listeners.
 */
package push.kit

import callback.ItemCallback
import java.util.LinkedHashSet
import listener.PushEventListener

object PushListenerRegistry {
    val handlers: MutableSet<ItemCallback> = LinkedHashSet()

    val listeners: MutableSet<PushEventListener> = LinkedHashSet()
}
