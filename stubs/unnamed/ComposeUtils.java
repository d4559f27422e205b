// Stand-in for Compose's padding modifiers, LaunchedEffect, DisposableEffect and rememberCoroutineScope, over the stand-in composer.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A padding element of a modifier chain, in dp. */
    public static final class Padding {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    // The defaults masks below are Kotlin's: a set bit means that argument was left out and is 0.
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((defaults & 2) != 0) {
            vertical = 0.0f;
        }
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new Padding((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top, (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom));
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    public static UiModifier paddingValues(UiModifier modifier, InsetsPadding padding) {
        return modifier.then(new Padding(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** A running effect kept in a slot; leaving the composition, or a new key, cancels it. */
    private static final class EffectJob implements UiComposer.Forgettable {
        private final CoroutineContext context;
        private final BinaryFunction block;
        private Job job;

        EffectJob(CoroutineContext context, BinaryFunction block) {
            this.context = context;
            this.block = block;
        }

        void start() {
            this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
        }

        @Override
        public void forgotten() {
            if (this.job != null) {
                // Cancels with no cause. Compose's LaunchedEffect cancels its job with a
                // cancellation exception that marks it as having left the composition.
                this.job.cancel(null);
            }
        }
    }

    /** Compose's LaunchedEffect(key): the block starts after the composition and again, the old run cancelled, when key changes. */
    public static void launchedEffect(BinaryFunction block, UiComposer composer, Object key) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == SlotMarkers.EMPTY) {
            EffectJob job = new EffectJob(composer.effectContext, block);
            composer.updateRememberedValue(job);
            composer.afterComposition(job::start);
        }
        composer.endGroup(false);
    }

    /** An effect whose result runs when it is disposed. */
    private static final class DisposableHolder implements UiComposer.Forgettable {
        private final UnaryFunction effect;
        private NullaryFunction onDispose;

        DisposableHolder(UnaryFunction effect) {
            this.effect = effect;
        }

        @Override
        public void forgotten() {
            if (this.onDispose != null) {
                this.onDispose.invoke();
            }
        }
    }

    /**
     * Compose's DisposableEffect(key): effect runs after the composition and hands back what to
     * run on dispose, which happens on a new key or when the composition drops it.
     */
    public static void disposableEffect(Object key, UnaryFunction effect, UiComposer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == SlotMarkers.EMPTY) {
            DisposableHolder holder = new DisposableHolder(effect);
            composer.updateRememberedValue(holder);
            // The effect's receiver carries nothing here; the key is what it was started for.
            composer.afterComposition(() -> holder.onDispose = (NullaryFunction) effect.invoke(key));
        }
        composer.endGroup(false);
    }

    /** A remembered scope: a child of the composition's context, cancelled when the composition drops it. */
    private static final class RememberedScope implements TaskScope, UiComposer.Forgettable {
        private final CoroutineContext context;

        RememberedScope(CoroutineContext context) {
            this.context = context.plus(SupervisorKt.SupervisorJob((Job) context.get(Job.Key)));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.context;
        }

        @Override
        public void forgotten() {
            JobKt.cancel(this.context, null);
        }
    }

    /** Compose's rememberCoroutineScope; the caller keeps it in a slot. */
    public static TaskScope rememberScope(UiComposer composer) {
        return new RememberedScope(composer.effectContext);
    }
}
