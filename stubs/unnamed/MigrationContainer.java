// Stand-in for the database library's MigrationContainer: migrations maps a start version to its migrations by end version.
package unnamed;

import java.util.LinkedHashMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations = new LinkedHashMap();

    public MigrationContainer(byte kind) {
    }
}
