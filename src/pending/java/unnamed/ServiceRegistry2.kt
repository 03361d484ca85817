/*
 * Keeps four untyped slots, cache, index, state and payload, that each group of methods casts to
 * its own types, so the methods that work depend on how the instance was built. Mode 2 puts a zxc
 * in index for visit, mode 3 sets a list and two maps for the fragment methods, and any other mode
 * leaves only an ArrayDeque in payload, the form getInstance creates once.
 */
package unnamed

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function3

import android.content.Context
import android.os.Bundle
import android.os.Handler

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import ru.yandex.dict.mt.libs.mobile.android.TDictionary
import kotlinx.coroutines.CompletableDeferred

public class ServiceRegistry2 : qmc {
    var cache: Any? = null
    var index: Any? = null
    var state: Any? = null
    var payload: Any? = null

    constructor(cache: Any?, index: Function3<*, *, *, *>?, state: Function3<*, *, *, *>?, payload: m61?) {
        this.cache = cache
        this.index = index
        this.state = state
        this.payload = payload
    }

    constructor(mode: Byte) {
        when (mode) {
            2.toByte() -> {
                cache = k8b(10)
                index = zxc(0)
                state = ArrayList<Any?>()
                payload = HashSet<Any?>()
            }
            3.toByte() -> {
                cache = ArrayList<Any?>()
                index = HashMap<Any?, Any?>()
                state = HashMap<Any?, Any?>()
            }
            else -> {
                cache = null
                index = null
                state = null
                payload = ArrayDeque<Any?>()
            }
        }
    }

    constructor()

    /**
     * Clearing index after release makes a repeat call find null and do nothing; the method is
     * synchronized on the instance.
     */
    @Synchronized
    open fun release() {
        val mgr = index as TDictionary?
        if (mgr != null) {
            mgr.release()
            index = null
            state = null
        }
    }

    open fun addFragment(fragment: Fragment) {
        val list = cache as ArrayList<Any?>
        if (list.contains(fragment)) {
            mlh.e(fragment, "Fragment already added: ")
            return
        }
        synchronized(list) {
            list.add(fragment)
        }
        fragment.l_2 = true
    }

    open fun getAddedFragments(): MutableList<Any?> {
        val list = cache as ArrayList<Any?>
        // An empty list returns the immutable empty list without locking; otherwise a copy taken
        // under the lock is returned as a new mutable list.
        if (list.isEmpty()) {
            return Collections.emptyList()
        }
        return (synchronized(list) {
            list.toList()
        } as List<Any?>).toMutableList()
    }

    open fun findFragmentByTag(name: String): Fragment? {
        val entry = (index as HashMap<String, dw6>).get(name)
        return entry?.c
    }

