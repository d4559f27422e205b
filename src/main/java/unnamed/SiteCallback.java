/*
 * A no-argument callback that passes its stored site to onSiteClick and returns Unit; the kind
 * argument is accepted but not stored, so every instance behaves the same.
 */
package unnamed;

/** Hands its site to onSiteClick. Kind 11 is the only one these files build. */
public final class SiteCallback implements NullaryFunction {
    public final UnaryFunction onSiteClick;
    public final SiteEntry site;

    public SiteCallback(UnaryFunction onSiteClick, SiteEntry site, byte kind) {
        this.onSiteClick = onSiteClick;
        this.site = site;
    }

    @Override
    public Object invoke() {
        this.onSiteClick.invoke(this.site);
        return UnitValue.INSTANCE;
    }
}
