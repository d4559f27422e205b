/*
 * Covers layout and animation helpers that run on the plain JVM: shifting a measured lazy layout
 * by a small scroll delta, how its size is packed, intrinsic sizes measured through a tagged
 * adapter, swapping the item animator on a node, a delayed animation spec, auto-scrolling to a
 * moving target, a decay fling, and snapshot entries that retain their parent. items builds four
 * items at fixed offsets, and layout wraps them in a 0..100 viewport, so the limits on a shift can
 * be worked out by hand. The scroll cases run on frameClock, which advances 16 ms per frame
 * without waiting.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LayoutAnimationTest {

    /**
     * Only the size counts for these cases; alignment lines, placement and the content callbacks
     * are empty.
     */
    private fun outcome(width: Int, height: Int) = object : MeasureOutcome {
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getAlignmentLines(): MutableMap<Any?, Any?> = mutableMapOf()
        override fun placeAll() {}
        override fun getContent(): BinaryFunction? = null
        override fun getOnMeasure(): UnaryFunction? = null
        override fun getOnPlace(): UnaryFunction? = null
    }

    // Items at -20 (size 50), 30 (two placeables), 60 (not scrollable) and 80, in a viewport 0..100:
    // 20 of room at each end for a positive shift, 30 for a negative one.
    private fun items(animator: ItemAnimator = ItemAnimator(), firstFixed: Boolean = false, lastFixed: Boolean = false) = listOf(
        MeasuredItem("a", listOf(1), intArrayOf(0, -20), -20, 50, firstFixed, animator),
        MeasuredItem("b", listOf(1, 2), intArrayOf(0, 30, 7, 35), 30, 50, false, animator),
        MeasuredItem("n", listOf(1), intArrayOf(0, 60), 60, 10, true, animator),
        MeasuredItem("c", listOf(1), intArrayOf(0, 80), 80, 50, lastFixed, animator),
    )

    /**
     * Besides the items, only the anchor, scroll offset, orientation and emptiness flag vary; the
     * measured size is always 3 by 2.
     */
    private fun layout(items: List<MeasuredItem>, offset: Int = 20, vertical: Boolean = true, isEmpty: Boolean = false, anchor: MeasuredItem? = items.firstOrNull()) =
        ShiftableLayout(anchor, offset, vertical, 1f, outcome(3, 2), 0f, isEmpty, null, null, 0L, 0, items, 0, 100, 0, LayoutOrientation.Vertical, 0, 0)

    @Test
    fun shiftMovesPlacedItemsAndTheirAnimations() {
        val animator = ItemAnimator()
        // y of -1 in the low half: adding 5 wraps to 4 without touching x in the high half
        val animation = ItemAnimation((5L shl 32) or 0xFFFFFFFFL)
        animator.animations["b"] = arrayOf(animation)
        val items = items(animator)
        val original = layout(items)

        // A shift of 5 moves every scrollable item and its main-axis placeable offsets (the odd
        // entries) by 5, while the fixed item n stays at 60.
        val shifted = original.shift(5, true)!!

        assertEquals(listOf(-15, 35, 60, 85), items.map { it.offset })
        assertEquals(listOf(0, -15), items[0].placeableOffsets.toList())
        assertEquals(listOf(0, 35, 7, 40), items[1].placeableOffsets.toList())
        assertEquals(listOf(0, 60), items[2].placeableOffsets.toList())
        assertEquals((5L shl 32) or 4L, animation.rawOffset)
        // The anchor's scroll offset drops by the delta: 20 - 5 is 15.
        assertEquals(15, shifted.initialScrollOffset)
        assertSame(items, shifted.measuredItems)
        // The shifted layout shares the item list and measure result with the original instead of
        // copying them.
        assertSame(original.measureResult, shifted.measureResult)

        // With false, the items move back by 5 but the animation keeps the value the first shift
        // gave it.
        original.shift(-5, false)!!
        assertEquals((5L shl 32) or 4L, animation.rawOffset)
        assertEquals(listOf(-20, 30, 60, 80), items.map { it.offset })
        // only a horizontal layout shifted by zero or less gives false
        assertFalse(layout(items(), vertical = false).shift(-5, false)!!.isVertical)
        assertTrue(layout(items(), vertical = false).shift(5, false)!!.isVertical)
    }

    @Test
    fun shiftRefusesWithoutTouchingTheItems() {
        // Each case pairs a layout with a delta that must be refused: the layout is empty, there
        // is no anchor, or the move goes past a limit.
        val cases = listOf<Pair<(List<MeasuredItem>) -> ShiftableLayout, Int>>(
            { it: List<MeasuredItem> -> layout(it, isEmpty = true) } to 5,
            { _: List<MeasuredItem> -> layout(emptyList(), anchor = null) } to 5,
            { it: List<MeasuredItem> -> layout(it, anchor = null) } to 5,
            // the new offset would leave the anchor item, at either end
            { it: List<MeasuredItem> -> layout(it, offset = 3) } to 4,
            { it: List<MeasuredItem> -> layout(it, offset = 47) } to -4,
            // no more than the room at the edges
            { it: List<MeasuredItem> -> layout(it, offset = 30) } to 20,
            { it: List<MeasuredItem> -> layout(it, offset = 10) } to -30,
        )
        for ((make, delta) in cases) {
            val items = items()
            assertNull(make(items).shift(delta, true))
            // A refused shift must leave every item where it was.
            assertEquals(listOf(-20, 30, 60, 80), items.map { it.offset })
        }
        for (fixed in listOf(items(firstFixed = true), items(lastFixed = true))) {
            // A fixed item at either end blocks any shift, and the placeables of b keep their
            // offsets.
            assertNull(layout(fixed).shift(5, true))
            assertEquals(listOf(0, 30, 7, 35), fixed[1].placeableOffsets.toList())
        }
        // From offset 30, a delta of 19 stays inside the 20 of room, so the shift goes through.
        assertNotEquals(null, layout(items(), offset = 30).shift(19, true))
    }

    @Test
    fun packedSizeHoldsHeightHighAndWidthLow() {
        val negativeWidth = ShiftableLayout(null, 0, true, 1f, outcome(-1, 2), 0f, false, null, null, 0L, 0, emptyList<Any>(), 0, 0, 0, null, 0, 0)
        // The width sits in the low 32 bits without sign extension, so -1 becomes 0xFFFFFFFF and
        // the height 2 is left intact in the high half.
        assertEquals((2L shl 32) or 0xFFFFFFFFL, negativeWidth.packedSize)
    }

    @Test
    fun intrinsicSizesMeasureOnceThroughATaggedAdapter() {
        val seen = mutableListOf<Triple<MeasureContext, IntrinsicAdapter, Constraints>>()
        // Records each adapter and its constraints, and always measures as 11 wide and 22 high.
        val policy = object : IntrinsicMeasurePolicy {
            override fun measure(context: MeasureContext, measurable: MeasureTarget, constraints: Long): MeasureOutcome {
                seen += Triple(context, measurable as IntrinsicAdapter, Constraints(constraints))
                return outcome(11, 22)
            }
        }
        val scope = object : IntrinsicContext {
            override fun getLayoutDirection() = LayoutDir.Rtl
        }
        val child = object : MeasureTarget {}

        // Each query measures once through an adapter tagged with its bound and dimension, then
        // returns that side: 22 for height queries, 11 for width ones.
        assertEquals(22, policy.minIntrinsicHeight(scope, child, 40))
        assertEquals(11, policy.minIntrinsicWidth(scope, child, 40))
        assertEquals(11, policy.maxIntrinsicWidth(scope, child, 40))
        assertEquals(22, policy.maxIntrinsicHeight(scope, child, 40))

        val expected = listOf(
            IntrinsicBound.Min to IntrinsicDimension.Height,
            IntrinsicBound.Min to IntrinsicDimension.Width,
            IntrinsicBound.Max to IntrinsicDimension.Width,
            IntrinsicBound.Max to IntrinsicDimension.Height,
        )
        assertEquals(expected, seen.map { it.second.bound to it.second.dimension })
        for ((context, adapter, constraints) in seen) {
            assertEquals(LayoutDir.Rtl, context.layoutDirection)
            assertSame(child, adapter.measurable)
            // Minimums are always 0; the extent 40 bounds only the axis opposite the dimension
            // asked for.
            assertEquals(0, constraints.minWidth)
            assertEquals(0, constraints.minHeight)
            // a height query bounds the width by the extent, a width query the height
            if (adapter.dimension == IntrinsicDimension.Height) {
                assertEquals(40, constraints.maxWidth)
                assertFalse(constraints.hasBoundedHeight)
            } else {
                assertEquals(40, constraints.maxHeight)
                assertFalse(constraints.hasBoundedWidth)
            }
        }
    }

    @Test
    fun updateNodeSwapsAnUnequalAnimatorOnlyWhileAttached() {
        val first = ItemAnimator()
        // A new node starts with the animator given to its element.
        val node = DisappearingItemsElement(first).createNode() as DisappearingItemsNode
        assertSame(first, node.animator)

        first.animations["a"] = arrayOf(ItemAnimation(0L))
        first.trackedState = "keys"
        first.trackedIndex = 3
        val second = ItemAnimator()
        DisappearingItemsElement(first).updateNode(node)
        DisappearingItemsElement(second).updateNode(node)
        // While the node is detached, an update changes neither the animator nor the old
        // animator's state.
        assertSame(first, node.animator)
        assertEquals(3, first.trackedIndex)

        node.attached = true
        DisappearingItemsElement(first).updateNode(node)
        // Updating with the same animator keeps its animations.
        assertEquals(1, first.animations.size)
        DisappearingItemsElement(second).updateNode(node)
        // An unequal animator takes over the node, and the old one is cleared: no animations, no
        // tracked state, tracked index -1.
        assertSame(second, node.animator)
        assertSame(node, second.owner)
        assertTrue(first.animations.isEmpty())
        assertNull(first.trackedState)
        assertEquals(-1, first.trackedIndex)
    }

    @Test
    fun delayedSpecShiftsTheWrappedSpecByItsOffset() {
        val seen = mutableListOf<Long>()
        val result = AnimationVector1D(0f)
        val wrapped = object : VectorizedAnimationSpec<AnimationVector> {
            override val isInfinite = true
            override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = result.also { seen += playTimeNanos }
            override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = result.also { seen += playTimeNanos }
            override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) = 300L
        }
        val spec = DelayedAnimationSpec(wrapped, 100L)
        val initial = AnimationVector1D(0f)
        val target = AnimationVector1D(0f)
        val velocity = AnimationVector1D(0f)

        // Before the 100 ns delay ends, the spec returns the initial velocity and value itself and
        // never calls the wrapped spec.
        assertSame(velocity, spec.getVelocityFromNanos(99L, initial, target, velocity))
        assertSame(initial, spec.getValueFromNanos(99L, initial, target, velocity))
        assertTrue(seen.isEmpty())
        assertSame(result, spec.getVelocityFromNanos(100L, initial, target, velocity))
        assertSame(result, spec.getValueFromNanos(150L, initial, target, velocity))
        // The wrapped spec sees play time minus the delay: 100 becomes 0 and 150 becomes 50.
        assertEquals(listOf(0L, 50L), seen)
        // The duration is the wrapped 300 plus the 100 delay.
        assertEquals(400L, spec.getDurationNanos(initial, target, velocity))
        assertTrue(spec.isInfinite)
        // Equality depends on the wrapped spec and the delay.
        assertEquals(DelayedAnimationSpec(wrapped, 100L), spec)
        assertNotEquals(DelayedAnimationSpec(wrapped, 101L), spec)
    }

    // Frames 16 ms apart, at once.
    private val frameClock = object : MonotonicFrameClock {
        // Running total of frame time in nanoseconds; each frame adds 16 ms and runs the callback
        // at once.
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    private class RecordingAnimator(
        val target: Ref.FloatRef,
        val onMoveCheck: () -> Boolean,
        val onAwait: () -> Boolean,
    ) : ScrollAnimator {
        /**
         * Sum of all deltas scrolled, used to check that the scroll lands on the target.
         */
        var scrolled = 0f
        val steps = mutableListOf<Float>()
        val waits = mutableListOf<Long>()
        override fun scrollBy(scope: ScrollSession, delta: Float) {
            scrolled += delta
            steps += delta
        }
        /**
         * The lambdas script whether the target has moved at each check and whether each wait sees
         * a change, while the lists record what the coroutine did.
         */
        override fun hasTargetMoved(velocity: Ref.ObjectRef<ScrollVelocity>, target: Ref.FloatRef, spec: AutoScrollSpec) = onMoveCheck()
        override suspend fun awaitTargetChange(
            velocity: Ref.ObjectRef<ScrollVelocity>,
            target: Ref.FloatRef,
            spec: AutoScrollSpec,
            position: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
            timeoutMillis: Long,
        ): Boolean {
            waits += timeoutMillis
            return onAwait()
        }
    }

    private fun runScroll(target: Ref.FloatRef, animator: ScrollAnimator, maxStep: Float) {
        val position = Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>().apply { element = AnimationState(0f) }
        val velocity = Ref.ObjectRef<ScrollVelocity>()
        val spec = object : AutoScrollSpec {}
        // The 10f shows up as the first scroll step in both scroll cases; runBlocking on
        // frameClock supplies the frames the animation waits for.
        val task = AnimateToTargetCoroutine(target, position, velocity, 10f, animator, maxStep, spec)
        runBlocking(frameClock) { task(object : ScrollSession {}) }
    }

    @Test
    fun scrollFollowsAMovingTargetWithAStepAndAnAnimation() {
        val target = Ref.FloatRef().apply { element = 30f }
        var checks = 0
        // The target moves on by 5 at the first frame: after the animation a jump follows.
        val animator = RecordingAnimator(target, { if (checks++ == 0) { target.element = 35f; true } else false }, { false })
        runScroll(target, animator, 1f)

        // The first step is 10 and the last is the 5 left over once the target moved from 30 to
        // 35.
        assertEquals(10f, animator.steps.first())
        assertEquals(5f, animator.steps.last())
        assertEquals(35f, animator.scrolled, 0.001f)
        // One wait with a 50 ms timeout follows the animation.
        assertEquals(listOf(50L), animator.waits)
    }

    @Test
    fun scrollAnimationIsCappedAt100Milliseconds() {
        val target = Ref.FloatRef().apply { element = 1200f }
        var awaits = 0
        // (1200 - 10) / 10 is 119 ms, capped to 100, so the wait after it is 50 - 100.
        val animator = RecordingAnimator(target, { false }, { if (awaits++ == 0) { target.element = 1203f; true } else false })
        val start = frameClock.time
        runScroll(target, animator, 10f)

        assertEquals(1203f, animator.scrolled, 0.001f)
        // The first wait comes after the capped 100 ms animation, so its timeout is -50; the
        // second gets the full 50.
        assertEquals(listOf(-50L, 50L), animator.waits)
        // The elapsed frame time covers the 100 ms animation plus at most two more 16 ms frames.
        assertTrue(frameClock.time - start in 100_000_000L..132_000_000L)
    }

    private fun fling(velocity: Float, context: CoroutineContext = EmptyCoroutineContext, target: FloatTarget): Float {
        val source = FloatSource(FloatExponentialDecaySpec())
        val completion = Continuation<Any?>(context) {}
        // The result is cast to Float directly, so in these contexts the task has to finish
        // without suspending.
        return FloatTaskLambda(velocity, source, target, null).invoke(CoroutineScope(context), completion) as Float
    }

    @Test
    fun flingDecaysFromItsVelocity() {
        var scrolled = 0f
        val spec = FloatExponentialDecaySpec()
        // The target takes every delta, so the total equals the decay value at the spec's full
        // duration and the velocity left is the velocity at that time.
        val left = fling(-3000f) { scrolled += it; it }
        val duration = spec.getDurationNanos(0f, -3000f)
        assertEquals(spec.getValueFromNanos(duration, 0f, -3000f), scrolled, 0.1f)
        assertEquals(spec.getVelocityFromNanos(duration, 0f, -3000f), left, 0.001f)

        // what the target does not consume stops the fling after that frame
        var calls = 0
        // A target that takes nothing ends the fling after one frame, and the result is the
        // velocity 16 ms in.
        val stopped = fling(3000f) { calls++; 0f }
        assertEquals(1, calls)
        assertEquals(spec.getVelocityFromNanos(16_000_000L, 0f, 3000f), stopped, 0.001f)
    }

    @Test
    fun flingIsSkippedAtAMagnitudeOfOneOrLessAndStopsWhenCancelled() {
        val never = FloatTarget { throw AssertionError("no scroll expected") }
        // A velocity of magnitude 1 or less is returned as it is, and the target is never called.
        assertEquals(0.8f, fling(0.8f, target = never), 0f)
        assertEquals(-1f, fling(-1f, target = never), 0f)
        // cancelled before the first frame: the state's value, still 0, is the result
        assertEquals(0f, fling(3000f, Job().apply { cancel() }, never), 0f)
    }

    private class RootSnapshot(id: Long) : StateSnapshot(id, IdSet.EMPTY) {
        /**
         * Changing current lets a case act as though the parent has moved on to a newer id.
         */
        var current = id
        override fun dispose() {}
        override fun getReadObserver(): ValueCallback? = null
        override fun isReadOnly() = false
        override fun takeNested(observer: ValueCallback?): StateSnapshot? = null
        override fun currentId() = current
    }

    @Test
    fun nestedSnapshotRetainsItsParentUntilDisposedOnce() {
        val parent = RootSnapshot(4)
        // Building the entry retains the parent once and pins id 2 from its invalid set.
        val entry = ChainedEntry(4, IdSet.EMPTY.set(2), null, parent)
        assertEquals(1, parent.retainCount)
        assertEquals(1, SnapshotGlobals.pinned[2L])
        // Marking id 4 open under the lock lets the case see whether disposing closes it.
        synchronized(SnapshotGlobals.LOCK) { SnapshotGlobals.openIds = SnapshotGlobals.openIds.set(4) }

        entry.dispose()
        entry.dispose()
        // Disposing twice releases the parent only once, so the count is 0 and not -1, and the pin
        // on 2 is gone.
        assertEquals(0, parent.retainCount)
        assertTrue(entry.disposed)
        assertNull(SnapshotGlobals.pinned[2L])
        // the parent still uses id 4, so it stays open
        assertTrue(SnapshotGlobals.openIds.get(4))

        parent.current = 5
        ChainedEntry(4, IdSet.EMPTY, null, parent).dispose()
        // Once the parent's id is 5, disposing an entry with id 4 closes id 4; that entry's retain
        // and release leave the count at 0.
        assertFalse(SnapshotGlobals.openIds.get(4))
        assertEquals(0, parent.retainCount)
    }

    @Test
    fun takeNestedMergesTheObservers() {
        val parent = RootSnapshot(7)
        val reads = mutableListOf<String>()
        val outer = ChainedEntry(7, IdSet.EMPTY, ValueCallback { reads += "outer $it" }, parent)
        val nested = outer.takeNested(ValueCallback { reads += "inner $it" })

        // The nested snapshot is read-only and retains the parent again, so the count reaches 2.
        assertTrue(nested.isReadOnly)
        assertEquals(2, parent.retainCount)
        nested.readObserver.invoke("x")
        // The merged observer calls the inner observer first and then the outer one.
        assertEquals(listOf("inner x", "outer x"), reads)
        // With no new observer, the nested snapshot keeps the outer observer instance itself.
        assertSame(outer.readObserver, outer.takeNested(null).readObserver)
    }
}
