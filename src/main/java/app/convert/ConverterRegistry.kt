/*
 * Keeps a synchronized, ordered list of type-to-converter registrations and answers which
 * converter, or which target types, apply to a given class.
 */
package app.convert

import app.binding2.ClassRef
import app.codec.Converter
import app.pager.mapping.ConverterPair
import kotlin.reflect.KClass

class ConverterRegistry(kind: Int) {

    // Mọi loại registry đều bắt đầu với một danh sách rỗng
    private val factories: ArrayList<Any> = when (kind) {
        1 -> ArrayList()
        2 -> ArrayList()
        else -> ArrayList()
    }

    @Synchronized
    fun register(type: KClass<*>, factory: Converter) {
        factories.add(ClassRef(type.java, factory))

    }


    /**
     * Returns the first registration whose type is the class or a supertype of it, so earlier
     * registrations win; returns null when none match or nothing is registered.
     */
    @Synchronized
    fun findConverter(clazz: Class<*>): Converter? {
        for (i in factories.indices) {
            val entry = factories[i] as ClassRef
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.handler

            }

        }

        return null
    }


    /**
     * A direct match returns just target; otherwise it gathers each distinct pair target that is
     * target or a subtype of it and whose source accepts sourceClass, in registration order,
     * possibly none.
     */
    @Synchronized
    fun findAssignable(sourceClass: Class<*>, target: Class<*>): ArrayList<Class<*>> {
        val targets = ArrayList<Class<*>>()


        // Nếu target đã assignable trực tiếp
        if (target.isAssignableFrom(sourceClass)) {
            targets.add(target)
            return targets
        }

        // Thu thập các kiểu đích từ các converter phù hợp
        for (pair in factories as ArrayList<ConverterPair>) {

            if (pair.source.isAssignableFrom(sourceClass) && target.isAssignableFrom(pair.target) && !targets.contains(
                    pair.target
                )
            ) {

                targets.add(pair.target)
            }
        }
        return targets

    }
}
