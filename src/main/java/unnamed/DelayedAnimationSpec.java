/*
 * Wraps a vectorized animation spec so that it starts offset nanoseconds late. Value and velocity
 * queries return their given inputs until playTime reaches offset, then pass playTime minus offset
 * to the delegate. The reported duration grows by offset, and isInfinite comes from the delegate
 * unchanged.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class DelayedAnimationSpec implements VectorizedAnimationSpec<AnimationVector> {
    public final VectorizedAnimationSpec<AnimationVector> delegate;
    public final long offset;

    public DelayedAnimationSpec(VectorizedAnimationSpec<AnimationVector> delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        long delay = this.offset;
        // before the delay has passed the third argument is returned unchanged
        if (playTime < delay) {
            return velocity;
        }
        // Example: offset 100 and playTime 250 ask the delegate for time 150, while playTime
        // exactly 100 reaches the delegate at time 0.
        return this.delegate.getVelocityFromNanos(playTime - delay, initial, target, velocity);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        long delay = this.offset;
        // before the delay has passed the first argument is returned unchanged
        if (playTime < delay) {
            return initial;
        }
        return this.delegate.getValueFromNanos(playTime - delay, initial, target, velocity);
    }

    @Override
    public final long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        // A delegate duration of 300 with offset 100 reports 400.
        return this.delegate.getDurationNanos(initial, target, velocity) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec delayedAnimationSpec = (DelayedAnimationSpec) obj;
        if (delayedAnimationSpec.offset == this.offset && Checks.areEqual(delayedAnimationSpec.delegate, this.delegate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Specs that are equal share their offset and have equal delegates, so they also hash
        // alike, which keeps equals and hashCode consistent.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
