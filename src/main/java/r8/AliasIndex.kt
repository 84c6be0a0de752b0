package r8

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo
import org.greenrobot.eventbus.meta.SubscriberInfo
import org.greenrobot.eventbus.meta.SubscriberInfoIndex
import org.greenrobot.eventbus.meta.SubscriberMethodInfo

/**
 * EventBus's index hook: for a class that declares @i_2 methods it reports them, together with its
 * @Subscribe methods, as the class's subscriber methods. Any other class gets null, which leaves it
 * to EventBus's own search for @Subscribe.
 */
internal object AliasIndex : SubscriberInfoIndex {

    override fun getSubscriberInfo(subscriberClass: Class<*>): SubscriberInfo? {
        val methods = subscriberClass.declaredMethods.filter { isSubscriber(it) }
        if (methods.none { it.isAnnotationPresent(i_2::class.java) }) return null
        val infos = methods.map { method ->
            val subscribe = method.getAnnotation(Subscribe::class.java)
            SubscriberMethodInfo(
                method.name, method.parameterTypes[0],
                subscribe?.threadMode ?: ThreadMode.POSTING,
                subscribe?.priority ?: 0,
                subscribe?.sticky ?: false
            )
        }
        return SimpleSubscriberInfo(subscriberClass, true, infos.toTypedArray())
    }

    private fun isSubscriber(method: Method): Boolean {
        val modifiers = method.modifiers
        return (method.isAnnotationPresent(i_2::class.java) || method.isAnnotationPresent(Subscribe::class.java))
                && Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isAbstract(modifiers)
                && !method.isBridge && !method.isSynthetic && method.parameterTypes.size == 1
    }
}
