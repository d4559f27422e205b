package unnamed;

/**
 * This shifts the wrapped spec later by offset; equality and hash cover both the offset and the
 * delegate.
 */
public final class DelayedAnimationSpec implements zq3 {
    public final zq3 delegate;
    public final long offset;

    public DelayedAnimationSpec(zq3 delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final ud r(long playTime, ud initial, ud target, ud velocity) {
        long delay = this.offset;
        // before the delay has passed the third argument is returned unchanged
        if (playTime < delay) {
            return velocity;
        }
        // At playTime equal to offset the delegate sees 0, and offset 100 with playTime 150 passes
        // 50.
        return this.delegate.r(playTime - delay, initial, target, velocity);
    }

    @Override
    public final ud t(long playTime, ud initial, ud target, ud velocity) {
        long delay = this.offset;
        // before the delay has passed the first argument is returned unchanged
        if (playTime < delay) {
            return initial;
        }
        return this.delegate.t(playTime - delay, initial, target, velocity);
    }

    @Override
    public final long c(ud initial, ud target, ud velocity) {
        // The delegate's result grows by the offset, so 300 with offset 100 gives 400.
        return this.delegate.c(initial, target, velocity) + this.offset;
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
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
