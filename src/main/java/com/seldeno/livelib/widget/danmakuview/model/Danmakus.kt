/*
 * Holds danmakus in an insertion-ordered LinkedHashSet, so equal entries are stored once, and
 * exposes it as a Collection plus add and remove methods. sub and last each scan every entry by
 * offset, and duration reads its value from last.
 */
package com.seldeno.livelib.widget.danmakuview.model

import com.seldeno.livelib.widget.danmakuview.danmaku.Danmaku

/**
 * This class represent a collection of [Danmaku]
 * */

class Danmakus : Collection<Danmaku> {
    private var danmakuSet = linkedSetOf<Danmaku>()
    override val size: Int
        get() = danmakuSet.size

    override operator fun contains(element: Danmaku) = danmakuSet.contains(element)
    override fun containsAll(elements: Collection<Danmaku>): Boolean = danmakuSet.containsAll(elements)

    override fun isEmpty(): Boolean = danmakuSet.isEmpty()
    override fun iterator(): Iterator<Danmaku> = danmakuSet.iterator()

    fun add(danmaku: Danmaku): Boolean = danmakuSet.add(danmaku)
    fun addAll(danamkus: Collection<Danmaku>): Boolean = danmakuSet.addAll(danamkus)
    fun remove(danmaku: Danmaku): Boolean = danmakuSet.remove(danmaku)
    /**
     * Returns false when the set is already empty.
     */
    fun removeAll(): Boolean = danmakuSet.removeAll { true }

    val duration: Long
        get() = last()?.offset ?: 0

    /**
     * find all [Danmaku] that is between [start, end], notice the [start] and [end] is included.
     * */
    fun sub(start: Long, end: Long): Danmakus {
        // Both ends count: sub(1000, 2000) keeps offsets 1000 and 2000.
        val range = start..end
        val subDanmakus = Danmakus()
        this.forEach { 
            if (it.offset in range) {
                subDanmakus.add(it)
            }
        }
        return subDanmakus
    }
    
    fun last(): Danmaku? {
        var last: Danmaku? = null
        this.forEach { 
            if (last == null) {
                last = it
            }
            // Strict comparison keeps the earliest-inserted of equal largest offsets; an empty set
            // yields null, so duration becomes 0.
            if (last!!.offset < it.offset) {
                last = it
            }
        }
        return last
    }
}
