// Stand-in for Compose's VectorizedAnimationSpec: a() is isInfinite, t() the value and r() the velocity at a play time, c() the duration.
package unnamed;

public interface zq3 {
    boolean a();

    ud r(long playTime, ud initial, ud target, ud velocity);

    ud t(long playTime, ud initial, ud target, ud velocity);

    long c(ud initial, ud target, ud velocity);
}
