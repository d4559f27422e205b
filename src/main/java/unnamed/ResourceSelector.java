/*
 * Maps a one-byte selector to a ready-built value. The selector is fixed at construction, and
 * invoke() switches on it each time it is called. Kinds 0 through 25 each return a new
 * StringResource: one string key plus ResourceFileEntry records, each pairing a language qualifier
 * or the default qualifier with a strings file path and two long numbers. Kinds 26 and 27 return a
 * String, kind 28 returns a FloatDimension built from 0.0f, and every other byte value returns
 * null. The only state is the immutable kind field, so calls may be repeated in any order, and
 * each call builds its objects again.
 */
package unnamed;

/**
 * Implements Structure by supplying invoke(). The class is final and holds only the selector byte,
 * so the switch in invoke() is the whole mapping from kind to value. Two instances built with the
 * same kind return values that describe the same key and entries. The objects themselves are
 * distinct, because each call constructs them anew.
 */
public final class ResourceSelector implements Structure {

    /**
     * The selector read by invoke(). As a Java byte it can hold -128 through 127, but only 0
     * through 28 have a case. Being public and final, it can be read by any caller but never
     * changed after construction, so one instance always yields the same kind of value.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking it. A kind outside 0 through 28 is not rejected here and
     * only shows up later, when invoke() returns null for it, so callers that build selectors from
     * computed numbers must handle that null themselves.
     */
    public ResourceSelector(byte kind) {
        // The only assignment to kind. After this line the object has no mutable state, which is
        // why invoke() needs no synchronisation or ordering with other calls.
        this.kind = kind;
    }

