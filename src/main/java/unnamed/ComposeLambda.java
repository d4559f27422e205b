/*
 * Packs thirteen three-argument callbacks into one class: the tag picks a branch in invoke, and
 * the two captured objects supply that branch's data. Most branches take a scope, a UiComposer and
 * an int of flags, and either skip their group or emit UI, then return UnitValue.INSTANCE. Tag 7
 * and the default branch instead build and return a UiModifier, and tag 11 is not a UI body at
 * all: it applies a typeface span over a text range. UI branches cache callbacks and helper
 * objects in the composer's remembered slots, rebuilding them only when a value they depend on
 * reports a change or the slot still holds SlotMarkers.EMPTY.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Every field is final, so an instance always runs the same branch. Callers must pass arguments of
 * the types the chosen branch casts to, otherwise invoke throws ClassCastException.
 */
public final class ComposeLambda implements TriFunction {
    /**
     * Selects the branch of invoke: 0 to 11 each have their own case, and every other byte value,
     * negatives included, falls to the default pointer-input branch.
     */
    public final byte tag;

    /**
     * What this holds depends on tag, for example the selected ActionValue for tag 0, the
     * RenderConfig for tag 2 or the Spannable for tag 11.
     */
    public final Object firstCaptured;

    /**
     * Paired with firstCaptured per branch, for example the selection handler for tag 0 or the
     * content function that fills the item collector for tag 2.
     */
    public final Object secondCaptured;

    /**
     * Builds the tag 2 variant; the config is stored in firstCaptured and the content in
     * secondCaptured, which is the order case 2 reads them back in.
     */
    public ComposeLambda(UnaryFunction content, RenderConfig config) {
        this.tag = 2;
        this.secondCaptured = content;
        this.firstCaptured = config;
    }

