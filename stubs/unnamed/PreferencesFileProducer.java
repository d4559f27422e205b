// Stand-in for a Kotlin lambda class with a kind over a Context: gives the file of one preferences store in the app's files, kind 1 the settings and kind 0 the app state.
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class PreferencesFileProducer implements Function0<File> {
    public final Context context;
    public final byte kind;

    public PreferencesFileProducer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        // DataStore keeps preferences stores under files/datastore, one <name>.preferences_pb each.
        String name = kind == 1 ? "settings" : "state";
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
