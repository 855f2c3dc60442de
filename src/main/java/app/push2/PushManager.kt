/*
 * Holds four untyped slots whose meaning depends on the constructor used, and each method casts
 * them to the types it expects, so a method called on an instance built for another role fails at
 * the cast. In the registration role, built with any mode but 5, the constructor loads a record
 * from the "mipush" preferences, and the save, pause and clear methods change both that record and
 * the file, writing with commit(). Mode 5 loads three comma-separated package lists from
 * "mipush_app_info", and the enable methods remove a name and rewrite its list. Other roles wrap
 * an action-mode callback, evaluate per-component animations into reused output vectors, pass
 * capture callbacks and G7.p_2 calls on to the object in first, and run initialize() once behind a
 * lock.
 */
package app.push2

import L1.N_2
import N5.X_2
import V5.F0_2
import V5.w2_2
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.TimestampAligner
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import z.B0_2
import java.lang.reflect.Method

class PushManager : G7.p_2, CapturerObserver, V5.l_2, p.a_2, B0_2 {

    /**
     * Depending on the role, first holds a Context, the lock used by initializeOnce, the
     * per-component source read by h, l, p and a, or the object that calls are passed on to.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Stores the four arguments as given, nulls included.
     */
    constructor(first: g3.a_2?, second: g3.a_2?, third: g3.b_2?, fourth: g3.b_2?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Mode 5 loads the per-package push lists, any other mode the registration state.
    constructor(context: Context, mode: Int) {
        // getInstance passes 0 and getSecondaryInstance passes 5, and every value other than 5
        // takes the registration branch.
        when (mode) {
            5 -> {
                this.second = ArrayList<String>()
                this.third = ArrayList<String>()
                this.fourth = ArrayList<String>()
                // Keeps the application context when there is one, else the given context.
                this.first = context.applicationContext ?: context
                val preferences =
                    (this.first as Context).getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE)
                // Empty entries are dropped, so a stored "a,,b" yields the names a and b.
                val unregisteredNames =
                    preferences.getString("unregistered_pkg_names", "")!!.split(",")
                        .toTypedArray()
                for (name in unregisteredNames) {
                    if (!TextUtils.isEmpty(name)) {
                        (this.second as ArrayList<String>).add(name)
                    }
                }
                // Filled into third, which enablePushForPkg edits and writes back.
                val disabledNames =
                    preferences.getString("disable_push_pkg_names", "")!!.split(",")
                        .toTypedArray()
                for (name in disabledNames) {
                    if (!TextUtils.isEmpty(name)) {
                        (this.third as ArrayList<String>).add(name)
                    }
                }
                // Filled into fourth, which enablePushForPkgCache edits and writes back.
                val cachedNames =
                    preferences.getString("disable_push_pkg_names_cache", "")!!.split(",")
                        .toTypedArray()
                for (name in cachedNames) {
                    if (!TextUtils.isEmpty(name)) {
                        (this.fourth as ArrayList<String>).add(name)
                    }
                }
            }
            else -> {
                this.first = context
                // These defaults match the fallbacks of the preference reads below, so a missing
                // key gives valid=true, paused=false and envType=1.
                val state = MiPushRegistration()
                state.valid = true
                state.paused = false
                state.envType = 1
                state.context = context
                this.second = state
                this.third = HashMap<Any, Any>()
                // Each missing string key leaves its field null.
                val sp = getPreferences(context)
                (this.second as MiPushRegistration).appId = sp.getString("appId", null)
                (this.second as MiPushRegistration).appToken = sp.getString("appToken", null)
                (this.second as MiPushRegistration).regId = sp.getString("regId", null)
                (this.second as MiPushRegistration).regSecret = sp.getString("regSec", null)
                (this.second as MiPushRegistration).versionName = sp.getString("vName", null)
                (this.second as MiPushRegistration).valid = sp.getBoolean("valid", true)
                (this.second as MiPushRegistration).paused = sp.getBoolean("paused", false)
                (this.second as MiPushRegistration).envType = sp.getInt("envType", 1)
                (this.second as MiPushRegistration).regResource = sp.getString("regResource", null)
                // The region is read but not kept.
                sp.getString("appRegion", null)
            }
        }
    }

    /**
     * In the animation role second, third and fourth start null and are filled on first use as
     * output vectors by h, l and p.
     */
    constructor(animations: z.r_2) {
        this.first = animations
    }

    /**
     * Wraps spec in F0_2(17, spec) and passes it to the animation constructor.
     */
    constructor(spec: z.A_2) : this(F0_2(17, spec))

    /**
     * Leaves all four slots null.
     */
    constructor()