    /**
     * General constructor: both values are stored as given and b picks the branch, so their
     * runtime types must match what that case casts them to.
     */
    public ComposeLambda(Object first, Object second, byte b) {
        this.tag = b;
        this.firstCaptured = first;
        this.secondCaptured = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The fields are copied to locals once, and each case reinterprets the same two objects
        // under its own types.
        byte b = this.tag;
        Object second = this.secondCaptured;
        Object first = this.firstCaptured;
        switch (b) {
            case 0:
                ActionValue selected = (ActionValue) first;
                UnaryFunction onSelect = (UnaryFunction) second;
                LayoutScope scope = (LayoutScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Number) arg3).intValue();
                // Calling getClass fails fast with a NullPointerException when the scope is null.
                scope.getClass();
                // shouldExecute receives bit 0 of flags and whether bits 0 and 4 differ from the
                // pattern 16; for flags 16 the second argument is false, for 0 or 17 it is true.
                // When it returns false the body is skipped with skipToGroupEnd, and the same test
                // guards most branches below.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SlotMarker empty = SlotMarkers.EMPTY;
                    // Emits one radio option per ActionValue entry, in entry order; an option is
                    // shown selected only when it is the very same constant as selected.
                    for (ActionValue choice : (Iterable<ActionValue>) ActionValue.getEntries()) {
                        String label = SettingsUi.label(choice, composer);
                        boolean isSelected = choice == selected;
                        // The non-short-circuit | makes both change checks run on every pass; the
                        // callback is rebuilt when onSelect or this choice's ordinal is reported
                        // as changed.
                        boolean invalid = composer.changed(onSelect) | composer.changedInt(choice.ordinal());
                        Object callback = composer.rememberedValue();
                        // SlotMarkers.EMPTY marks a slot that has nothing stored yet, so the first
                        // pass always creates the callback.
                        if (invalid || callback == empty) {
                            callback = new SelectionCallback(onSelect, choice, (byte) 4);
                            composer.updateRememberedValue(callback);
                        }
                        OptionItems.radioOption(label, isSelected, (NullaryFunction) callback, null, null, false, null, composer, 0, 120);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Iterable groups = (ItemList) first;
                BinaryFunction onGroupClick = (BinaryFunction) second;
                LayoutScope scope2 = (LayoutScope) arg1;
                UiComposer composer2 = (UiComposer) arg2;
                int flags2 = ((Number) arg3).intValue();
                scope2.getClass();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The column gets symmetric padding with 16 as the second value, while the
                    // title below uses 16 as the first value.
                    UiModifier columnModifier = ComposeUtils.paddingSymmetric(modifier, 0.0f, 16.0f, 1);
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(VerticalArrangements.DEFAULT, HorizontalAlignments.DEFAULT, composer2, 0);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer2, columnModifier);
                    NodeSupport.COMPANION.getClass();
                    // A fresh layout node is created only while the composer is inserting;
                    // otherwise the existing node is reused. Its measure policy, local map, key
                    // hash and modifier are then written in that order.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ResultUtils.set(NodeSetters.SET_MEASURE_POLICY, composer2, policy);
                    ResultUtils.set(NodeSetters.SET_LOCAL_MAP, composer2, localMap);
                    ResultUtils.set(NodeSetters.SET_KEY_HASH, composer2, Integer.valueOf(keyHash));
                    ResultUtils.updateKeyHash(composer2);
                    ResultUtils.set(NodeSetters.SET_MODIFIER, composer2, materialized);
                    UiModifier titleModifier = ComposeUtils.paddingSymmetric(modifier, 16.0f, 0.0f, 2);
                    String title = TemplateRenderer.render((StringResource) RuleTemplates.sectionTitle.getValue(), composer2);
                    TextStyleSpec bodyStyle = ((TextStyles) composer2.consume(TextStyleLocals.LOCAL)).bodyStyle;
                    TextViews.text(title, titleModifier, ((ColorPalette) composer2.consume(ColorLocals.LOCAL)).mutedColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 48, 0, 131064);
                    // This replace group wraps only the label-building loop and is closed before
                    // the row loop opens its own group.
                    composer2.startReplaceGroup(391183701);
                    kotlinx.collections.immutable.ImmutableList rules = RuleCatalog.rules;
                    // The map capacity comes from the rule count and is raised to at least 16, so
                    // a computed 4 becomes 16 while 24 stays 24.
                    int capacity = MapBuilder.mapCapacity(CollectionUtils.sizeOrDefault(rules, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap labels = new LinkedHashMap(capacity);
                    Iterator it = rules.listIterator(0);
                    while (it.hasNext()) {
                        Rule rule = (Rule) it.next();
                        String id = rule.name;
                        RuleKey ruleKey = new RuleKey(id);
                        // The redirect action is looked up by a new key built from the same rule
                        // name; a rule without an action ends with a null label and falls back to
                        // its name below.
                        RuleAction ruleAction = (RuleAction) LinkExpander.INSTANCE.getRedirectRules().get(new RuleKey(id));
                        String label;
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so every rule produces exactly one group whichever branch runs.
                        if (ruleAction == null) {
                            composer2.startReplaceGroup(989693499);
                            composer2.endGroup(false);
                            label = null;
                        } else {
                            composer2.startReplaceGroup(989693500);
                            StringResource resource = ruleAction.resource;
                            Object[] args = ruleAction.args;
                            // The args array is copied before rendering, so the renderer gets its
                            // own array rather than the action's.
                            label = TemplateRenderer.renderFormatted(resource, Arrays.copyOf(args, args.length), composer2);
                            composer2.endGroup(false);
                        }
                        if (label == null) {
                            label = rule.name;
                        }
                        // Labels keep rule order; if two rules give equal keys, the later label
                        // replaces the earlier one but keeps the earlier position, as
                        // LinkedHashMap does.
                        labels.put(ruleKey, label);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(391186025);
                    // Each group row shows its rules' labels joined into one string; keys with no
                    // entry in labels are dropped, so a group whose keys all miss joins an empty
                    // list.
                    for (RuleGroup group : (Iterable<RuleGroup>) groups) {
                        Iterable keys = group.ruleKeys;
                        ArrayList names = new ArrayList();
                        for (RuleKey key : (Iterable<RuleKey>) keys) {
                            String name = (String) labels.get(key);
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        String joined = CollectionUtils.joinToString(names, null, null, null, null, 63);
                        // The row callback is rebuilt when onGroupClick or the group instance is
                        // reported as changed.
                        boolean invalid = composer2.changed(onGroupClick) | composer2.changedInstance(group);
                        Object callback = composer2.rememberedValue();
                        if (invalid || callback == SlotMarkers.EMPTY) {
                            callback = new GroupCallback(onGroupClick, group, (byte) 12);
                            composer2.updateRememberedValue(callback);
                        }
                        ActionWidgets.ruleGroupRow(group, joined, (UnaryFunction) callback, ComposeUtils.paddingSides(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer2, 3072);
                    }
                    composer2.endGroup(false);
                    // endGroup(true), unlike the false calls, pairs with startReusableNode and
                    // closes the column node after both inner replace groups are closed.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                UnaryFunction content = (UnaryFunction) second;
                RenderConfig config = (RenderConfig) first;
                LayoutScope scope3 = (LayoutScope) arg1;
                UiComposer composer3 = (UiComposer) arg2;
                int flags3 = ((Number) arg3).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // A single ItemCollector is kept across passes and created only when the slot
                    // is empty.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == SlotMarkers.EMPTY) {
                        remembered = new ItemCollector();
                        composer3.updateRememberedValue(remembered);
                    }
                    ItemCollector collector = (ItemCollector) remembered;
                    // Clearing first means each pass starts from an empty list, so entries added
                    // by content on earlier passes are not rendered again.
                    collector.items.clear();
                    content.invoke(collector);
                    collector.render(config, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                SlotHolder holder = (SlotHolder) first;
                SlotScope slotScope = (SlotScope) second;
                UiComposer composer4 = (UiComposer) arg2;
                int flags4 = ((Number) arg3).intValue();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // The arg1 scope is not read here; holder.content is called with the captured
                    // slotScope instead.
                    holder.content.invoke(slotScope, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                InfoItem item = (InfoItem) first;
                TextResolver resolver = (TextResolver) second;
                LayoutScope scope4 = (LayoutScope) arg1;
                UiComposer composer5 = (UiComposer) arg2;
                int flags5 = ((Number) arg3).intValue();
                scope4.getClass();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The column is padded 16 on every side and holds the item title with the
                    // resolved detail text beneath it.
                    UiModifier columnModifier = ComposeUtils.paddingAll(modifier, 16.0f);
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(VerticalArrangements.DEFAULT, HorizontalAlignments.DEFAULT, composer5, 0);
                    int keyHash = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap = composer5.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer5, columnModifier);
                    NodeSupport.COMPANION.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(NodeFactories.layoutNodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ResultUtils.set(NodeSetters.SET_MEASURE_POLICY, composer5, policy);
                    ResultUtils.set(NodeSetters.SET_LOCAL_MAP, composer5, localMap);
                    ResultUtils.set(NodeSetters.SET_KEY_HASH, composer5, Integer.valueOf(keyHash));
                    ResultUtils.updateKeyHash(composer5);
                    ResultUtils.set(NodeSetters.SET_MODIFIER, composer5, materialized);
                    String itemTitle = item.title;
                    LocalKey styleLocal = TextStyleLocals.LOCAL;
                    TextViews.text(itemTitle, null, 0L, 0L, 0L, null, null, 0L, 2, false, 3, 0, ((TextStyles) composer5.consume(styleLocal)).titleStyle, composer5, 0, 24960, 110590);
                    UiModifier detailModifier = ComposeUtils.paddingSides(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The resolver's result is cast to String, so it must return one for
                    // item.detail.
                    String detail = (String) resolver.resolve(item.detail, composer5, 0);
                    TextStyleSpec bodyStyle = ((TextStyles) composer5.consume(styleLocal)).bodyStyle;
                    TextViews.text(detail, detailModifier, ((ColorPalette) composer5.consume(ColorLocals.LOCAL)).mutedColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer5, 48, 0, 131064);
                    // Closes the node opened by startReusableNode.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                TriFunction nested = (TriFunction) first;
                NestedScope nestedScope = (NestedScope) second;
                VisibilityScope visibilityScope = (VisibilityScope) arg1;
                UiComposer composer6 = (UiComposer) arg2;
                int flags6 = ((Number) arg3).intValue();
                visibilityScope.getClass();
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    // Both branches start a replace group with a key of their own and share the
                    // endGroup below; a null nested function leaves its group empty.
                    if (nested == null) {
                        composer6.startReplaceGroup(-825696039);
                    } else {
                        composer6.startReplaceGroup(111911976);
                        // nested receives the captured nestedScope, not the visibility scope
                        // passed as arg1.
                        nested.invoke(nestedScope, composer6, 0);
                    }
                    composer6.endGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ActionsModel model = (ActionsModel) first;
                MutableObservableState toggleState = (MutableObservableState) second;
                DialogScope dialogScope = (DialogScope) arg1;
                UiComposer composer7 = (UiComposer) arg2;
                int flags7 = ((Number) arg3).intValue();
                dialogScope.getClass();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    // Four callbacks are built the same way, as ModelCallback instances on the
                    // model with tags 3 to 6; each is rebuilt only when the model instance is
                    // reported as changed and is then passed through Callbacks.rememberCallback.
                    boolean invalid = composer7.changedInstance(model);
                    Object remembered = composer7.rememberedValue();
                    if (invalid || remembered == SlotMarkers.EMPTY) {
                        remembered = new ModelCallback(model, (byte) 3);
                        composer7.updateRememberedValue(remembered);
                    }
                    NullaryFunction callback = Callbacks.rememberCallback((NullaryFunction) remembered, composer7);
                    boolean invalid2 = composer7.changedInstance(model);
                    Object remembered2 = composer7.rememberedValue();
                    if (invalid2 || remembered2 == SlotMarkers.EMPTY) {
                        remembered2 = new ModelCallback(model, (byte) 4);
                        composer7.updateRememberedValue(remembered2);
                    }
                    NullaryFunction callback2 = Callbacks.rememberCallback((NullaryFunction) remembered2, composer7);
                    boolean invalid3 = composer7.changedInstance(model);
                    Object remembered3 = composer7.rememberedValue();
                    if (invalid3 || remembered3 == SlotMarkers.EMPTY) {
                        remembered3 = new ModelCallback(model, (byte) 5);
                        composer7.updateRememberedValue(remembered3);
                    }
                    NullaryFunction callback3 = Callbacks.rememberCallback((NullaryFunction) remembered3, composer7);
                    boolean invalid4 = composer7.changedInstance(model);
                    Object remembered4 = composer7.rememberedValue();
                    if (invalid4 || remembered4 == SlotMarkers.EMPTY) {
                        remembered4 = new ModelCallback(model, (byte) 6);
                        composer7.updateRememberedValue(remembered4);
                    }
                    NullaryFunction callback4 = Callbacks.rememberCallback((NullaryFunction) remembered4, composer7);
                    // The checked flag is read from toggleState on this pass, and the StateToggle
                    // callback is rebuilt whenever changed reports toggleState as changed.
                    boolean checked = ((Boolean) toggleState.getValue()).booleanValue();
                    boolean stateChanged = composer7.changed(toggleState);
                    Object onToggle = composer7.rememberedValue();
                    if (stateChanged || onToggle == SlotMarkers.EMPTY) {
                        onToggle = new StateToggle(toggleState, (byte) 12);
                        composer7.updateRememberedValue(onToggle);
                    }
                    SettingsUi.actionsSection(callback, callback2, callback3, callback4, checked, (NullaryFunction) onToggle, null, null, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                NullaryFunction valueSource = (NullaryFunction) first;
                UnaryFunction modifierFactory = (UnaryFunction) second;
                UiModifier receiverModifier = (UiModifier) arg1;
                UiComposer composer8 = (UiComposer) arg2;
                ((Number) arg3).intValue();
                // This group must be closed before the modifier is returned, which the endGroup
                // just before the return does.
                composer8.startReplaceGroup(759876635);
                Object derived = composer8.rememberedValue();
                // The derived state is built from valueSource only on the first pass; later passes
                // reuse it without consulting valueSource again.
                if (derived == SlotMarkers.EMPTY) {
                    derived = Snapshots.derivedState(valueSource);
                    composer8.updateRememberedValue(derived);
                }
                ObservableState targetState = (ObservableState) derived;
                Object animated = composer8.rememberedValue();
                // The animated value is created once, starting from the target state's value at
                // that moment.
                if (animated == SlotMarkers.EMPTY) {
                    PackedValue initial = (PackedValue) targetState.getValue();
                    animated = new AnimatedValue(initial, Converters.PACKED_CONVERTER, new PackedValue(4333543705419175690L), 8);
                    composer8.updateRememberedValue(animated);
                }
                AnimatedValue animatedValue = (AnimatedValue) animated;
                boolean animatedChanged = composer8.changedInstance(animatedValue);
                Object effect = composer8.rememberedValue();
                // The animation effect is rebuilt when the animatedValue instance changes and is
                // launched with UnitValue.INSTANCE as its key.
                if (animatedChanged || effect == SlotMarkers.EMPTY) {
                    effect = new AnimateEffect(targetState, animatedValue, null, (byte) 3);
                    composer8.updateRememberedValue(effect);
                }
                ComposeUtils.launchedEffect((BinaryFunction) effect, composer8, UnitValue.INSTANCE);
                ValueState valueState = animatedValue.state;
                boolean holderChanged = composer8.changed(valueState);
                Object offset = composer8.rememberedValue();
                // The offset provider wraps animatedValue.state and is rebuilt when that state
                // object is reported as changed; modifierFactory receives this provider function
                // rather than a current value.
                if (holderChanged || offset == SlotMarkers.EMPTY) {
                    offset = new OffsetProvider(valueState, (byte) 0);
                    composer8.updateRememberedValue(offset);
                }
                UiModifier result = (UiModifier) modifierFactory.invoke((NullaryFunction) offset);
                composer8.endGroup(false);
                return result;
            case 8:
                ActionSettingsModel actionModel = (ActionSettingsModel) first;
                ObservableState actionState = (MutableObservableState) second;
                InsetsPadding padding = (InsetsPadding) arg1;
                UiComposer composer9 = (UiComposer) arg2;
                int flags8 = ((Number) arg3).intValue();
                padding.getClass();
                // If neither bit 1 nor bit 2 of flags is set, one of them is set here from
                // changed(padding): 4 when changed, 2 otherwise, so flags 0 with unchanged padding
                // becomes 2.
                if ((flags8 & 6) == 0) {
                    flags8 |= composer9.changed(padding) ? 4 : 2;
                }
                // This skip test masks 19 and compares with 18, so it also covers the padding
                // bits: flags 18 passes false, while flags 20 gives 16 after masking and passes
                // true.
                if (composer9.shouldExecute(flags8 & 1, (flags8 & 19) != 18)) {
                    UiModifier screenModifier = ComposeUtils.paddingValues(EmptyModifier.INSTANCE, padding);
                    // Each field is read through its own getValue call on actionState.
                    boolean enabled = ((ActionSettingsState) actionState.getValue()).enabled;
                    ActionValue cleanAction = ((ActionSettingsState) actionState.getValue()).actionAfterClean;
                    boolean perSource = ((ActionSettingsState) actionState.getValue()).perSource;
                    ((ActionSettingsState) actionState.getValue()).getClass();
                    // Three method references on the model are remembered, each rebuilt only when
                    // the model instance changes; the first two target methods of the same name
                    // taking one and two arguments.
                    boolean modelChanged = composer9.changedInstance(actionModel);
                    Object onActionClick = composer9.rememberedValue();
                    if (modelChanged || onActionClick == SlotMarkers.EMPTY) {
                        onActionClick = new MethodRef(1, actionModel, ActionSettingsModel.class, "onActionAfterCleanClick", "onActionAfterCleanClick(Lcom/example/app/leon/core/domain/action/ActionAfterClean;)V", 0, (byte) 8);
                        composer9.updateRememberedValue(onActionClick);
                    }
                    CallableRef actionRef = (CallableRef) onActionClick;
                    boolean modelChanged2 = composer9.changedInstance(actionModel);
                    Object onSourceActionClick = composer9.rememberedValue();
                    if (modelChanged2 || onSourceActionClick == SlotMarkers.EMPTY) {
                        onSourceActionClick = new BiMethodRef(2, actionModel, ActionSettingsModel.class, "onActionAfterCleanClick", "onActionAfterCleanClick(Lcom/example/app/leon/ui/model/InputSource;Lcom/example/app/leon/core/domain/action/ActionAfterClean;)V", 0, (byte) 3);
                        composer9.updateRememberedValue(onSourceActionClick);
                    }
                    CallableRef sourceActionRef = (CallableRef) onSourceActionClick;
                    boolean modelChanged3 = composer9.changedInstance(actionModel);
                    Object onPerSourceChange = composer9.rememberedValue();
                    if (modelChanged3 || onPerSourceChange == SlotMarkers.EMPTY) {
                        onPerSourceChange = new MethodRef(1, actionModel, ActionSettingsModel.class, "onPerSourceCheckedChange", "onPerSourceCheckedChange(Z)V", 0, (byte) 9);
                        composer9.updateRememberedValue(onPerSourceChange);
                    }
                    // The screen receives the three references cast to the function types matching
                    // their arity, plus the padding modifier.
                    ActionWidgets.actionSettingsScreen(enabled, cleanAction, perSource, (UnaryFunction) actionRef, (BinaryFunction) sourceActionRef, (UnaryFunction) ((CallableRef) onPerSourceChange), screenModifier, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                SiteEntry site = (SiteEntry) first;
                UnaryFunction onSiteClick = (UnaryFunction) second;
                ListItemScope itemScope = (ListItemScope) arg1;
                UiComposer composer10 = (UiComposer) arg2;
                int flags9 = ((Number) arg3).intValue();
                itemScope.getClass();
                if (composer10.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    String siteName = site.name;
                    // The row callback is rebuilt when onSiteClick or the site instance is
                    // reported as changed.
                    boolean invalid = composer10.changed(onSiteClick) | composer10.changedInstance(site);
                    Object callback = composer10.rememberedValue();
                    if (invalid || callback == SlotMarkers.EMPTY) {
                        callback = new SiteCallback(onSiteClick, site, (byte) 11);
                        composer10.updateRememberedValue(callback);
                    }
                    SiteWidgets.siteRow(siteName, (NullaryFunction) callback, null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                SiteParametersModel siteModel = (SiteParametersModel) first;
                ObservableState siteState = (MutableObservableState) second;
                InsetsPadding padding2 = (InsetsPadding) arg1;
                UiComposer composer11 = (UiComposer) arg2;
                int flags10 = ((Number) arg3).intValue();
                padding2.getClass();
                // Same padding bit handling as tag 8: 4 when padding is reported as changed, 2
                // otherwise, applied only when neither bit is set.
                if ((flags10 & 6) == 0) {
                    flags10 |= composer11.changed(padding2) ? 4 : 2;
                }
                if (composer11.shouldExecute(flags10 & 1, (flags10 & 19) != 18)) {
                    UiModifier screenModifier = ComposeUtils.paddingValues(EmptyModifier.INSTANCE, padding2);
                    boolean enabled = ((SiteParametersState) siteState.getValue()).enabled;
                    ItemList sites = ((SiteParametersState) siteState.getValue()).sites;
                    // Three method references on the model are remembered, keyed on the model
                    // instance: forget one entry, forget by site name, and forget all, the last
                    // with no arguments.
                    boolean modelChanged = composer11.changedInstance(siteModel);
                    Object onForget = composer11.rememberedValue();
                    if (modelChanged || onForget == SlotMarkers.EMPTY) {
                        onForget = new MethodRef(1, siteModel, SiteParametersModel.class, "onForgetClick", "onForgetClick(Lcom/example/app/leon/db/SiteParameter;)V", 0, (byte) 10);
                        composer11.updateRememberedValue(onForget);
                    }
                    CallableRef forgetRef = (CallableRef) onForget;
                    boolean modelChanged2 = composer11.changedInstance(siteModel);
                    Object onForgetSite = composer11.rememberedValue();
                    if (modelChanged2 || onForgetSite == SlotMarkers.EMPTY) {
                        onForgetSite = new MethodRef(1, siteModel, SiteParametersModel.class, "onForgetSiteClick", "onForgetSiteClick(Ljava/lang/String;)V", 0, (byte) 11);
                        composer11.updateRememberedValue(onForgetSite);
                    }
                    CallableRef forgetSiteRef = (CallableRef) onForgetSite;
                    boolean modelChanged3 = composer11.changedInstance(siteModel);
                    Object onForgetAll = composer11.rememberedValue();
                    if (modelChanged3 || onForgetAll == SlotMarkers.EMPTY) {
                        onForgetAll = new NoArgMethodRef(0, siteModel, SiteParametersModel.class, "onForgetAllClick", "onForgetAllClick()V", 0, (byte) 11);
                        composer11.updateRememberedValue(onForgetAll);
                    }
                    SiteWidgets.siteParametersScreen(enabled, sites, (UnaryFunction) forgetRef, (UnaryFunction) forgetSiteRef, (NullaryFunction) ((CallableRef) onForgetAll), screenModifier, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                // This branch is not a UI body: arg1 is the span style, and arg2 and arg3 are the
                // start and end of the range to style.
                Spannable spannable = (Spannable) first;
                SpanApplier applier = (SpanApplier) second;
                SpanStyleSpec style = (SpanStyleSpec) arg1;
                int start = ((Number) arg2).intValue();
                int end = ((Number) arg3).intValue();
                FontFamilySpec fontFamily = style.fontFamily;
                FontWeightSpec fontWeight = style.fontWeight;
                // A missing weight becomes FontWeightSpec.DEFAULT and a missing style 0; a missing
                // synthesis is passed as 65535.
                if (fontWeight == null) {
                    fontWeight = FontWeightSpec.DEFAULT;
                }
                FontStyleSpec fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = style.fontSynthesis;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                TextParagraph paragraph = (TextParagraph) applier.paragraph;
                ResolvedTypeface resolved = ((FontResolver) paragraph.fontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // Immutable results are read straight from resolved.value and are not added to the
                // paragraph's chain.
                if (!resolved.immutable) {
                    // remember the resolution result in the paragraph's chain before reading it
                    TypefaceNode previous = paragraph.resolvedTypefaces;
                    Object cached = (paragraph.resolvedTypefaces = new TypefaceNode(resolved, previous)).typeface;
                    typeface = (Typeface) cached;
                } else {
                    typeface = (Typeface) resolved.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text
                // is inserted at either end of start to end.
                spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                return UnitValue.INSTANCE;
            default:
                // Every tag not matched above lands here; it builds a pointer-input modifier and
                // returns it instead of UnitValue.INSTANCE.
                GestureConfig gestureConfig = (GestureConfig) first;
                PointerKey pointerKey = (PointerKey) second;
                UiModifier receiverModifier2 = (UiModifier) arg1;
                UiComposer composer12 = (UiComposer) arg2;
                ((Number) arg3).intValue();
                composer12.startReplaceGroup(-102778667);
                Object rememberedScope = composer12.rememberedValue();
                // The task scope is created once and reused on later passes.
                if (rememberedScope == SlotMarkers.EMPTY) {
                    rememberedScope = ComposeUtils.rememberScope(composer12);
                    composer12.updateRememberedValue(rememberedScope);
                }
                TaskScope taskScope = (TaskScope) rememberedScope;
                Object rememberedState = composer12.rememberedValue();
                // The press state starts as null and is created only once.
                if (rememberedState == SlotMarkers.EMPTY) {
                    rememberedState = StateFactory.mutableState(null);
                    composer12.updateRememberedValue(rememberedState);
                }
                MutableObservableState pressState = (MutableObservableState) rememberedState;
                // The handler captures latestConfig, the state returned by rememberUpdated, rather
                // than the gestureConfig value itself.
                MutableObservableState latestConfig = StateFactory.rememberUpdated(gestureConfig, composer12);
                boolean keyChanged = composer12.changed(pointerKey);
                Object disposable = composer12.rememberedValue();
                // The disposable effect is rebuilt when pointerKey is reported as changed, and
                // pointerKey is also its effect key.
                if (keyChanged || disposable == SlotMarkers.EMPTY) {
                    disposable = new PointerEffect(pressState, pointerKey, (byte) 20);
                    composer12.updateRememberedValue(disposable);
                }
                ComposeUtils.disposableEffect(pointerKey, (UnaryFunction) disposable, composer12);
                // The non-short-circuit | runs all three checks; the handler is rebuilt when the
                // scope, the key or latestConfig changes.
                boolean handlerChanged = composer12.changedInstance(taskScope) | composer12.changed(pointerKey) | composer12.changed(latestConfig);
                Object handler = composer12.rememberedValue();
                if (handlerChanged || handler == SlotMarkers.EMPTY) {
                    handler = new PointerHandler(taskScope, pressState, pointerKey, latestConfig);
                    composer12.updateRememberedValue(handler);
                }
                // The pointer modifier is built on EmptyModifier, not on the receiver modifier
                // passed as arg1.
                UiModifier pointerModifier = PointerInput.pointerInput(EmptyModifier.INSTANCE, pointerKey, (PointerInputEventHandler) handler);
                composer12.endGroup(false);
                return pointerModifier;
        }
    }
}
