/*
 * Bundles fourteen small suspendable blocks in one class. stateIndex picks the block: 0 to 12 each
 * have their own branch, and any other value falls to the default. invoke builds a fresh copy
 * through create and runs it at once with a unit result. create copies stateIndex and second, and
 * either stores the call's argument in first or carries over this instance's first. invokeSuspend
 * then works on first and second to write preferences, claim a job slot, resolve an HTTP redirect,
 * read site parameters from SQL, update lifecycle or observable state, or release a registry
 * handle.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import com.svenjacobs.app.leon.ProcessTextActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTask extends SuspendBlock implements BinaryFunction {
    /**
     * Selects which block runs; create passes it on unchanged to every copy.
     */
    public final byte stateIndex;
    /**
     * Block input, not final because create sets it after construction for branches that take the
     * invoke argument.
     */
    public Object first;
    /**
     * Fixed second input, shared by the original and every copy create makes.
     */
    public final Object second;

    /**
     * Leaves first null; create fills it in afterwards where the branch needs the argument.
     */
    public SuspendTask(Object second, Completion completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.second = second;
    }

    public SuspendTask(Object first, Object second, Completion completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        // Branches 2, 3, 4 and 11 return the block's result; all others discard it and return
        // unit.
        switch (stateIndex) {
            case 0: {
                ((SuspendTask) create((Completion) completion, (MutablePreferences) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((SuspendTask) create((Completion) completion, (MutablePreferences) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                return ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 3: {
                return ((SuspendTask) create((Completion) completion, (Marker) argument)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                return ((SuspendTask) create((Completion) completion, (HttpResponse) argument)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 5: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 9: {
                ((SuspendTask) create((Completion) completion, (ResultEvent) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 10: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 11: {
                return ((SuspendTask) create((Completion) completion, (SqlConnection) argument)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 12: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((SuspendTask) create((Completion) completion, (Scope) argument)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public Completion create(Completion completion, Object value) {
        // Branches 6, 7, 8, 10, 12 and the default ignore value and carry this.first over, so
        // apart from the cast in invoke the argument has no effect on them.
        switch (stateIndex) {
            case 0: {
                SuspendTask suspendTask = new SuspendTask(second, completion, (byte)0);
                suspendTask.first = value;
                return suspendTask;
            }
            case 1: {
                SuspendTask suspendTask2 = new SuspendTask(second, completion, (byte)1);
                suspendTask2.first = value;
                return suspendTask2;
            }
            case 2: {
                SuspendTask suspendTask3 = new SuspendTask(second, completion, (byte)2);
                suspendTask3.first = value;
                return suspendTask3;
            }
            case 3: {
                SuspendTask suspendTask4 = new SuspendTask(second, completion, (byte)3);
                suspendTask4.first = value;
                return suspendTask4;
            }
            case 4: {
                SuspendTask suspendTask5 = new SuspendTask(second, completion, (byte)4);
                suspendTask5.first = value;
                return suspendTask5;
            }
            case 5: {
                SuspendTask suspendTask6 = new SuspendTask(second, completion, (byte)5);
                suspendTask6.first = value;
                return suspendTask6;
            }
            case 6: {
                return new SuspendTask(this.first, second, completion, (byte)6);
            }
            case 7: {
                return new SuspendTask(this.first, second, completion, (byte)7);
            }
            case 8: {
                return new SuspendTask(this.first, second, completion, (byte)8);
            }
            case 9: {
                SuspendTask suspendTask7 = new SuspendTask(second, completion, (byte)9);
                suspendTask7.first = value;
                return suspendTask7;
            }
            case 10: {
                return new SuspendTask(this.first, second, completion, (byte)10);
            }
            case 11: {
                SuspendTask suspendTask8 = new SuspendTask(second, completion, (byte)11);
                suspendTask8.first = value;
                return suspendTask8;
            }
            case 12: {
                return new SuspendTask(this.first, second, completion, (byte)12);
            }
            default: {
                return new SuspendTask(this.first, second, completion, (byte)13);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object sourceAsset) {
        // Every branch passes sourceAsset to throwOnFailure, so a failed resume throws before any
        // work; no branch otherwise reads it.
        switch (this.stateIndex) {
            case 0: {
                ResultUtils.throwOnFailure(sourceAsset);
                MutablePreferences preferences = (MutablePreferences) this.first;
                ActionValue action = (ActionValue) this.second;
                // The same action name goes into all three after-clean keys, so the three keys
                // always match after this block.
                preferences.set(CleanerSettings.actionAfterClean, action.name());
                preferences.set(CleanerSettings.actionAfterCleanBrowser, action.name());
                preferences.set(CleanerSettings.actionAfterCleanInApp, action.name());
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(sourceAsset);
                MutablePreferences preferences = (MutablePreferences) this.first;
                preferences.set(CleanerSettings.autoReset, ((AutoResetMode) this.second).name());
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(sourceAsset);
                Scope scope = (Scope) this.first;
                JobSlot slot = (JobSlot) this.second;
                boolean started = true;
                // The previous job is taken out of the slot and handed to the new job's block. The
                // slot stays null from this point until the compareAndSet below.
                CancellableJob previous = (CancellableJob) slot.current.getAndSet(null);
                AtomicReference reference = slot.current;
                LaunchedJob launched = Launcher.launch(scope, null, null, new JobBlock(previous, slot, null, (byte)2), 3);
                // Only one job may occupy the slot; give up if another one got there first
                while (!reference.compareAndSet(null, launched)) {
                    // A failed compareAndSet that still sees null only retries. A non-null slot
                    // means another job won, so the result is false and the launched job is not
                    // cancelled here.
                    if (reference.get() != null) {
                        started = false;
                        break;
                    }
                }
                return started;
            }
            case 3: {
                Marker marker = (Marker) this.first;
                ResultUtils.throwOnFailure(sourceAsset);
                // True only for a LevelMarker whose level is at most second's level. For example,
                // levels 2 against 3 give true and 4 against 3 give false. Any other marker type
                // gives false.
                return marker instanceof LevelMarker && ((LevelMarker) marker).level <= ((LevelMarker) this.second).level;
            }
            case 4: {
                ResultUtils.throwOnFailure(sourceAsset);
                HttpResponse response = (HttpResponse) this.first;
                // The status code picks the outcome. A 3xx with a usable Location resolves to a
                // URL. A 3xx without one, or with a target that can't be resolved, fails. A 4xx or
                // 5xx fails with an HTTP error carrying the code, and anything else fails with
                // NoRedirect.
                int code = response.status().code;
                NoRedirect noRedirect = NoRedirect.INSTANCE;
                FailedRedirect failedRedirect = null;
                if(300 <= code && code < 400) {
                    String location = response.headers().get("Location");
                    if(location == null) {
                        return new FailedRedirect(new RedirectError(noRedirect));
                    }
                    Url baseUrl = (Url) ((Holder) this.second).value;
                    CompiledRegex absoluteUrl = UrlPatterns.ABSOLUTE;
                    Url target = null;
                    // A location matching the absolute pattern anywhere is parsed directly,
                    // without using the request URL.
                    if(absoluteUrl.pattern.matcher(location).find()) {
                        CompiledRegex urlRegex = Url.REGEX;
                        target = UrlParser.parse(location);
                    }
                    else {
                        // Relative location: resolve it against the request URL
                        Object resolved;
                        try {
                            UrlBuilder builder = UrlBuilders.fromString(baseUrl.toString());
                            UrlPaths.resolve(builder, location);
                            resolved = builder.build();
                        }
                        catch(Throwable e) {
                            resolved = new Failure(e);
                        }
                        String resolvedText = (String) (resolved instanceof Failure ? null : resolved);
                        if(resolvedText != null) {
                            CompiledRegex urlRegex = Url.REGEX;
                            target = UrlParser.parse(resolvedText);
                        }
                    }
                    // target stays null when resolution failed or parsing gave null, which yields
                    // InvalidLocation.
                    return target == null ? new FailedRedirect(new RedirectError(InvalidLocation.INSTANCE)) : new ResolvedRedirect(target);
                }
                if(400 <= code && code < 600) {
                    failedRedirect = new FailedRedirect(new RedirectError(new HttpError(code)));
                }
                // failedRedirect is set only for 400 to 599, so a code such as 200 or 100 ends in
                // the NoRedirect failure.
                return failedRedirect == null ? new FailedRedirect(new RedirectError(noRedirect)) : failedRedirect;
            }
            case 5: {
                ResultUtils.throwOnFailure(sourceAsset);
                Object scope = this.first;
                LifecycleWatcher watcher = (LifecycleWatcher) this.second;
                LifecycleTracker tracker = watcher.lifecycle;
                // Observation starts only when the state compares at or after INITIALIZED in enum
                // order. Otherwise the scope's job, if its context has one, is cancelled instead.
                if(tracker.state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                    tracker.addObserver(watcher);
                }
                else {
                    CancellableJob job = (CancellableJob) ((Scope) scope).getContext().get(ContextKeys.JOB);
                    if(job != null) {
                        job.cancel(null);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(sourceAsset);
                ValueTriple triple = (ValueTriple) ((MutableObservableState) this.first).getValue();
                // The action runs only when the state holds a triple whose second item is
                // non-null; a null state value is treated like a null second item.
                if((triple != null ? triple.second : null) != null) {
                    Actions.perform((ActionTarget) this.second, DefaultOption.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ResultUtils.throwOnFailure(sourceAsset);
                ValueTriple triple = (ValueTriple) ((MutableObservableState) this.first).getValue();
                if(triple != null) {
                    ((StackTraceViewModel) this.second).postEvent(triple.second, triple.first, triple.third);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ResultUtils.throwOnFailure(sourceAsset);
                ArrayList list = (ArrayList) this.first;
                if(list.size() > 0) {
                    if(list.get(0) == null) {
                        ItemList children = TreeNodes.parentOf((TreeNode) this.second).children;
                        new ArrayList(children.count());
                        if(children.count() <= 0) {
                            throw null;
                        }
                        children.get(0).getClass();
                        Checks.fail();
                        return null;
                    }
                    Checks.fail();
                    return null;
                }
                // An empty list completes with unit.
                return UnitValue.INSTANCE;
            }
            case 9: {
                ResultUtils.throwOnFailure(sourceAsset);
                Object event = this.first;
                MutableObservableState value = (MutableObservableState) this.second;
                ProcessResult result = ((ResultEvent) event).result;
                int stability = ProcessTextActivity.stability;
                // Publishes the event's process result into the observable state given as second.
                value.setValue(result);
                return UnitValue.INSTANCE;
            }
            case 10: {
                ResultUtils.throwOnFailure(sourceAsset);
                Object dispatcher = this.first;
                ((LifecycleDispatcher) dispatcher).stage = (LifecycleStage) this.second;
                ((LifecycleDispatcher) dispatcher).update();
                return UnitValue.INSTANCE;
            }
            case 11: {
                Object rows;
                ResultUtils.throwOnFailure(sourceAsset);
                SqlConnection connection = (SqlConnection) this.first;
                // Reads every site_parameter row, ordered by site and then parameter, into a list
                // of SiteParameter values.
                String sql = "SELECT * FROM site_parameter ORDER BY site, parameter";
                SqlStatement statement = connection.prepare(sql);
                try {
                    // Column indexes are looked up by name once, before stepping through the rows.
                    int siteColumn = SqlColumns.indexOf(statement, "site");
                    int parameterColumn = SqlColumns.indexOf(statement, "parameter");
                    int decisionColumn = SqlColumns.indexOf(statement, "decision");
                    ArrayList parameters = new ArrayList();
                    while(statement.step()) {
                        String site = statement.getText(siteColumn);
                        String parameter = statement.getText(parameterColumn);
                        String decisionText = statement.getText(decisionColumn);
                        // Only the exact texts REMOVE and KEEP map to a decision. Any other text
                        // throws IllegalArgumentException naming the value and stops the read
                        // partway.
                        ParameterDecision decision = Checks.areEqual(decisionText, "REMOVE") ? ParameterDecision.REMOVE : (Checks.areEqual(decisionText, "KEEP") ? ParameterDecision.KEEP : null);
                        if(decision == null) {
                            throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: " + decisionText);
                        }
                        parameters.add(new SiteParameter(site, parameter, decision));
                    }
                    rows = parameters;
                }
                finally {
                    // The statement is closed whether the loop finishes or throws, including on an
                    // unknown decision text.
                    statement.close();
                }
                return rows;
            }
            case 12: {
                ResultUtils.throwOnFailure(sourceAsset);
                AnchoredState state = (AnchoredState) this.first;
                // The callback receives the current value only while the status is anything other
                // than Settled.
                if((SettleStatus) ((MutableObservableState) state.model.status).getValue() != SettleStatus.Settled) {
                    ((ValueCallback) this.second).invoke(state.currentValue());
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(sourceAsset);
                Object registry = this.first;
                // Looks up the handle by the key's id and releases it; an id with no handle is
                // ignored.
                Handle handle = (Handle) ((Registry) registry).handles.get(((RegistryKey) this.second).id);
                if(handle != null) {
                    Handle.release(handle);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