    companion object {
        @JvmField
        @Volatile
        var instance: PushManager? = null

        @JvmField
        var secondaryInstance: PushManager? = null

        // Double-checked locking: instance is @Volatile, so the check after locking sees a write
        // made by another thread. Only the first caller's context is kept, and later context
        // arguments are ignored.
        @JvmStatic
        fun getInstance(context: Context): PushManager {
            if (instance == null) {
                synchronized(PushManager::class.java) {
                    if (instance == null) {
                        instance = PushManager(context, 0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            // Registration data lives here, apart from the package lists in "mipush_app_info".
            return context.getSharedPreferences("mipush", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Synchronized
        fun getSecondaryInstance(context: Context): PushManager {
            if (secondaryInstance == null) {
                secondaryInstance = PushManager(context, 5)
            }
            return secondaryInstance!!

        }
    }

    /**
     * Searches the wrapper list by identity, so one wrapper per mode object is shared by c, d, e
     * and g. An unseen mode gets a new wrapper appended. This class never removes wrappers, not
     * even in g.
     */
    fun wrapActionMode(mode: S.u_2): p.e_2 {
        val wrappers = this.third as ArrayList<p.e_2?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper: p.e_2? = wrappers.get(i)
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        // Requires first to be a Context in this role.
        val created = p.e_2(this.first as Context, mode)
        wrappers.add(created)
        return created
    }

    // Runs initialize() once under the lock, then completes the pending result.
    suspend fun initializeOnce() {
        // Returns without locking once the deferred is complete. The check is repeated after
        // locking because another caller may have completed it meanwhile.
        if ((second as kotlinx.coroutines.CompletableDeferred<*>).isCompleted) {
            return
        }
        val mutex = first as B8.d_2
        // The finally block pairs f with this d even when initialize() throws. In that case the
        // deferred stays incomplete, so a later call runs initialize() again.
        mutex.d(null)
        try {
            if (!(second as kotlinx.coroutines.CompletableDeferred<*>).isCompleted) {
                initialize()
                (second as kotlinx.coroutines.CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.f(null)
        }
    }

    override fun L(f_: N7.f_2?, o1: Any?) {
        (first as G7.p_2).L(f_, o1)
    }

    override fun U(f_: N7.f_2?, f_2: S7.f_2?) {
        (first as G7.p_2).U(f_, f_2)
    }

    /**
     * True only when second and third are both set. A non-null second that is not a Class fails
     * the cast.
     */
    override fun a_5(): Boolean {
        return (second as Class<*>?) != null && third != null
    }

    /**
     * Wrapped menus are cached in fourth, keyed by the original menu, and the cache is shared with
     * d. Whichever of c or d sees a menu first creates its wrapper, and later calls reuse it.
     */
    override fun c(mode: S.u_2, menu: Menu): Boolean {
        val wrapper = wrapActionMode(mode)
        val menus = fourth as androidx.collection.SimpleArrayMap<Menu, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            // The menu must be a q.l_2, or the cast fails.
            wrappedMenu = q.A_2(this.first as Context, menu as q.l_2)
            menus.put(menu, wrappedMenu)
        }
        return (second as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    override fun c0(f_: N7.f_2?): G7.q_2? {
        return (first as G7.p_2).c0(f_)
    }

    override fun d(mode: S.u_2, menu: q.l_2): Boolean {
        val wrapper = wrapActionMode(mode)
        val menus = fourth as androidx.collection.SimpleArrayMap<Menu, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = q.A_2(this.first as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (second as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * A new item wrapper is made on every click, because items, unlike menus, are not cached.
     */
    override fun e(mode: S.u_2, item: MenuItem): Boolean {
        val wrapper = wrapActionMode(mode)
        val wrappedItem = q.s_2(this.first as Context, item as v1.a_2)
        return (second as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Requires third to be a V5.f_2 whose field a is an ArrayList. If that cast fails, second's
     * f() has already run.
     */
    override fun f() {
        (this.second as G7.p_2).f()
        ((this.third as V5.f_2).a as ArrayList<S7.a_2>).add(
            S7.a_2(L6.o.Q0(this.fourth as ArrayList<p7.b_2>))
        )
    }

    /**
     * If the mode was never seen, the lookup appends a new wrapper just before destroy.
     */
    override fun g(mode: S.u_2) {
        val wrapper = wrapActionMode(mode)
        (second as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Creates the output vector once with c() on initialValue and then overwrites it on every
     * call. Every result is therefore the same object, and a caller that keeps one must copy it.
     * Component i comes from b on the i-th entry of first.
     */
    override fun h(
        playTimeNanos: Long,
        initialValue: z.q_2,
        targetValue: z.q_2,
        initialVelocity: z.q_2
    ): z.q_2 {
        if ((this.second as z.q_2?) == null) {
            this.second = initialValue.c()
        }
        // The count comes from the cached vector, so each argument must have at least that many
        // components.
        val size = (this.second as z.q_2).b()
        for (i in 0 until size) {
            (this.second as z.q_2).e(
                i,
                (this.first as z.r_2).get(i).b(
                    playTimeNanos,
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return (this.second as z.q_2)
    }

    /**
     * Works like h but keeps its own vector in third, created from initialVelocity and filled from
     * c of each component.
     */
    override fun l(
        playTimeNanos: Long,
        initialValue: z.q_2,
        targetValue: z.q_2,
        initialVelocity: z.q_2
    ): z.q_2 {
        if ((this.third as z.q_2?) == null) {
            this.third = initialVelocity.c()
        }
        val size = (this.third as z.q_2).b()
        for (i in 0 until size) {
            (this.third as z.q_2).e(
                i,
                (this.first as z.r_2).get(i).c(
                    playTimeNanos,
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return (this.third as z.q_2)
    }

    /**
     * commit() empties the whole "mipush" file synchronously. valid becomes false here, whereas a
     * missing key loads as true.
     */
    fun clear() {
        val state = this.second as MiPushRegistration
        val context = state.context
        getPreferences(context).edit().clear().commit()
        state.appId = null
        state.appToken = null
        state.regId = null
        state.regSecret = null
        state.versionName = null
        state.valid = false
        state.paused = false
        state.envType = 1
    }

    /**
     * Writes the file before updating memory, using the context in first.
     */
    fun setVersionName(versionName: String?) {
        val context = this.first as Context
        val editor = getPreferences(context).edit()
        editor.putString("vName", versionName)
        editor.commit()
        (this.second as MiPushRegistration).versionName = versionName
    }

    /**
     * In the capture role, start and stop go to first, while frames go to the VideoSource in
     * second.
     */
    override fun onCapturerStarted(success: Boolean) {
        (this.first as CapturerObserver).onCapturerStarted(success)
    }

    override fun onCapturerStopped() {
        (this.first as CapturerObserver).onCapturerStopped()
    }

    /**
     * The frame is passed on before latency is measured as RTC time minus the frame timestamp. For
     * example, RTC 1_000_000_000 ns and timestamp 999_000_000 ns give 1_000_000 ns, which is
     * handed to N5.I_2 with owner and the helper in fourth. A null frame throws at !! after it has
     * already been passed on.
     */
    override fun onFrameCaptured(frame: VideoFrame?) {
        (this.second as VideoSource).getCapturerObserver()
            .onFrameCaptured(frame)
        val rtcTimeNanos = TimestampAligner.getRtcTimeNanos()
        val latencyNanos = rtcTimeNanos - frame!!.timestampNs
        val owner = this.third as X_2
        s8.C_2.w(
            owner.b, null, 0, N5.I_2(
                owner,
                latencyNanos,
                this.fourth as SurfaceTextureHelper?, null
            ), 3
        )
    }

    /**
     * Has no time argument. It caches its vector in fourth, created from initialVelocity, and
     * fills it from f of each component.
     */
    override fun p(
        initialValue: z.q_2,
        targetValue: z.q_2,
        initialVelocity: z.q_2
    ): z.q_2 {
        if ((this.fourth as z.q_2?) == null) {
            this.fourth = initialVelocity.c()
        }
        val size = (this.fourth as z.q_2).b()
        for (i in 0 until size) {
            (this.fourth as z.q_2).e(
                i,
                (this.first as z.r_2).get(i).f(
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return (this.fourth as z.q_2)
    }

    /**
     * Memory is updated first, so the appId written from state equals the argument.
     */
    fun saveAppInfo(appId: String?, appToken: String?, regResource: String?) {
        val state = this.second as MiPushRegistration
        state.appId = appId
        state.appToken = appToken
        state.regResource = regResource
        getPreferences(state.context).edit().putString("appId", state.appId)
            .putString("appToken", appToken)
            .putString("regResource", regResource).commit()
    }

    /**
     * Updates memory before the file, the reverse of setVersionName.
     */
    fun setPaused(paused: Boolean) {
        (this.second as MiPushRegistration).paused = paused
        getPreferences(
            this.first as Context
        ).edit().putBoolean("paused", paused).commit()
    }

    /**
     * Looks up the app's own version name with w2_2.k, once for memory and once for the file. The
     * region is only written to the file.
     */
    fun saveRegistration(regId: String?, regSecret: String?, region: String?) {
        val state = this.second as MiPushRegistration
        state.regId = regId
        state.regSecret = regSecret
        val context = state.context
        state.versionName = w2_2.k(context, context.packageName)
        state.valid = true
        getPreferences(state.context).edit().putString("regId", regId)
            .putString("regSec", regSecret)
            .putString("vName", w2_2.k(state.context, state.context.packageName))
            .putBoolean("valid", true)
            .putString("appRegion", region).commit()
    }

    /**
     * Logs through Q5.c_2.d and returns false when the record's isInitialized() fails.
     */
    fun checkInitialized(): Boolean {
        if (!(this.second as MiPushRegistration).isInitialized()) {
            Q5.c_2.d("Don't send message before initialization succeeded!")
            return false
        }
        return true
    }

    /**
     * All four values must be non-empty, with null counting as empty. valid, paused and envType
     * play no part. For example, appId and appToken set but regId null gives false.
     */
    fun isRegistered(): Boolean {
        return !TextUtils.isEmpty((this.second as MiPushRegistration).appId)
                && !TextUtils.isEmpty((this.second as MiPushRegistration).appToken)
                && !TextUtils.isEmpty((this.second as MiPushRegistration).regId)
                && !TextUtils.isEmpty((this.second as MiPushRegistration).regSecret)
    }

    /**
     * A null or empty list in third takes the N_2.c(store, false) branch. Otherwise store.d() runs
     * L1.m_2 through b. Either result is then passed to the store's g.v. initializeOnce calls this
     * under its lock.
     */
    suspend fun initialize() {
        val names = this.third as List<*>?
        val store = this.fourth as N_2
        val result: L1.c_2
        if (names == null || names.isEmpty()) {
            result = N_2.c(store, false) as L1.c_2
        } else {
            val runner = store.d()
            result = runner.b(L1.m_2(store, this, null)) as L1.c_2
        }
        (this.fourth as N_2).g.v(result)
    }

    override fun x(
        b_: N7.b_2?,
        f_: N7.f_2?
    ): G7.p_2? {
        return (this.first as G7.p_2).x(
            b_,
            f_
        )
    }

    /**
     * Locks on the list itself, so calls on the same list run one at a time. An absent name leaves
     * the file alone. remove drops only the first match, and the whole remaining list is rewritten
     * through V5.X_2.g.
     */
    fun enablePushForPkg(pkgName: String?) {
        synchronized(this.third as ArrayList<*>) {
            val list = this.third as ArrayList<String?>
            if (list.contains(pkgName)) {
                list.remove(pkgName)
                val disablePushString = V5.X_2.g(list)
                val context = this.first as Context
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                    .putString("disable_push_pkg_names", disablePushString)
                    .commit()
            }
        }
    }

    override fun y0(
        f_: N7.f_2?,
        b_: N7.b_2?,
        f_2: N7.f_2?
    ) {
        (first as G7.p_2).y0(f_, b_, f_2)
    }

    /**
     * Same as enablePushForPkg, but for the cache list and its "disable_push_pkg_names_cache" key.
     */
    fun enablePushForPkgCache(pkgName: String?) {
        synchronized(this.fourth as ArrayList<*>) {
            val list = this.fourth as ArrayList<String?>
            if (list.contains(pkgName)) {
                list.remove(pkgName)
                val disablePushString = V5.X_2.g(list)
                val context = this.first as Context
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                    .putString("disable_push_pkg_names_cache", disablePushString)
                    .commit()
            }
        }
    }

    /**
     * Invokes the Method in fourth on the object in third, passing the context. Returns null if
     * either is missing, if the call returns null, or if it throws. A non-String result also lands
     * in the catch, since the cast happens inside try.
     */
    override fun a(): String? {
        val context = this.first as Context
        val method = fourth as Method?
        val target = third
        if (target != null && method != null) {
            try {
                val result = method.invoke(target, context)
                if (result != null) {
                    return result as String
                }
            } catch (e: Exception) {
                Q5.c_2.f("miui invoke error", e)
            }
        }
        return null
    }

    /**
     * Returns the longest duration across components, so durations of 300 and 500 give 500, and
     * zero components give 0. Unlike h, the count comes from initialValue.
     */
    override fun a(
        initialValue: z.q_2,
        targetValue: z.q_2,
        initialVelocity: z.q_2
    ): Long {
        var duration = 0L
        for (i in 0 until initialValue.b()) {
            duration = Math.max(
                duration,
                (this.first as z.r_2).get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
            )
        }
        return duration
    }

}
