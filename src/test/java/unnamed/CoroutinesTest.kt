/*
 * Exercises the pieces under the app's flows and coroutines on Robolectric: collector slots of a
 * shared buffer, continuation frames that re-enter the function that owns them, a combine step,
 * small value types, a serializer, a byte-keyed object factory, and the blocks of SuspendTask.
 * Continuation frames are driven directly through resumeWith, and a Recorder at the end of the
 * chain catches the final result. Every SuspendTask case goes through run, which builds a task
 * with one kind byte and invokes it once with a fresh Recorder. A case therefore sees only the
 * returned value and the side effects on the objects it passed in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {

    /** The outermost continuation: keeps what it was resumed with. */
    private class Recorder : Completion {
        /**
         * Stays null until the chain completes, so the outcome!! reads in the tests also assert
         * that completion actually happened.
         */
        var outcome: Result<Any?>? = null
        /**
         * An empty context means no dispatcher or job takes part when a frame finishes into this
         * recorder.
         */
        override val context: CoroutineContext get() = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            outcome = result
        }
    }

    @Test
    fun pendingSegmentAllocatesFromTheReplayPointAndRefusesASlotInUse() {
        // Replay point 5, slowest collector 8, end 10: a new slot must take index 5, and because 5
        // is below 8 the minimum drops to 5.
        val buffer = SharedBuffer().apply { replayIndex = 5; minCollectorIndex = 8; bufferEnd = 10 }
        val first = PendingSegment()
        assertTrue(first.allocate(buffer))
        assertEquals(5L, first.index)
        assertEquals(5L, buffer.minCollectorIndex)
        // The slot already holds index 5, so a second allocate on it is refused and leaves the
        // buffer as it was.
        assertFalse(first.allocate(buffer))
        // A later replay point never raises the minimum.
        buffer.replayIndex = 9
        val second = PendingSegment()
        assertTrue(second.allocate(buffer))
        assertEquals(9L, second.index)
        // The new slot sits at 9, which is above 5, so the minimum keeps the value the first slot
        // gave it.
        assertEquals(5L, buffer.minCollectorIndex)
    }

    @Test
    fun pendingSegmentFreeResumesEmittersOnlyWhenTheSlowestCollectorLeaves() {
        val buffer = SharedBuffer().apply { minCollectorIndex = 5; bufferEnd = 10 }
        val slow = PendingSegment().apply { index = 5 }
        val fast = PendingSegment().apply { index = 7 }
        buffer.slots += listOf(slow, fast)
        val emitter = Recorder()
        buffer.waitingEmitters += emitter
        // Freeing the collector at 7 leaves the one at 5 as the minimum, so no emitter gets room
        // and the returned array is empty.
        assertEquals(0, fast.free(buffer).size)
        assertEquals(-1L, fast.index)
        // The slowest leaves: the minimum moves up to the next collector, and the emitter waiting
        // for room is handed back.
        fast.index = 7
        // Freeing the slot at the minimum frees room, so the waiting emitter is removed from the
        // buffer and returned to be resumed.
        assertArrayEquals(arrayOf<Any>(emitter), slow.free(buffer))
        assertEquals(-1L, slow.index)
        assertNull(slow.continuation)
        assertEquals(7L, buffer.minCollectorIndex)
        assertTrue(buffer.waitingEmitters.isEmpty())
    }

    @Test
    fun continuationWrapperResumesItsSourceWithTheSignBitSet() {
        val labels = mutableListOf<Int>()
        // The source reads the frame's label and stored result on re-entry, and its return value
        // becomes the frame's completion.
        val source = SuspendSource { _, frame ->
            frame as ContinuationWrapper
            labels += frame.label
            "got ${frame.result}"
        }
        val done = Recorder()
        val wrapper = ContinuationWrapper(source, done).apply { label = 3 }
        wrapper.resumeWith(Result.success("value"))
        // Resuming stores the value in result and sets the top bit on label 3, giving
        // Int.MIN_VALUE or 3, before calling the source again.
        assertEquals(listOf(Int.MIN_VALUE or 3), labels)
        assertEquals("got value", done.outcome!!.getOrNull())
    }

    @Test
    fun resumableStateReentersProcessAndHandsTheResultUpTheChain() {
        val calls = mutableListOf<Any?>()
        // Records the flag, argument and label that process is re-entered with, then returns a
        // value built from the stored result.
        val owner = WorkSource { flag, argument, frame ->
            frame as ResumableState
            calls.addAll(listOf(flag, argument, frame.label))
            "processed ${frame.result}"
        }
        val done = Recorder()
        // The outer frame is itself resumed with what process returns.
        val outer = ContinuationWrapper({ _, frame -> (frame as ContinuationWrapper).result }, done)
        ResumableState(owner, outer).resumeWith(Result.success("x"))
        // The frame starts at label 0, so re-entry arrives with only the sign bit set, a false
        // flag and a null argument.
        assertEquals(listOf(false, null, Int.MIN_VALUE), calls)
        assertEquals("processed x", done.outcome!!.getOrNull())
    }

    @Test
    fun suspendFrameResumesCombineAfterTheSinkSuspended() {
        var sinkFrame: Completion? = null
        // Keeps the frame it was handed and reports suspension, so the combine step has to wait
        // for that frame to be resumed.
        val sink = ValueSink { value, frame ->
            assertArrayEquals(arrayOf<Any?>(1, "b"), value as Array<*>)
            sinkFrame = frame
            COROUTINE_SUSPENDED
        }
        val done = Recorder()
        // The slot values are passed to the sink as one array in slot order, and the suspension
        // marker is passed straight back up to the caller.
        assertSame(COROUTINE_SUSPENDED, CombineOps.combineInternal(sink, arrayOf(SlotEntry(1), SlotEntry("b")), done))
        val frame = sinkFrame as SuspendFrame
        assertSame(sink, frame.owner)
        // Resuming the saved frame finishes the combine step with Unit, and state 1 shows the
        // frame has moved past its single suspension point.
        frame.resumeWith(Result.success(Unit))
        assertEquals(Unit, done.outcome!!.getOrNull())
        assertEquals(1, frame.state)

        // A failure handed to the suspended frame reaches the outer continuation.
        val failed = Recorder()
        CombineOps.combineInternal(sink, arrayOf(SlotEntry(1), SlotEntry("b")), failed)
        val error = IllegalStateException("sink failed")
        sinkFrame!!.resumeWith(Result.failure(error))
        assertSame(error, failed.outcome!!.exceptionOrNull())
    }

    @Test
    fun nonDisposableHandleIgnoresCancellationAndHasNoParent() {
        // Disposing has no effect and cancellation of a child is declined by returning false, so
        // the shared instance can be handed out anywhere.
        NonDisposableHandle.INSTANCE.dispose()
        assertFalse(NonDisposableHandle.INSTANCE.childCancelled(RuntimeException()))
        assertNull(NonDisposableHandle.INSTANCE.parent)
    }

    @Test
    fun randomDelayPolicyStaysWithinASecond() {
        val policy = RandomDelayPolicy()
        // Many draws make it likely that any value outside 0 to 999 would show up for either
        // method.
        repeat(2000) {
            assertTrue(policy.randomDelay() in 0L..999L)
            assertTrue(policy.randomOffset() in 0L..999L)
        }
    }

    @Test
    fun doubleSerializerWritesAnyNumberAsADouble() {
        // An Int 3 is widened before writing, so it appears as 3.0; 2.5f is exact as a double and
        // stays 2.5.
        assertEquals("3.0", Json.encodeToString(DoubleSerializer.INSTANCE, 3))
        assertEquals("2.5", Json.encodeToString(DoubleSerializer.INSTANCE, 2.5f))
        assertEquals(0.25, Json.decodeFromString(DoubleSerializer.INSTANCE, "0.25"))
        val descriptor = DoubleSerializer.INSTANCE.descriptor
        // The descriptor uses the standard Double name and kind, so the encoded form matches a
        // plain Double field.
        assertEquals("kotlin.Double", descriptor.serialName)
        assertSame(PrimitiveKind.DOUBLE, descriptor.kind)
    }

    @Test
    fun browsersStateComparesBothFields() {
        // Equality and hashing cover both the browser list and the flag, so a change in either one
        // gives an unequal state.
        val chrome = BrowserList(listOf("com.android.chrome"))
        val state = BrowsersState(chrome, true)
        assertEquals(state, BrowsersState(BrowserList(listOf("com.android.chrome")), true))
        assertEquals(state.hashCode(), BrowsersState(BrowserList(listOf("com.android.chrome")), true).hashCode())
        assertNotEquals(state, BrowsersState(chrome, false))
        assertNotEquals(state, BrowsersState(BrowserList(listOf("org.mozilla.firefox")), true))
        // A null list is comparable but cannot be hashed.
        assertEquals(BrowsersState(null, false), BrowsersState(null, false))
        assertThrows(NullPointerException::class.java) { BrowsersState(null, false).hashCode() }
    }

    @Test
    fun parameterIsKnownByItsNameOnly() {
        // Equality and hash come from the name alone; the hash is exactly the name's String hash.
        assertEquals(Parameter("utm_source"), Parameter("utm_source"))
        assertEquals("utm_source".hashCode(), Parameter("utm_source").hashCode())
        assertNotEquals(Parameter("utm_source"), Parameter("fbclid"))
        assertEquals("Parameter(name=fbclid)", Parameter("fbclid").toString())
        // A null name fails with NullPointerException both when compared and when hashed.
        assertThrows(NullPointerException::class.java) { Parameter(null).equals(Parameter("a")) }
        assertThrows(NullPointerException::class.java) { Parameter(null).hashCode() }
    }

    @Test
    fun objectFactoryKindsBuildTheirValues() {
        // Each kind byte picks one branch of invoke; the same byte is passed twice when a case
        // checks for fresh or shared instances.
        fun value(kind: Int): Any? = ObjectFactory(kind.toByte()).invoke()

        // These kinds build nothing and return null.
        for (kind in listOf(3, 5, 10, 14, 21)) assertNull(value(kind))
        // Shared values: the same object on every call.
        assertSame(p90.a, value(1))
        assertSame(Dispatchers.IO, value(4))
        assertSame(eo2.a, value(6))
        assertSame(n90.a, value(7))
        assertSame(ya0.a, value(22))
        // Fresh values: a new object on every call.
        for (kind in listOf(0, 2, 8, 9, 11, 12, 13, 15, 16, 20, 23)) assertNotSame(value(kind), value(kind))
        assertTrue(value(0) is i72)
        // Each call builds its own AndroidPathMeasure around its own inner measure, so no inner
        // measure is shared between calls.
        assertNotSame((value(2) as AndroidPathMeasure).internalPathMeasure, (value(2) as AndroidPathMeasure).internalPathMeasure)
        assertTrue(value(8) is hp2)
        assertEquals(emptyMap<Any, Any>(), (value(9) as yr2).a)
        assertEquals(HashSet<Any>(), value(11))
        assertEquals(0, (value(12) as su2).a)
        assertEquals(1L, (value(13) as yx2).a)
        assertTrue(value(15) is ay2)
        // Kinds 16 to 19 each give a mutable state that starts out false.
        for (kind in 16..19) assertEquals(false, (value(kind) as MutableState<*>).value)
        assertTrue(value(20) is n13)
        val spec = value(23) as fi
        assertSame(e91.a, spec.a)
        assertEquals(0.toByte(), spec.kind)
    }

    // SuspendTask's blocks 2, 3, 5, 6, 8, 10, 12 and 13, each run as its caller runs it: invoke.

    private fun run(kind: Int, argument: Any?, second: Any?, first: Any? = null): Any? =
        SuspendTask(first, second, null, kind.toByte()).invoke(argument, Recorder())

    /**
     * A suspend lambda of one argument is, at run time, a function of that argument plus a
     * continuation, so the cast lets JobSlot keep it as a two-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    private fun work(block: suspend (Any?) -> Any?) = JobSlot(block as Function2<Any?, Any?, Any?>)

    @Test
    fun block2KeepsOneJobPerSlot() {
        val parent = Job()
        // The unconfined dispatcher starts each launched job at once on the calling thread, so the
        // slot is already filled when run returns.
        val scope = Scope(Dispatchers.Unconfined + parent)
        // The work never finishes by itself, so a job stays active until something cancels it.
        val slot = work { awaitCancellation() }
        assertEquals(true, run(2, scope, slot))
        val first = slot.current.get() as LaunchedJob
        assertTrue(first.isActive)
        // The next job cancels the one it replaces and takes the slot.
        assertEquals(true, run(2, scope, slot))
        // The job that was replaced has been cancelled, and the slot now holds a different, active
        // job.
        assertTrue(first.isCancelled)
        assertNotSame(first, slot.current.get())
        assertTrue((slot.current.get() as LaunchedJob).isActive)

        // A job whose work fills the slot first loses it, and the flag says so.
        lateinit var taken: JobSlot
        // lateinit lets the work refer to its own slot; it writes other into it before the task
        // can claim it, so the claim fails and run returns false.
        taken = work { taken.current.set("other"); awaitCancellation() }
        assertEquals(false, run(2, scope, taken))
        assertEquals("other", taken.current.get())
        // Cancelling the parent ends the jobs that are still waiting in awaitCancellation.
        parent.cancel()
    }

    @Test
    fun block3MatchesLevelMarkersUpToTheLevel() {
        val level = LevelMarker(3)
        // Against level 3, markers at levels 2 and 3 match, level 4 does not, and anything that is
        // not a LevelMarker gives false.
        assertEquals(true, run(3, LevelMarker(2), level))
        assertEquals(true, run(3, LevelMarker(3), level))
        assertEquals(false, run(3, LevelMarker(4), level))
        assertEquals(false, run(3, object : Marker {}, level))
    }

    @Test
    fun block5WatchesALiveLifecycleAndBlock10EndsItsScope() {
        // The tracker starts at INITIALIZED, a live stage, so the watcher gets registered as an
        // observer.
        val tracker = LifecycleTracker(LifecycleStage.INITIALIZED)
        val job = LaunchedJob(EmptyCoroutineContext)
        val watcher = LifecycleWatcher(tracker, job)
        run(5, Scope(job), watcher)
        assertEquals(listOf(watcher), tracker.observers)

        // Moving to DESTROYED reaches the watcher, which stops watching and cancels the job.
        val dispatcher = LifecycleDispatcher(tracker)
        // Block 10 takes the dispatcher as its first value and moves the tracker to the stage
        // passed as second.
        run(10, null, LifecycleStage.DESTROYED, dispatcher)
        assertEquals(LifecycleStage.DESTROYED, tracker.state)
        assertTrue(tracker.observers.isEmpty())
        assertTrue(job.isCancelled)

        // Below INITIALIZED nothing is watched and the scope's job is cancelled at once.
        val later = LaunchedJob(EmptyCoroutineContext)
        run(5, Scope(later), LifecycleWatcher(tracker, later))
        assertTrue(tracker.observers.isEmpty())
        assertTrue(later.isCancelled)
        // A scope without a job is left as it is.
        run(5, Scope(), LifecycleWatcher(tracker, EmptyCoroutineContext))
    }

    @Test
    fun block6ActsOnlyOnATripleWithText() {
        val options = mutableListOf<Any?>()
        val target = ActionTarget { options += it }
        // Only a triple whose text is not null reaches the target, which then receives
        // DefaultOption.INSTANCE once.
        run(6, null, target, ValueState(ValueTriple("1", "text", RequestSource.values()[0])))
        assertEquals(listOf<Any?>(DefaultOption.INSTANCE), options)
        run(6, null, target, ValueState(ValueTriple("2", null, RequestSource.values()[0])))
        run(6, null, target, ValueState(null))
        // A null text and a null state both leave the target alone, so the single option from the
        // first call is all there is.
        assertEquals(1, options.size)
    }

    @Test
    fun block8FinishesOnlyForAnEmptyList() {
        val parent = TreeNode(null, ItemList(listOf("child")))
        val node = TreeNode(parent, ItemList(emptyList<Any>()))
        // An empty list finishes with Unit; any element, even a null one, makes the block fail
        // with IllegalStateException.
        assertEquals(Unit, run(8, null, node, ArrayList<Any?>()))
        assertThrows(IllegalStateException::class.java) { run(8, null, node, arrayListOf<Any?>("x")) }
        assertThrows(IllegalStateException::class.java) { run(8, null, node, arrayListOf<Any?>(null)) }
        val childless = TreeNode(TreeNode(null, ItemList(emptyList<Any>())), null)
        // A node with no ItemList fails with NullPointerException instead when it is given a
        // non-empty list.
        assertThrows(NullPointerException::class.java) { run(8, null, childless, arrayListOf<Any?>(null)) }
    }

    @Test
    fun block12ReportsTheValueUntilSettled() {
        val seen = mutableListOf<Any?>()
        val callback = ValueCallback { seen += it }
        val status = ValueState(SettleStatus.Moving)
        val state = AnchoredState(AnchoredState.Model(status), ValueState("open"))
        // While the status is Moving, the current value open is reported to the callback.
        run(12, null, callback, state)
        status.value = SettleStatus.Settled
        // After settling, the block reports nothing more, so only the first value is seen.
        run(12, null, callback, state)
        assertEquals(listOf<Any?>("open"), seen)
    }

    @Test
    fun block13ReleasesARegisteredHandle() {
        var released = 0
        val registry = Registry()
        registry.handles["a"] = Handle { released++ }
        // A key that is registered releases its handle exactly once; an unknown key does nothing.
        run(13, null, RegistryKey("a"), registry)
        assertEquals(1, released)
        run(13, null, RegistryKey("b"), registry)
        assertEquals(1, released)
        // Releasing does not take the handle out of the registry.
        assertFalse(registry.handles.isEmpty())
    }
}
