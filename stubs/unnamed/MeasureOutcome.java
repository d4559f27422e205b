// Stand-in for Compose's MeasureResult: the measured size, the alignment lines and the placing of the children.
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the measured children. */
    void placeAll();

    BinaryFunction getContent();

    UnaryFunction getOnMeasure();

    UnaryFunction getOnPlace();
}