    /**
     * Checks each non-null entry: a fragment whose f_2 equals name is returned, otherwise the
     * search recurses through its u.c, and the first non-null hit wins.
     */
    open fun findFragmentDeep(name: String): Fragment? {
        val map = index as HashMap<String, dw6>
        val iter = map.values.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (entry != null) {
                var candidate = entry.c
                if (!name.equals(candidate.f_2)) {
                    candidate = candidate.u.c.findFragmentDeep(name)
                }
                if (candidate != null) {
                    return candidate
                }
            }
        }
        return null
    }

    open fun getActiveStates(): ArrayList<dw6> {
        val out = ArrayList<dw6>()
        val map = index as HashMap<String, dw6>
        val iter = map.values.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (entry != null) {
                out.add(entry)
            }
        }
        return out
    }

    open fun getActiveFragments(): ArrayList<Fragment?> {
        val out = ArrayList<Fragment?>()
        val map = index as HashMap<String, dw6>
        val iter = map.values.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (entry != null) {
                out.add(entry.c)
            } else {
                out.add(null)
            }
        }
        return out
    }

    open fun addActiveFragment(fragment: dw6) {
        val item = fragment.c
        val tag = item.f_2
        val map = index as HashMap<String, dw6>
        // A tag already mapped to a non-null entry keeps it; a tag left mapped to null by
        // removeActiveFragment is filled again.
        if (map.get(tag) != null) {
            return
        }
        map.put(item.f_2, fragment)
        if (uv6.H(2)) {
            item.toString()
        }
    }

    open fun removeActiveFragment(fragment: dw6) {
        val map = index as HashMap<String, dw6?>
        val item = fragment.c
        if (item.B) {
            val mgr = payload as yv6
            mgr.f(item)
        }
        // The tag is set to null only while it still maps to this entry, so a newer entry under
        // the same tag survives; the key stays in the map.
        if (map.get(item.f_2) == fragment) {
            val old = map.put(item.f_2, null) as dw6?
            if (old != null && uv6.H(2)) {
                item.toString()
            }
        }
    }

    /**
     * Null removes the key instead of storing it; either way the previous bundle is returned.
     */
    open fun putSavedState(key: String, value: Bundle?): Bundle? {
        val map = state as HashMap<String, Bundle>
        if (value != null) {
            val old = map.put(key, value) as Bundle?
            return old
        }
        return map.remove(key) as Bundle?
    }

    public companion object {
        @JvmField
        var instance: ServiceRegistry2? = null

        @Synchronized
        @JvmStatic
        open fun getInstance(): ServiceRegistry2 {
            var reg = instance
            if (reg == null) {
                reg = ServiceRegistry2(0.toByte())
                instance = reg
            }
            return reg
        }
    }

    /**
     * The result is cached in index, so the check runs once per instance; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    open fun hasWakeLockPermission(context: Context): Boolean {
        var flag = index as Boolean?
        if (flag == null) {
            val cur = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
            flag = cur == 0
            index = flag
        }
        return flag
    }

    open fun hasNetworkStatePermission(context: Context): Boolean {
        if (state == null) {
            val perm = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
            state = perm == 0
        }
        // The wake-lock flag is expected to be resolved already; reading it fails otherwise.
        index as Boolean
        return state as Boolean
    }

    /**
     * The deferred is checked before ref.c() for a quick return and again after it, so
     * updateSuspending and completing with Unit run only when still needed; ref.o(null) is in
     * finally, and a throwing update leaves the deferred open for a later call.
     */
    suspend fun withMutex(): Any {
        if ((index as CompletableDeferred<Any?>).isCompleted()) {
            return Unit
        }
        val ref = cache as jw9
        ref.c()
        try {
            if (!(index as CompletableDeferred<Any?>).isCompleted()) {
                updateSuspending()
                (index as CompletableDeferred<Any?>).L(Unit)
            }
        } finally {
            ref.o(null)
        }
        return Unit
    }

    /**
     * The runnable is stored under token inside the state lock, then posted with a delay of
     * 5,400,000 ms, which is 90 minutes; a repeat token replaces the stored runnable, so
     * cancelDelayed reaches only the newest.
     */
    open fun scheduleRemoval(token: acd) {
        val r = y4(this, token, 13.toByte())
        synchronized(state!!) {
            val old = (payload as LinkedHashMap<acd, Runnable>).put(token, r)
        }
        ((cache as ImageSizer).b as Handler).postDelayed(r, 5400000L)
    }

    open fun cancelDelayed(token: acd) {
        var removed: Runnable? = null
        synchronized(state!!) {
            removed = (payload as LinkedHashMap<acd, Runnable>).remove(token)
        }
        if (removed == null) {
            return
        }
        val handler = (cache as ImageSizer).b as Handler
        handler.removeCallbacks(removed!!)
    }

    /**
     * Depth-first topological sort: nodes join order after all their edges, so dependencies come
     * first; visited holds only the current path, so meeting one of its nodes takes the
     * cyclic-dependency branch. Example: a→[b], b→[c] gives order c, b, a.
     */
    open fun visit(node: Any?, order: ArrayList<Any?>, visited: HashSet<Any?>) {
        if (order.contains(node)) {
            return
        }
        if (visited.contains(node)) {
            g.h("This graph contains cyclic dependencies")
            return
        }
        visited.add(node)

        val edges = (index as zxc).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            var i = 0
            while (i < size) {
                visit(edges.get(i), order, visited)
                i += 1
            }
        }
        // Removing the node here lets a node reached by two paths pass the cycle check;
        // order.contains then skips it.
        visited.remove(node)
        order.add(node)
    }

    /**
     * A non-empty state list runs through obj.c()'s runner with a new l93; a null or empty one
     * calls obj.h(false). Either result goes to payload's h.E.
     */
    suspend fun updateSuspending() {
        val obj = payload as da3
        val pending = state as List<*>?
        val result: b83
        if (pending != null && !pending.isEmpty()) {
            val runner = obj.c()
            result = runner.b(l93(obj, this, null)) as b83
        } else {
            result = obj.h(false) as b83
        }
        (payload as da3).h.E(result)
    }
}
