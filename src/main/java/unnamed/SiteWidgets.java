/*
 * Builds the remembered-sites composables. siteParametersScreen groups the flat rows by site in
 * first-seen order, queues a forget-site item and one item per parameter into an ItemCollector,
 * then renders the collector and a forget-all button inside one container. Clicks call back with
 * the row, the site's name or nothing, and the caller does the deleting.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;

/** The remembered sites: a site's row and the screen listing every remembered parameter. */
public final class SiteWidgets {
    private SiteWidgets() {
    }

    /** A site's name; a click goes to onClick. A null modifier is the empty one. */
    public static void siteRow(String name, NullaryFunction onClick, UiModifier modifier, UiComposer composer, int changed) {
        // The title style is read from the composer's TextStyleLocals on every call, so the row
        // follows whatever style is provided above it.
        TextStyleSpec title = ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).titleStyle;
        Widgets.container(modifier, onClick, composer, () -> TextViews.text(name, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, title, composer, 0, 0, 131070));
    }

    /**
     * Per site (in the order sites first appear) a row that forgets the whole site, then one row
     * per parameter ("name: decision") with its own forget button; at the end a button that forgets
     * everything. Whether remembering is on (enabled) shows on the main screen's remember-per-site switch.
     */
    public static void siteParametersScreen(boolean enabled, ItemList sites, UnaryFunction onForgetClick, UnaryFunction onForgetSiteClick, NullaryFunction onForgetAllClick, UiModifier modifier, UiComposer composer, int changed) {
        TextStyles styles = (TextStyles) composer.consume(TextStyleLocals.LOCAL);
        // LinkedHashMap keeps insertion order, so a site is listed where its first row appears
        // even when its rows are interleaved with another site's. Rows within a site keep their
        // list order.
        LinkedHashMap<String, List<SiteParameter>> bySite = new LinkedHashMap<>();
        for (Object item : sites) {
            SiteParameter parameter = (SiteParameter) item;
            // Example: rows (x, p1), (y, p2), (x, p3) give x → [p1, p3] and y → [p2], so both of
            // x's rows are shown before y.
            bySite.computeIfAbsent(parameter.getSite(), site -> new ArrayList<>()).add(parameter);
        }
        ItemCollector collector = new ItemCollector();
        for (String site : bySite.keySet()) {
            // The site's row is the list's site item; its click hands on the site's name.
            collector.item(new ComposeLambda(new SiteEntry(site), (UnaryFunction) entry -> onForgetSiteClick.invoke(((SiteEntry) entry).name), (byte) 9));
            for (SiteParameter parameter : bySite.get(site)) {
                // Each iteration captures its own parameter, so every Forget button deletes only
                // the row it sits beside.
                collector.item((scope, c, flags) -> {
                    Widgets.container(null, null, composer, () -> {
                        // The decision's label is one of two string resources: KEEP gets the
                        // first, and any other decision gets the second.
                        TextViews.text(parameter.getParameter() + ": " + SettingsUi.text(new AppStringResources(parameter.getDecision() == ParameterDecision.KEEP ? (byte) 23 : (byte) 24).getStringResource(), composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyStyle, composer, 0, 0, 131070);
                        Widgets.button(SettingsUi.text(new AppStringResources((byte) 20).getStringResource(), composer), () -> onForgetClick.invoke(parameter), composer);
                    });
                    return UnitValue.INSTANCE;
                });
            }
        }
        // The list and the forget-all button share the caller's modifier, and the list is rendered
        // with zero insets.
        Widgets.container(modifier, null, composer, () -> {
            collector.render(new RenderConfig(new InsetsPadding(0.0f, 0.0f, 0.0f, 0.0f)), composer, 0);
            Widgets.button(SettingsUi.text(new AppStringResources((byte) 21).getStringResource(), composer), onForgetAllClick, composer);
        });
    }
}