    // Builds the value selected by kind; unknown kinds yield null.
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so negative kinds such as -1 compare as -1
        // and fall to the default branch rather than wrapping to a high case. Every case returns
        // directly. The only fall-through is 26 into 27, so adding a case without a return would
        // silently run into the next label.
        switch (this.kind) {
            // Kind 0 selects the key "string:scaffold_title" with seven entries. For German the
            // numbers are 7570 and 58; for the default entry they are 6786 and 58. The ja, pl and
            // zh entries also carry 58 as the second number, while ru carries 70 and vi 66, so the
            // second number varies by language for the same key.
            case 0:
                // Shows the layout every resource case repeats. The key string comes first,
                // followed by an array of ResourceFileEntry passed through
                // CollectionUtils.fromArray. Each entry takes a qualifier, a path, a first long
                // and a second long. Languages are listed as de, ja, pl, ru, vi, zh, and
                // DefaultQualifier.DEFAULT comes last. All paths share the same resource directory
                // and differ only in the values or values-<language> folder. A new language should
                // therefore be added with its own folder path in every case that lists it.
                return new StringResource(
                        "string:scaffold_title",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7570L,
                                            58L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8604L,
                                            62L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7516L,
                                            58L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            10748L,
                                            70L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            7920L,
                                            66L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6524L,
                                            58L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            6786L,
                                            58L)
                                }));
            // Kind 1 selects "string:screen_history". Its German first number, 7629, is one more
            // than 7570 + 58 = 7628 from kind 0. The same holds for the default entry, where 6786
            // + 58 = 6844 is followed by 6845. The first number of one entry is one past the sum
            // of another entry's pair in the same file, which is why the pairs cannot be edited
            // one at a time without breaking that pattern.
            case 1:
                // Builds a new StringResource on every call. The Japanese entry here, 8667 with
                // 30, follows kind 0's Japanese pair, because 8604 + 62 = 8666. The Russian entry
                // follows the same way: 10748 + 70 = 10818, then 10819.
                return new StringResource(
                        "string:screen_history",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7629L,
                                            34L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8667L,
                                            30L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7575L,
                                            34L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            10819L,
                                            42L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            7987L,
                                            38L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6583L,
                                            38L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            6845L,
                                            34L)
                                }));
            // Kind 2 selects "string:screen_main". German is 7664 with 27, one past 7629 + 34 =
            // 7663 from kind 1, and Japanese is 8698 with 31, one past 8667 + 30 = 8697. The
            // second numbers here range from 27 for de, ru, zh and default up to 39 for pl.
            case 2:
                // Returns a new StringResource whose seven entries cover the same six languages as
                // kinds 0 and 1, ending with the default entry. Its Polish pair is 7610 and 39,
                // after 7575 + 34 = 7609 from kind 1.
                return new StringResource(
                        "string:screen_main",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7664L,
                                            27L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8698L,
                                            31L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7610L,
                                            39L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            10862L,
                                            27L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8026L,
                                            35L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6622L,
                                            27L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            6880L,
                                            27L)
                                }));
            // Kind 3 selects "string:auto_reset_minutes". Its first numbers, from 1089 for zh up
            // to 1737 for ru, are far below those of kinds 0 to 2, which sit in the thousands
            // above 6500. The switch order is therefore not the numeric order of these values, and
            // a new kind can take the next free case number regardless of where its numbers fall.
            case 3:
                // Seven entries, the same languages as the neighbouring cases. The second numbers
                // are 38 for de, ja, pl and default, and 42 for ru, vi and zh, so any two
                // languages can differ for the same key.
                return new StringResource(
                        "string:auto_reset_minutes",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            1237L,
                                            38L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            1501L,
                                            38L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            1265L,
                                            38L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            1737L,
                                            42L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            1377L,
                                            42L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            1089L,
                                            42L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            1137L,
                                            38L)
                                }));
            // Kind 4 selects "string:screen_settings". German is 7692 with 43, one past kind 2's
            // 7664 + 27 = 7691, so in numeric order this key comes right after screen_main even
            // though kind 3 sits between them in the switch.
            case 4:
                // Seven entries again, with the default pair 6908 and 35. That is one past 6880 +
                // 27 = 6907 from kind 2's default entry, the same step seen in the German column.
                return new StringResource(
                        "string:screen_settings",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7692L,
                                            43L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8730L,
                                            31L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7650L,
                                            39L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            10890L,
                                            47L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8062L,
                                            43L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6650L,
                                            31L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            6908L,
                                            35L)
                                }));
            // Kind 5 selects "string:submit". This key lists only two entries: German and the
            // default. Unlike most other resource cases, no ja, pl, ru, vi or zh entry is given,
            // so a change that adds one of those languages here must add its own ResourceFileEntry
            // before the default entry.
            case 5:
                // The German pair is 9818 and 26, and the default pair is 8782 and 22. The German
                // first number is one past 9776 + 41 = 9817 from kind 24, which shows again that
                // neighbouring values in a column can belong to cases far apart in the switch.
                return new StringResource(
                        "string:submit",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9818L,
                                            26L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8782L,
                                            22L)
                                }));
            // Kind 6 selects "string:settings_detail_placeholder". Its German pair, 7736 and 79,
            // follows kind 4's 7692 + 43 = 7735. Its Russian pair, 10938 and 99, follows kind 4's
            // 10890 + 47 = 10937, so this key comes after screen_settings in both columns.
            case 6:
                // Returns a new StringResource with seven entries. Its second numbers run from 63
                // for ja and zh through 71 for pl and default, 79 for de and vi, and 99 for ru.
                return new StringResource(
                        "string:settings_detail_placeholder",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7736L,
                                            79L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8762L,
                                            63L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7690L,
                                            71L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            10938L,
                                            99L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8106L,
                                            79L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6682L,
                                            63L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            6944L,
                                            71L)
                                }));
            // Kind 7 selects "string:text_field_placeholder", the second key with only a German
            // and a default entry. The German pair 9845 and 90 follows submit's 9818 + 26 = 9844.
            // The default pair 8805 and 70 follows submit's 8782 + 22 = 8804.
            case 7:
                // Builds a two-entry list through CollectionUtils.fromArray, the same shape as
                // kind 5, with the default entry kept last.
                return new StringResource(
                        "string:text_field_placeholder",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9845L,
                                            90L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8805L,
                                            70L)
                                }));
            // Kind 8 selects "string:undo" with seven entries. German is 9936 with 28, one past
            // 9845 + 90 = 9935 from kind 7, and the default is 8876 with 20, one past 8805 + 70 =
            // 8875. The Russian pair, 13772 and 36, has the largest first number in the whole
            // switch.
            case 8:
                // Returns a new StringResource. The ja, pl, vi and zh entries have no neighbour
                // among the two-entry cases, because those cases carry no such languages. Their
                // first numbers, such as 11072 for ja, therefore do not follow any pair shown for
                // kinds 5 or 7.
                return new StringResource(
                        "string:undo",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9936L,
                                            28L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            11072L,
                                            28L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            9536L,
                                            20L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            13772L,
                                            36L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            10348L,
                                            28L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            8280L,
                                            20L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8876L,
                                            20L)
                                }));
            // Kind 9 selects "string:share". German is 7816 with 21, one past kind 6's 7736 + 79 =
            // 7815. Russian is 11038 with 41, one past kind 6's 10938 + 99 = 11037, so this key
            // sits directly after settings_detail_placeholder in both columns.
            case 9:
                // Seven entries, with second numbers of 21 for de, ja, zh and default, 25 for vi,
                // 29 for pl and 41 for ru.
                return new StringResource(
                        "string:share",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7816L,
                                            21L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8826L,
                                            21L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7762L,
                                            29L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            11038L,
                                            41L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8186L,
                                            25L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6746L,
                                            21L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7016L,
                                            21L)
                                }));
            // Kind 10 selects "string:short_link_continue_without_resolving". Its German pair,
            // 7838 and 81, follows share's 7816 + 21 = 7837. Its default pair, 7038 and 81,
            // follows share's 7016 + 21 = 7037. This is the first of the keys whose names begin
            // with short_link.
            case 10:
                // Returns seven entries. The Russian second number here is 109, the largest in
                // this case, against 73 for ja.
                return new StringResource(
                        "string:short_link_continue_without_resolving",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7838L,
                                            81L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8848L,
                                            73L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7792L,
                                            77L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            11080L,
                                            109L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8212L,
                                            93L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6768L,
                                            77L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7038L,
                                            81L)
                                }));
            // Kind 11 selects "string:short_link_dialog_text". Its second numbers are the largest
            // in the switch: 830 for ru, 646 for vi, 618 for ja, 478 for de, 474 for pl, 422 for
            // zh and 390 for default. German starts at 7920, one past 7838 + 81 = 7919 from kind
            // 10.
            case 11:
                // Builds the entry list in the usual language order. Although the second numbers
                // here are many times larger than in most cases, the entry shape is unchanged, so
                // a long value needs no special handling in this switch.
                return new StringResource(
                        "string:short_link_dialog_text",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            7920L,
                                            478L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            8922L,
                                            618L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            7870L,
                                            474L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            11190L,
                                            830L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8306L,
                                            646L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            6846L,
                                            422L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7120L,
                                            390L)
                                }));
            // Kind 12 selects "string:short_link_dialog_title". German 8399 with 59 is one past
            // 7920 + 478 = 8398 from kind 11. Default 7511 with 59 is one past 7120 + 390 = 7510,
            // so each column continues straight after the long dialog text.
            case 12:
                // Seven entries. The Russian pair, 12021 and 99, follows kind 11's 11190 + 830 =
                // 12020 by one, the same step as the other languages.
                return new StringResource(
                        "string:short_link_dialog_title",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8399L,
                                            59L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            9541L,
                                            83L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8345L,
                                            67L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12021L,
                                            99L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            8953L,
                                            79L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7269L,
                                            55L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7511L,
                                            59L)
                                }));
            // Kind 13 selects "string:short_link_error_expired". German 8459 with 76 follows 8399
            // + 59 = 8458 from kind 12. Japanese 9625 with 112 follows 9541 + 83 = 9624.
            case 13:
                // Returns a new StringResource. Its Russian second number, 136, is more than
                // double the 64 given for zh in this case.
                return new StringResource(
                        "string:short_link_error_expired",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8459L,
                                            76L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            9625L,
                                            112L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8413L,
                                            68L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12121L,
                                            136L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9033L,
                                            92L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7325L,
                                            64L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7571L,
                                            72L)
                                }));
            // Kind 14 selects "string:short_link_error_http". German 8536 with 97 follows 8459 +
            // 76 = 8535 from kind 13. The next German first number after 8536 + 97 = 8633 is 8634,
            // which belongs to kind 16, not kind 15.
            case 14:
                // Seven entries. Russian and German share the second number 97, while pl has 77
                // and zh 81, so no single number per key can replace the per-language pairs.
                return new StringResource(
                        "string:short_link_error_http",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8536L,
                                            97L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            9738L,
                                            109L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8482L,
                                            77L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12258L,
                                            97L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9126L,
                                            85L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7390L,
                                            81L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7644L,
                                            85L)
                                }));
            // Kind 15 selects "string:short_link_error_title". In numeric order its German pair,
            // 8796 and 66, comes after kind 17, since 8703 + 92 = 8795, and before kind 18, since
            // 8796 + 66 = 8862 and kind 18 starts at 8863. Its position in the switch, between 14
            // and 16, does not follow the numbers.
            case 15:
                // Returns seven entries. Russian and Vietnamese both carry 98 as the second
                // number; zh carries the smallest, 58.
                return new StringResource(
                        "string:short_link_error_title",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8796L,
                                            66L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10062L,
                                            94L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8714L,
                                            74L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12558L,
                                            98L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9382L,
                                            98L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7602L,
                                            58L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7876L,
                                            62L)
                                }));
            // Kind 16 selects "string:short_link_error_offline". German 8634 with 68 follows kind
            // 14's 8536 + 97 = 8633. Default 7730 with 64 follows kind 14's 7644 + 85 = 7729.
            case 16:
                // Seven entries. Japanese and Russian both use 104 as the second number, while pl
                // and vi both use 76.
                return new StringResource(
                        "string:short_link_error_offline",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8634L,
                                            68L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            9848L,
                                            104L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8560L,
                                            76L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12356L,
                                            104L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9212L,
                                            76L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7472L,
                                            60L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7730L,
                                            64L)
                                }));
            // Kind 17 selects "string:short_link_error_timeout". German 8703 with 92 follows 8634
            // + 68 = 8702 from kind 16, and Russian 12461 with 96 follows 12356 + 104 = 12460.
            case 17:
                // Returns seven entries. Here the Japanese second number, 108, is larger than the
                // Russian one, 96, the reverse of several other cases.
                return new StringResource(
                        "string:short_link_error_timeout",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8703L,
                                            92L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            9953L,
                                            108L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8637L,
                                            76L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12461L,
                                            96L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9289L,
                                            92L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7533L,
                                            68L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7795L,
                                            80L)
                                }));
            // Kind 18 selects "string:short_link_error_unknown". German 8863 with 96 follows kind
            // 15's 8796 + 66 = 8862. Default 7939 with 84 follows kind 15's 7876 + 62 = 7938, so
            // in numeric order this key comes after error_title even though kind 17 sits between
            // them here.
            case 18:
                // Seven entries. Polish reaches 100 as the second number, and zh has the lowest at
                // 68.
                return new StringResource(
                        "string:short_link_error_unknown",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8863L,
                                            96L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10157L,
                                            108L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8789L,
                                            100L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12657L,
                                            132L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9481L,
                                            104L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7661L,
                                            68L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            7939L,
                                            84L)
                                }));
            // Kind 19 selects "string:short_link_hint". Its second numbers are the second-largest
            // set in the switch, from 203 for zh to 415 for ru. German 9221 with 263 follows kind
            // 21's 9007 + 213 = 9220.
            case 19:
                // Returns seven entries. The default pair, 8241 and 215, follows kind 21's default
                // 8063 + 177 = 8240.
                return new StringResource(
                        "string:short_link_hint",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9221L,
                                            263L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10607L,
                                            331L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            9147L,
                                            251L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            13179L,
                                            415L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9891L,
                                            287L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7951L,
                                            203L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8241L,
                                            215L)
                                }));
            // Kind 20 selects "string:short_link_hint_enable". German 8960 with 46 follows kind
            // 18's 8863 + 96 = 8959, and Japanese 10266 with 50 follows kind 18's 10157 + 108 =
            // 10265.
            case 20:
                // Seven entries. The vi, zh and default entries share the second number 38; ru has
                // the largest, 54.
                return new StringResource(
                        "string:short_link_hint_enable",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            8960L,
                                            46L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10266L,
                                            50L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8890L,
                                            42L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12790L,
                                            54L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9586L,
                                            38L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7730L,
                                            38L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8024L,
                                            38L)
                                }));
            // Kind 21 selects "string:short_link_hint_toast". German 9007 with 213 follows 8960 +
            // 46 = 9006 from kind 20. Its Polish pair, 8933 with 213, follows 8890 + 42 = 8932.
            case 21:
                // Returns seven entries. German and Polish share 213 as the second number, while
                // ru has 333 and default 177.
                return new StringResource(
                        "string:short_link_hint_toast",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9007L,
                                            213L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10317L,
                                            289L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            8933L,
                                            213L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            12845L,
                                            333L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            9625L,
                                            265L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            7769L,
                                            181L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8063L,
                                            177L)
                                }));
            // Kind 22 selects "string:short_link_resolving_text". German 9485 with 57 follows kind
            // 19's 9221 + 263 = 9484. Russian 13595 with 73 follows kind 19's 13179 + 415 = 13594.
            case 22:
                // Seven entries. Four languages, de, ja, pl and zh, share 57 as the second number;
                // ru and vi share 73, and default has 53.
                return new StringResource(
                        "string:short_link_resolving_text",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9485L,
                                            57L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10939L,
                                            57L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            9399L,
                                            57L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            13595L,
                                            73L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            10179L,
                                            73L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            8155L,
                                            57L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8457L,
                                            53L)
                                }));
            // Kind 23 selects "string:short_link_resolving_title". German 9543 with 70 follows
            // 9485 + 57 = 9542 from kind 22. Default 8511 with 66 follows 8457 + 53 = 8510.
            case 23:
                // Returns seven entries. Russian 13669 with 102 ends at 13771 when summed, one
                // below undo's Russian first number 13772 in kind 8.
                return new StringResource(
                        "string:short_link_resolving_title",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9543L,
                                            70L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ja"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ja/strings.commonMain.cvr",
                                            10997L,
                                            74L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("pl"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-pl/strings.commonMain.cvr",
                                            9457L,
                                            78L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("ru"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-ru/strings.commonMain.cvr",
                                            13669L,
                                            102L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("vi"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-vi/strings.commonMain.cvr",
                                            10253L,
                                            94L),
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("zh"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-zh/strings.commonMain.cvr",
                                            8213L,
                                            66L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8511L,
                                            66L)
                                }));
            // Kind 24 selects "string:shorten_links", one of the two-entry keys with only German
            // and default. German 9776 with 41 follows kind 25's 9614 + 161 = 9775. Default 8740
            // with 41 follows kind 25's 8578 + 161 = 8739.
            case 24:
                // The German total here, 9776 + 41 = 9817, is one below submit's German first
                // number 9818 in kind 5. So in numeric order the German column runs through kinds
                // 25, 24 and 5 in turn.
                return new StringResource(
                        "string:shorten_links",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9776L,
                                            41L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8740L,
                                            41L)
                                }));
            // Kind 25 selects "string:shorten_links_summary", the last StringResource case. German
            // and default both carry 161 as the second number. The German first number, 9614,
            // follows kind 23's 9543 + 70 = 9613.
            case 25:
                // Two entries, German then default, following the same rule as kinds 5, 7 and 24:
                // any further language has to be inserted before the default entry.
                return new StringResource(
                        "string:shorten_links_summary",
                        CollectionUtils.fromArray(
                                new ResourceFileEntry[] {
                                    new ResourceFileEntry(
                                            LanguageQualifier.forLanguage("de"),
                                            "composeResources/com.exampledev.app.leon.shared.resources/values-de/strings.commonMain.cvr",
                                            9614L,
                                            161L),
                                    new ResourceFileEntry(
                                            DefaultQualifier.DEFAULT,
                                            "composeResources/com.exampledev.app.leon.shared.resources/values/strings.commonMain.cvr",
                                            8578L,
                                            161L)
                                }));
            // Shares its body with kind 27 through fall-through, so kinds 26 and 27 produce the
            // same result. Splitting them later needs a return added under this label.
            case 26:
            case 27:
                // Returns a String rather than a StringResource. A caller that casts the result of
                // invoke() must check the type per kind, because the return type is Object.
                return "";
            // Kind 28 is the only non-string, non-null value in the switch.
            case 28:
                // Builds a FloatDimension from 0.0f. Like the resource cases, it allocates a new
                // instance on each call.
                return new FloatDimension(0.0f);
            // Covers every byte outside 0 through 28, including all negative values and 29 through
            // 127.
            default:
                return null;
        }
    }
}
