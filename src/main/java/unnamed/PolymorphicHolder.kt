/*
 * Holds one untyped value next to a kind byte, and the constructors set both together; every other
 * method casts value to the type it expects, so calling a method meant for another kind throws
 * ClassCastException. The kinds include a list of path nodes, a Region, velocity trackers, a
 * pointer history map, spring specs, a subscription manager, a ConnectivityManager, a View and a
 * ProfileInstallReceiver. For DNS, resolveDns checks the query and then asks DnsResolver on API 29
 * and up, or otherwise sends raw UDP to the network's first DNS server, before copying the query's
 * transaction id into the answer. The only shared state is value, which runAndWatch may replace.
 */
package unnamed

import android.graphics.Region
import android.net.ConnectivityManager
import android.net.DnsResolver
import android.net.Network
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.profileinstaller.ProfileInstallReceiver

import io.github.zenterio.dpimech.engine.BypassVpnService

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

open class PolymorphicHolder : DnsQueryHandler , ValueSource , ValueStream , FusibleStream , ProfileDiagnostics , AnimationsByIndex , VectorizedSpec {
    @JvmField
    var value: Any?
    @JvmField
    val kind: Byte

    /**
     * Builds a default value from the kind: 3 gives a PlatformImpl whose argument depends on SDK
     * 28, 4 a LongKeyMap, 9 an empty Region, 23 AxisVelocityTrackers, and any other kind an
     * ArrayList with capacity 32 that the add* path methods append to.
     */
    constructor(kind: Byte) {
        this.kind = kind
        this.value = when(kind.toInt()) {
            3 -> {
                if (Build.VERSION.SDK_INT >= 28) PlatformImpl(18) else {
                    PlatformImpl(19)
                }
            }
            4 -> {
                LongKeyMap()
            }
            9 -> {
                Region()
            }
            23 -> {
                AxisVelocityTrackers()
            }
            else -> {
                ArrayList<Any?>(32)
            }
        }
    }

    /**
     * Keeps the given value under any kind, with no check that the two match.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 25 keeps only a weak reference, so the component can still be garbage collected.
     */
    constructor(geometricRadialShape: HostComponent) {
        kind = 25.toByte()
        value = WeakReference(geometricRadialShape)
    }

