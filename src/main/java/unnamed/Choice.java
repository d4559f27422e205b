package unnamed;

import java.util.List;

/** The app's theme choice, offered as one radio option per entry. */
public enum Choice {
    System,
    Light,
    Dark;

    /** All entries in declaration order, as Kotlin's entries gives them. */
    public static final List<Choice> entries = List.of(values());
}
