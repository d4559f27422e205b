/*
 * Two-argument function run with a composer and change flags, where kind picks the body. Kinds 0
 * and 1 provide the color as the content color around the content, and any other kind renders both
 * through ColoredContent.render. Every branch skips to the group end when shouldExecute is false,
 * and every branch returns the Unit value.
 */
package unnamed;

public final class SendAction implements BinaryFunction {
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
        Object unit = UnitValue.INSTANCE;
        boolean fallback = false;
        byte kind = this.kind;
        ContentLambda content = this.content;
        long color = this.color;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bit 0 of changed and whether its low two bits differ from 2 are the inputs:
                // changed 2 passes 0 and false, and changed 3 passes 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LocalProviding.provide(ContentColorLocals.contentColor.provides(new ColorValue(color)), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer1 = (UiComposer) composerArg;
                int changed1 = ((Number) changedArg).intValue();
                // fallback is always false here, so this test behaves the same as in kind 0.
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 3) != 2) ? true : fallback) {
                    LocalProviding.provide(ContentColorLocals.contentColor.provides(new ColorValue(color)), content, composer1, 8);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // This branch passes 0 as the flag argument, where kinds 0 and 1 pass 8.
                    ColoredContent.render(color, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