    constructor(internalPath: SourceShape) {
        kind = 14.toByte()
        value = ShapeBinding(ShapeDefaults.standard, internalPath)
    }
    /**
     * Kind 13: on API 30 and up the view is wrapped in a ViewHelper; below that it is wrapped in a
     * nested kind-12 holder whose value is the view itself, which requestFocusOnView and
     * hideSoftInput read.
     */
    constructor(view: View) {
        kind = 13.toByte()
        value = if (Build.VERSION.SDK_INT >= 30) {
            ViewHelper(view,12).apply {
                this.view = view
            }
        }else{
            PolymorphicHolder(view,12)
        }
    }
    /**
     * Kind 11 copies receivers into a new LongListBuffer; a null array gives an empty buffer.
     */
    constructor(receivers: LongArray?) {
        kind = 11.toByte()
        val list: LongListBuffer
        if(receivers != null) {
            // Copies the array so later writes to the caller's array do not reach the buffer.
            val elements = receivers.copyOf()
            list = LongListBuffer(elements.size)
            // Append all elements at the end of the freshly created list.
            val index = list.size
            if (index < 0) {
                ErrorHelpers.indexOutOfBounds("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val required = elements.size + index
                var content = list.content
                if (content.size < required) {
                    // Grows to the larger of the needed size and 1.5 times the capacity, e.g.
                    // capacity 4 with 10 needed gives 10, and with 5 needed gives 6.
                    content = content.copyOf(maxOf(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                // Moves the tail right only when inserting before the end; on a fresh list index
                // equals size, so this is skipped.
                if (index != currentSize) {
                    content.copyInto(content, elements.size + index, index, currentSize)
                }
                elements.copyInto(content, index, 0, elements.size)
                list.size += elements.size
            }
        }else {
            list = LongListBuffer()
        }
        value = list
    }
    /**
     * Kind 22: damping 1 with stiffness 1500 and no threshold reuses the shared
     * DefaultSpringSpecs.standard; a threshold gives one spec per channel (kind 19); otherwise one
     * spec is shared by all channels (kind 20). scale, shift, fold and combine delegate to the
     * adapter built here.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        kind = 22.toByte()
        val animations: AnimationsByIndex =
            if (visibilityThreshold == null && dampingRatio == 1.0f && stiffness == 1500.0f) {
                DefaultSpringSpecs.standard
            } else if (visibilityThreshold != null) {
                PolymorphicHolder(visibilityThreshold, dampingRatio, stiffness)
            } else {
                PolymorphicHolder(dampingRatio, stiffness)
            }
        value = VectorizedSpecAdapter(animations)
    }
    /**
     * Kind 19 builds one SpringFloatSpec per channel, using that channel's value as its third
     * argument; get(index) returns the matching entry.
     */
    constructor(channels: AnimVector, dampingRatio: Float, stiffness: Float) {
        kind = 19.toByte()
        val rows = channels.getSize()
        value = kotlin.Array(rows) { eb ->
            SpringFloatSpec(dampingRatio, stiffness, channels.get(eb))
        }
    }
    /**
     * Kind 20 holds a single spec that get returns for every index.
     */
    constructor(chanel: Float,speed: Float) {
        kind = 20.toByte()
        val channel = SpringFloatSpec(chanel,speed)
        value = channel
    }

    /**
     * Sets the kind from byte and leaves value null; bool is not read.
     */
    constructor(byte: Byte,bool: Boolean) {
        kind = byte
        value = null
    }
    /**
     * Kind 15 takes the ConnectivityManager from the service's application context; querySystemDns
     * relies on it.
     */
    constructor(service: BypassVpnService) {
        kind = 15.toByte()
        value =   service.applicationContext.getSystemService(ConnectivityManager::class.java)
    }

    /**
     * Kind 7 hands off to the held SharedValueStream. Other kinds run value as a suspend block,
     * with a SafeValueCollector tied to the current coroutine context, and release it in finally
     * even if the block throws or is cancelled.
     */
    override suspend fun runSuspended(collector: ValueCollector) {
        if(kind == 7.toByte()) {
            (value as SharedValueStream).runSuspended(collector)
            return
        }
        val pt = SafeValueCollector(collector, coroutineContext)
        try {
            (value as suspend (SafeValueCollector) -> Unit).invoke(pt)
        } finally {
            pt.release()
        }
    }
    override fun wrap(key: StreamContext, parentKey: Int, block: OverflowPolicy): ValueStream {
        return StreamFusion.fuse(this,key,parentKey,block)
    }
    /**
     * Kind 19 indexes the array, so an out-of-range index throws; kind 20 ignores index; any other
     * kind must hold a FloatSpec.
     */
    override fun get(index: Int): FloatSpec {
       when(kind) {
           19.toByte() -> {
               val list = value  as Array<SpringFloatSpec>
               val channnel = list[index]
               return channnel
           }
           20.toByte()-> {
               val channnel = value  as SpringFloatSpec
               return channnel
           }
           else -> {
              return value  as FloatSpec
           }
       }

    }
    override fun scale(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector {
        val spec = value as VectorizedSpecAdapter
        return spec.scale(pivot, init1, init2, init3)
    }
    override fun shift(pivot: Long, init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector {
        val spec = value as VectorizedSpecAdapter
        return spec.shift(pivot, init1, init2, init3)
    }
    override fun fold(init1: AnimVector, init2: AnimVector, init3: AnimVector): AnimVector {
        val spec = value as VectorizedSpecAdapter
        return spec.fold( init1, init2, init3)
    }
    override fun combine(init1: AnimVector, init2: AnimVector, init3: AnimVector): Long {
        val spec = value as VectorizedSpecAdapter
        return  spec.combine(init1, init2, init3)
    }
    /**
     * Returns the raw value; isEmpty below reports false for every kind.
     */
    override fun compute(): Any? = value
    override fun isEmpty(): Boolean {
        return false
    }
    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    /**
     * Unknown codes, including 9, log an empty name. Codes 6, 7 and 8 log at error level with the
     * throwable and all others at debug; the code is then stored on the receiver held in value.
     */
    override fun reportResult(resultCode: Int, throwable: Any?) {
        val resultCodeName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultCodeName)
        } else {
            Log.e("ProfileInstaller", resultCodeName, throwable as Throwable?)
        }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }
    /**
     * Both packed components must be strictly positive, and NaN also fails because the test is
     * negated; each axis tracker gets its own axis limit, and the two results are packed back
     * together.
     */
    fun getMaximumVelocity(maximumVelocity: Long): Long {

        val trackers = value as AxisVelocityTrackers
        if (!(VelocityValues.getX(maximumVelocity) > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
            Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximumVelocity))
        }
        return VelocityPacking.pack(
            trackers.xTracker.calculateVelocity(VelocityValues.getX(maximumVelocity)),
            trackers.yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity))
        )
    }
    /**
     * value maps pointer ids to the data of their last down event. Each new change is paired with
     * that earlier state, and a pointer seen for the first time reports its own uptime and
     * position as previous with previousDown false.
     */
    fun remapPath(path: InputEventBundle, matrix: PositionCalculator): InputEventBundle {
        val pathSegments = value  as LongKeyMap

        val changes = path.payload as ArrayList<*>
        val remapped = LongKeyMap(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val data = changes[i] as PointerEventData
            val id = data.id
            val previous = pathSegments.get(id) as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored position is in screen space, so it is turned back into local
                // coordinates through matrix.
                previousPosition = matrix.screenToLocal(previous.positionOnScreen)
            }
            remapped.put(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown,
                    data.type, data.issuesEnterExit, data.historical, data.scrollDelta,
                    data.originalPosition, data.classification
                )
            )
            val down = data.down
            // Remember pointers that are still down for the next event.
            if (down) {
                pathSegments.put(id, PreviousPointerData(data.uptime, data.positionOnScreen, down))
            } else {
                pathSegments.remove(id)
            }
        }
        return InputEventBundle(remapped, path, 15, false)
    }
    fun setBounds(locus: IntBounds) {
        val region = value as Region

        region.set(locus.left, locus.top, locus.right, locus.bottom)
    }
    /**
     * Fails when the manager has been disposed (null). A single-channel manager asked to run for
     * another channel is first promoted to a MultiChannelManager. The block then runs inside a
     * nested snapshot whose read observer comes from the manager.
     */
    fun runAndWatch(target: WatchChannel, state: WatchedBlock): Any? {
        if ((value as SubscriptionManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val currentManager = value as SubscriptionManager?
        if(currentManager is SingleChannelManager) {
            val mig = currentManager
            val currentChannel = mig.channel
            if(currentChannel != null && !currentChannel.equals(target)) {
                val promotee = MultiChannelManager()
                val oldTarget = mig.channel
                if (oldTarget == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val oldBitset = mig.subscribers
                val promotedSubscribables = promotee.subscriptions
                if (oldBitset == null) {
                    promotedSubscribables.add(ChannelSubscription(mig.singleSubscriber, oldTarget))
                } else {
                    // Copies every subscriber into the new manager, each paired with the old
                    // channel, by scanning the old set's metadata groups of 8 slots.
                    val oldElements = oldBitset.elements
                    val oldMetadata = oldBitset.metadata
                    val oldCapacityTail = oldMetadata.size  - 2
                    var startIndex = 0
                    if (oldCapacityTail >= 0) {
                        // Walk every metadata group and collect the occupied slots.
                        while (true) {
                            var currentMetadata = oldMetadata[startIndex]
                            // Skips a group when the mask test finds no occupied slot in it.
                            if (((currentMetadata.inv() shl 7) and currentMetadata and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Gives 8 for groups before the last and 7 for the last one: when
                                // startIndex equals oldCapacityTail, inv of 0 is -1, and -1 ushr
                                // 31 is 1.
                                val slotsInGroup = 8 - ((startIndex - oldCapacityTail).inv() ushr 31)
                                var i = 0
                                while (i < slotsInGroup) {
                                    // A low byte under 128 marks an occupied slot.
                                    if ((currentMetadata and 0xFFL) < 128L) {
                                        // The slot index is the group times 8 plus the position,
                                        // e.g. group 2, slot 3 gives 19.
                                        val subscribableIndex = (startIndex shl 3) + i
                                        val presenter = oldElements[subscribableIndex]
                                        promotedSubscribables.add(ChannelSubscription(presenter, oldTarget))
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    currentMetadata = currentMetadata shr 8
                                    ++i
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (startIndex == oldCapacityTail) {
                                break
                            }

                            ++startIndex
                        }
                    }

                }
                // The new manager is flushed and the old one released before value is replaced, so
                // later calls go through the multi-channel manager.
                promotee.flush()
                mig.release()
                this.value = promotee

            }
        }
        val currentMigration = value as SubscriptionManager
        val previousMapping = currentMigration.readObserver(target)
        val currentMapping = SnapshotAccess.currentSnapshot().takeNested(previousMapping)
        currentMigration.prepare(target)
        val result = try {
            // enter returns the snapshot that was current before, and the inner finally restores
            // it even if execute throws; the outer finally disposes the nested snapshot.
            val tryFinished = currentMapping.enter()
            try {
                state.execute()
            } finally {
                StateSnapshot.restore(tryFinished)
            }
        } finally {
            currentMapping.dispose()
        }
        // Flush runs only after the block returns normally; an exception skips it.
        currentMigration.flush()
        return result
    }
    @Throws(IOException::class)
    fun querySystemDns(network: Network,query: ByteArray): ByteArray? {
        val cm = value as ConnectivityManager
        val lp  = cm.getLinkProperties(network)?: return null
        val servers = lp.dnsServers ?: return null

        val dest = servers.firstOrNull()
            ?: return  null
        return DatagramSocket().use { sock: DatagramSocket ->
            network.bindSocket(sock); sock.soTimeout = 4000
            sock.send(DatagramPacket(query, query.size, dest, 53))
            val bs = ByteArray(4096); val pkt = DatagramPacket(bs, bs.size)
            // The answer is cut to the received length; anything longer than 4096 bytes does not
            // fit the buffer. use closes the socket on every path.
            sock.receive(pkt); bs.copyOf(pkt.length)
        }
    }

    companion object {
        @JvmStatic
        @Throws(InterruptedException::class)
        fun queryDnsResolver(network: Network, query: ByteArray): ByteArray? {
            val reference = AtomicReference<Any?>()
            val latch = CountDownLatch(1)
            val signal = CancellationSignal()
            DnsResolverCompat.rawQuery(
                DnsResolver.getInstance(), network, query, TaskExecutor(1), signal,
                RawAnswerCallback(reference, latch)
            )
            if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                signal.cancel()
            }
            return reference.get() as ByteArray?
        }
    }

    /**
     * Accepts only queries of at least 17 bytes (a 12-byte header plus the smallest question) with
     * the QR bit in byte 2 clear and at least one question; anything else, or having no current
     * network, gives null.
     */
    override fun resolveDns(query: ByteArray): ByteArray? {
        var response: ByteArray? = null
        if (query.size >= 17 && (query[2].toInt() and 0x80) == 0 && DnsPacketUtils.questionCount(query) > 0) {
            val network = NetworkMonitor.network ?: return null
            // Errors from either path are logged and handled as having no answer.
            val outcome = runCatching {
                if (Build.VERSION.SDK_INT >= 29) queryDnsResolver(network, query) else querySystemDns(network, query)
            }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                Log2.instance.log("system DNS: $error")
            }
            // Answers shorter than the 12-byte DNS header are dropped.
            val system = outcome.getOrNull()?.takeIf { it.size >= 12 }
            if (system != null) {
                // Give the response the transaction id of the query.
                val id = if (query.size < 2) 0 else ((query[0].toInt() and 0xff) shl 8) or (query[1].toInt() and 0xff)
                val copy = system.copyOf()
                if (copy.size >= 2) {
                    copy[0] = (id ushr 8).toByte()
                    copy[1] = id.toByte()
                }
                response = copy
            }
        }
        return response
    }
    /**
     * The add* methods append nodes, in call order, to the list made by the default constructor;
     * any other kind of value fails the cast.
     */
    fun addCurveSegment(x1: Float, y1: Float, x2: Float, y2: Float) {
        val path = value  as ArrayList<Any?>
        path.add(CurveSegmentNode(x1, y1, x2, y2))
    }
    fun addLineTo(given: Float, desired: Float) {
        val path = value  as ArrayList<Any?>
        path.add(LineToNode(given, desired))
    }
    fun addVerticalLine(y: Float) {
        val path = value  as ArrayList<Any?>
        path.add(VerticalLineNode(y))
    }
    fun addHorizontalLine(given: Float) {
        val path = value  as ArrayList<Any?>
        path.add(HorizontalLineNode(given))
    }
    fun addQuadCurve(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val path = value  as ArrayList<Any?>
        path.add(QuadCurveNode(x1, y1, x2, y2, x3, y3))
    }
    fun addQuadTo(given: Float, desired: Float) {
        val path = value  as ArrayList<Any?>
        path.add(QuadToNode(given, desired))
    }
    fun addArcSegment(x: Float, y: Float, radiusX: Float, radiusY: Float, largeArc: Boolean) {
        val path = value  as ArrayList<Any?>
        // The arc is appended with rotation 0 and false for its first flag.
        path.add(ArcSegmentNode(x, y, 0f,false, largeArc, radiusX, radiusY))
    }
    fun addCubicCurve(
        borrowerInitBlock: Float,
        println: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        val path = value  as ArrayList<Any?>
        path.add(CubicCurveNode(borrowerInitBlock,println, x2, y2, x3, y3))
    }
    fun addRelativeLine(x: Float, y: Float) {
        val path = value  as ArrayList<Any?>
        path.add(RelativeLineNode(x, y))
    }
    fun addArcTo(radius: Float) {
        val path = value  as ArrayList<Any?>
        path.add(ArcToNode(radius))
    }
    fun addRelativeMove(scale: Float) {
        val path = value  as ArrayList<Any?>
        path.add(RelativeMoveNode(scale))
    }
    fun addRectangle(x: Float, y: Float, width: Float, height: Float) {
        val path = value  as ArrayList<Any?>
        path.add(RectangleNode(x, y, width, height))
    }
    fun addClosePath() {
        val path = value  as ArrayList<Any?>
        path.add(ClosePathNode.instance)
    }
    /**
     * A view that is not in edit mode and not a text editor uses whatever already has focus in its
     * root; otherwise the view requests focus itself. If nothing has focus, the content view is
     * used, and the runnable is posted only when the target has window focus.
     */
    open fun requestFocusOnView() {
        var focusTarget: View? = null
        val view = value as View? ?: return
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusTarget = view.rootView.findFocus()
        } else {
            // Use this view when in Edit Mode or is editable.
            view.requestFocus()
            focusTarget = view
        }
        if (focusTarget == null) {
            // If nothing in the tree has focus, fall back to the content view.
            focusTarget = view.rootView.findViewById(android.R.id.content)
        }
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(
                ViewRunnable(focusTarget,10)
            )
        }
    }
    open fun hideSoftInput() {
        val view = value as View? ?: return
        // "input_method" is the InputMethodManager service name; flags 0 hides the keyboard
        // without conditions.
        val imm = view.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
