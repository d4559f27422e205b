/*
 * Maps a byte kind fixed at construction to one parameterless supplier, and invoke() switches on
 * that kind on every call. Depending on the kind it returns a new object, a shared static value,
 * the IO dispatcher, a new snapshot state or a localized string resource descriptor. Kinds 3, 5,
 * 10, 14 and 21 return null. Cases 24 to 28 and the default each build a StringResource whose
 * seven entries point at the same per-locale string files and differ in the key and in the two
 * numbers each entry carries.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Each call to invoke() builds or returns the value chosen by kind, which is fixed at construction.
 * Most kinds create a new object per call, but cases 1, 4, 6, 7 and 22 return a shared static
 * field instead.
 */
public final class ObjectFactory implements Function0<Object> {
    /**
     * Fixed after construction; as a signed byte it ranges from -128 to 127, and every value
     * outside 0 to 28 reaches the default branch.
     */
    public final byte kind;

    public ObjectFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new i72();
            case 1:
                return p90.a;
            case 2:
                // A new platform PathMeasure is created per call and wrapped, so two calls never
                // return wrappers over the same measure.
                PathMeasure pathMeasure = new PathMeasure();
                return new AndroidPathMeasure(pathMeasure);
            // Kinds 3, 5, 10, 14 and 21 each return null, so callers of those kinds must accept a
            // null result.
            case 3:
                return null;
            case 4:
                // Dispatchers.getIO returns the shared IO dispatcher, so every call with this kind
                // yields the same instance.
                return Dispatchers.getIO();
            case 5:
                return null;
            case 6:
                return eo2.a;
            case 7:
                return n90.a;
            case 8:
                return new hp2();
            case 9:
                // Each call makes its own empty LinkedHashMap, so yr2 objects made here do not
                // start from shared entries.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new yr2(linkedHashMap);
            case 10:
                return null;
            case 11:
                // A new empty HashSet is returned on every call.
                return new HashSet();
            case 12:
                return new su2(0);
            case 13:
                return new yx2(1L);
            case 14:
                return null;
            case 15:
                return new ay2();
            // Cases 16 to 19 share one expression, but each call evaluates mutableStateOf again rather
            // than reusing an earlier result.
            case 16:
                // Each state starts as FALSE and uses structural equality, so writing an equal
                // Boolean later does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return new n13();
            case 21:
                return null;
            case 22:
                return ya0.a;
            case 23:
                // The shared e91.a instance is wrapped in a new fi on each call.
                e91 instance = e91.a;
                return new fi(instance, (byte) 0);
            case 24:
                // one entry per locale, the default table last
                ResourceFileEntry[] items = new ResourceFileEntry[7];
                // The order de, ja, pl, ru, vi, zh, then default holds in every string case here,
                // so index i names the same file across cases 24 to 28 and the default; only the
                // two long arguments change between strings.
                items[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 1117L, 54L);
                items[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 1361L, 70L);
                items[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 1145L, 58L);
                items[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 1589L, 82L);
                items[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 1241L, 70L);
                items[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 993L, 46L);
                // The unqualified values file uses DefaultQualifier.DEFAULT in place of a locale and
                // stays in the last slot.
                items[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 1037L, 50L);
                // The key keeps its "string:" prefix, and CollectionUtils.fromArray receives the seven
                // entries in array order.
                return new StringResource("string:action_after_clean", CollectionUtils.fromArray(items));
            // Cases 25 to 28 and the default repeat the layout of case 24 and differ only in the
            // key string and the two numbers in each entry.
            case 25:
                // Each call builds a new array and a new StringResource, so two calls with the
                // same kind return distinct objects.
                ResourceFileEntry[] items2 = new ResourceFileEntry[7];
                items2[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 1276L, 26L);
                items2[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 1540L, 30L);
                items2[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 1304L, 38L);
                items2[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 1780L, 34L);
                items2[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 1420L, 30L);
                items2[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 1132L, 30L);
                items2[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 1176L, 26L);
                return new StringResource("string:auto_reset_off", CollectionUtils.fromArray(items2));
            case 26:
                ResourceFileEntry[] items3 = new ResourceFileEntry[7];
                items3[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 1303L, 26L);
                items3[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 1571L, 34L);
                items3[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 1343L, 22L);
                items3[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 1815L, 30L);
                items3[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 1451L, 22L);
                items3[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 1163L, 22L);
                items3[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 1203L, 22L);
                return new StringResource("string:cancel", CollectionUtils.fromArray(items3));
            case 27:
                ResourceFileEntry[] items4 = new ResourceFileEntry[7];
                items4[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 79L, 102L);
                items4[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 83L, 114L);
                items4[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 75L, 78L);
                items4[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 119L, 162L);
                items4[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 99L, 110L);
                items4[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 63L, 58L);
                items4[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 75L, 82L);
                return new StringResource("string:a11y_howto", CollectionUtils.fromArray(items4));
            case 28:
                ResourceFileEntry[] items5 = new ResourceFileEntry[7];
                items5[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 1330L, 49L);
                items5[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 1606L, 57L);
                items5[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 1366L, 53L);
                items5[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 1846L, 65L);
                items5[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 1474L, 57L);
                items5[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 1186L, 49L);
                items5[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 1226L, 53L);
                return new StringResource("string:change_remembered", CollectionUtils.fromArray(items5));
            // The default covers kind 29 and up as well as every negative kind, each call
            // returning a new changes_title resource.
            default:
                ResourceFileEntry[] items6 = new ResourceFileEntry[7];
                items6[0] = new ResourceFileEntry(LanguageQualifier.forLanguage("de"), "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr", 1380L, 37L);
                items6[1] = new ResourceFileEntry(LanguageQualifier.forLanguage("ja"), "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr", 1664L, 29L);
                items6[2] = new ResourceFileEntry(LanguageQualifier.forLanguage("pl"), "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr", 1420L, 29L);
                items6[3] = new ResourceFileEntry(LanguageQualifier.forLanguage("ru"), "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr", 1912L, 45L);
                items6[4] = new ResourceFileEntry(LanguageQualifier.forLanguage("vi"), "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr", 1532L, 37L);
                items6[5] = new ResourceFileEntry(LanguageQualifier.forLanguage("zh"), "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr", 1236L, 29L);
                items6[6] = new ResourceFileEntry(DefaultQualifier.DEFAULT, "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr", 1280L, 33L);
                return new StringResource("string:changes_title", CollectionUtils.fromArray(items6));
        }
    }
}
