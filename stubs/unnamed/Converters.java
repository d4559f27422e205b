// Stand-in for Compose's Offset.VectorConverter: the served TwoWayConverter between a packed offset and AnimationVector2D.
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

public final class Converters {
    public static final TwoWayConverter<PackedValue, AnimationVector2D> PACKED_CONVERTER = VectorConvertersKt.TwoWayConverter(
            offset -> new AnimationVector2D(offset.x(), offset.y()),
            vector -> PackedValue.of(vector.getV1(), vector.getV2()));

    private Converters() {
    }
}
