/*
 * Builds a ResultSpec from the TypeConverter given as desiredSum.
 */
package unnamed;

public interface ResultFactory extends SpecBase {
    ResultSpec create(TypeConverter desiredSum);
}
