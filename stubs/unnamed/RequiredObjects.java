// Stand-in for the database library's check of required against supplied objects: each required class takes the last matching supplied object, and a supplied object no class takes is rejected.
package unnamed;

import java.util.List;
import java.util.Map;

public final class RequiredObjects {
    private RequiredObjects() {
    }

    public static void match(Map required, List supplied, InstanceCheck matches, RejectionMessage rejection, DatabaseRegistrar install) {
        boolean[] used = new boolean[supplied.size()];
        for (Object entry : required.entrySet()) {
            Object owner = ((Map.Entry) entry).getKey();
            for (Object type : (List) ((Map.Entry) entry).getValue()) {
                int found = -1;
                for (int index = supplied.size() - 1; index >= 0; index--) {
                    if ((Boolean) matches.invoke(type, supplied.get(index))) {
                        used[index] = true;
                        found = index;
                        break;
                    }
                }
                if (found < 0) {
                    throw new IllegalArgumentException((String) rejection.invoke(owner, type));
                }
                install.invoke(type, supplied.get(found));
            }
        }
        for (int index = supplied.size() - 1; index >= 0; index--) {
            if (!used[index]) {
                throw new IllegalArgumentException((String) rejection.invoke(null, supplied.get(index)));
            }
        }
    }
}
