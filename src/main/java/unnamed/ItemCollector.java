/*
 * Collects item lambdas into a list, then renders them inside one padded container. render's
 * content walks the list as it stands when the container composes, so items must be added first.
 * Each item runs with the shared scope and flags 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * LazyColumn's item list: content adds items, then render composes them in order under one list
 * node. Each item is a composable taking a ListItemScope.
 */
public final class ItemCollector {
    /**
     * One stateless scope shared by every item of every collector.
     */
    private static final ListItemScope ITEM_SCOPE = new ListItemScope() {
    };

    public final ArrayList<TriFunction> items = new ArrayList<>();

    public void item(TriFunction content) {
        this.items.add(content);
    }

    public void render(RenderConfig config, UiComposer composer, int changed) {
        UiModifier modifier = ComposeUtils.paddingValues(EmptyModifier.INSTANCE, config.contentPadding);
        Widgets.container(modifier, null, composer, () -> {
            // One group per position, so an item keeps what it remembered while its place holds.
            for (int i = 0; i < this.items.size(); i++) {
                composer.startReplaceGroup(i);
                this.items.get(i).invoke(ITEM_SCOPE, composer, Integer.valueOf(0));
                composer.endGroup(false);
            }
        });
    }
}
