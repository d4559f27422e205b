package unnamed;

/**
 * Callback chosen by kind: kinds 0 and 1 provide the color as the content color around content,
 * and any other kind renders through ColoredContent. Every path returns the shared unit value.
 */
public final class SendAction implements TwoArgFunction {
    public final ContentLambda content;
    public final long color;
    public final byte kind;

    public SendAction(long color, ContentLambda content, byte kind) {
        this.kind = kind;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        byte kind = this.kind;
        ContentLambda content = this.content;
        long color = this.color;
        switch (kind) {
            case 0:
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The composer gets the low bit of changed and whether the low two bits differ
                // from 2. When it declines, the rest of the group is skipped.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    LocalProviding.provide(ContentColorLocals.contentColor.provides(new ColorValue(color)), content, composer, 8);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            case 1:
                ComposeContext composer1 = (ComposeContext) composerArg;
                int changed1 = ((Number) changedArg).intValue();
                // fallback is always false here, so kind 1 behaves exactly like kind 0.
                if (composer1.shouldCompose(changed1 & 1, (changed1 & 3) != 2) ? true : fallback) {
                    LocalProviding.provide(ContentColorLocals.contentColor.provides(new ColorValue(color)), content, composer1, 8);
                } else {
                    composer1.skipRemaining();
                }
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    ColoredContent.render(color, content, composer2, 0);
                } else {
                    composer2.skipRemaining();
                }
                return unit;
        }
    }
}
