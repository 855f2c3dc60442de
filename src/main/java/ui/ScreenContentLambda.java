/*
 * Supplies the content of several composable slots and two float callbacks through one
 * two-argument lambda. The behaviour is fixed at construction by caseIndex, and three untyped
 * fields hold the inputs of whichever case runs. Ten of the twelve branches receive a Composer and
 * a changed mask and skip when the mask and composer allow it. Otherwise they usually emit a row,
 * column or box node in one fixed order: build the measure policy, start the node, create or reuse
 * it, set the measure policy, locals, key hash and modifier, emit the children, then close the
 * group. Cases 1 and 10 take two floats instead, feeding a drag into a DragState or launching a
 * scroll job. Every branch returns Unit.INSTANCE.
 */
package ui;

import android.content.Context;
import android.view.View;

import app.accessibility.AccessibilityAction;
import app.accessibility.AccessibilityConfig;
import app.accessibility.ContentActionLambda;
import app.accessibility.ContextActionLambda;
import app.accessibility.StateActionLambda;

import app.agent.ui.CloseableUtils;

import app.button.ButtonDefaults;
import app.button.ButtonHelper;
import app.button.Dimens;
import app.button.MenuItem;
import app.button.Surfaces;
import app.button.ThemeColors;
import app.button.ThemeLocals;

import app.color.ColorValue;

import app.common.ResetFlagLambda;
import app.common.DialogContent;
import app.common.DialogState;
import app.common.DialogStateProvider;

import app.compose.lambda.ComposableBlock;
import app.compose.lambda.ComposableLambdas;

import app.compose.node.LayoutKey;
import app.compose.node.NodeFactory;
import app.compose.node.NodeKeys;
import app.compose.node.Nodes;

import app.compose.runtime.ClickHandler;
import app.compose.runtime.ComposeApplier;
import app.compose.runtime.ComposeStateFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerDefaults;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.CompositionLocalProvision;
import app.compose.runtime.EmptySlot;
import app.compose.runtime.MutableStateHolder;

import app.coroutines.AppScope;

import app.drawer.BorderDefaults;
import app.drawer.BorderLambda;
import app.drawer.ContentColor;
import app.drawer.ContentMeasure;
import app.drawer.InsetsContentLambda;
import app.drawer.OverlayView;
import app.drawer.SlotLambda;
import app.drawer.SlotRow;
import app.drawer.TextFieldComposables;
import app.drawer.ToggleSwitch;

import app.flow.Alignments;
import app.flow.ModifierChain;
import app.flow.ModifierCompanion;
import app.flow.ModifierLayouts;
import app.flow.VerticalAlignment;

import app.functions.BiTransform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.gesture.GestureState;

import app.graphics.ColorUtils;

import app.input.StateSetter;

import app.jobs.JobHandle;
import app.jobs.Jobs;

import app.kotlin.Unit;

import app.labels.ButtonLabels;

import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnMeasurement;
import app.layout.ColumnScopeInstance;
import app.layout.ContentSlot;
import app.layout.IndexedLambda;
import app.layout.PaddingValues;
import app.layout.RowLayouts;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;

import app.measure.MeasurePolicy;

import app.model.ItemHolder;
import app.model.MenuState;

import app.overlay.TouchDragListener;

import app.pointer.PointerLambda;

import app.runtime.ComposableLambdaBase;
import kotlin.jvm.internal.Intrinsics;

import app.screen.ChannelCollector;
import app.screen.ScreenRenderer;
import app.screen.ScreenState;
import app.screen.TouchHolder;

import app.scroll.ScrollAction;
import app.scroll.ScrollSpec;

import app.settings.SettingsAction;
import app.settings.SettingsViewModel;

import app.text.TextSize;

import app.ui.DragHolder;
import app.ui.DragState;

import app.ui.state.ColorState;

import errors.ErrorCodes;

// Composable content lambda whose body is chosen by caseIndex.
public final class ScreenContentLambda extends ComposableLambdaBase implements BiTransform {
    /**
     * The typed ModifierChain constructor always sets 7 and the general constructor takes the
     * value from its last argument. Any value outside 0 to 11, including a negative one, runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The real type depends on caseIndex: a SheetContent in case 0, a FloatRef in case 1, a
     * DialogState in case 2, an ItemHolder in case 8, a JobHandle in case 10 and a
     * SettingsViewModel in the default branch. A wrong type only shows up as a ClassCastException
     * when invoke runs.
     */
    public final Object data;
    /**
     * Despite its name, this holds a ModifierChain only in cases 0 and 7. Other cases keep a
     * DragState, a MutableStateHolder, PaddingValues, a nullable touch listener, a ScrollSpec, a
     * String, a content lambda or a Context here.
     */
    public final Object modifier;
    /**
     * This is a lambda in several cases, but it holds state objects in others: a MenuItem in case
     * 8, a TouchHolder in case 9, a MenuState in case 10, a GestureState in case 11 and an
     * AppScope in the default branch.
     */
    public final Object callback;

    /**
     * Arguments go to data, modifier and callback in that order, with the case index last. Callers
     * must put each input in the field its case reads.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseIndex = i;
        this.data = obj;
        this.modifier = obj2;
        this.callback = obj3;
    }

    /**
     * Used for case 7 only. The chain is stored in modifier and the config in data, the reverse of
     * their parameter order.
     */
    public ScreenContentLambda(ModifierChain modifier, AccessibilityConfig config, ComposableBlock callback) {
        super(2);
        this.caseIndex = 7;
        this.modifier = modifier;
        this.data = config;
        this.callback = callback;
    }

    /**
     * Both arguments are untyped. In the composable cases, first is the Composer and second is a
     * boxed int mask. Cases 1 and 10 receive two boxed floats instead, so a mismatch fails at the
     * first cast.
     */
    @Override // app.functions.BiTransform
    public final Object invoke(Object first, Object second) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object modifier = this.modifier;
        Object callback = this.callback;
        Object data = this.data;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                // Skip check shared by the composable cases. When bits 0 and 1 of the mask read
                // binary 10 and the composer reports it may skip, the body is not run and the
                // group's earlier output stays. A mask of 6 gives 2 here and can skip; a mask of 3
                // gives 3 and always runs.
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccessibilityAction action = (AccessibilityAction) callback;
                    SheetContent sheetContent = (SheetContent) data;
                    // The action and the sheet are wrapped into one keyed composable block. frame
                    // then receives that block along with the same sheet and the stored modifier.
                    ComposableBlock content = ComposableLambdas.composableLambda(1156688164, composer, new ContentActionLambda(action, 1, sheetContent));
                    ContentSheet.frame(sheetContent, (ModifierChain) modifier, content, composer, 384);
                }
                return unit;
            }
            case 1: {
                float delta = ((Number) first).floatValue();
                ((Number) second).floatValue();
                kotlin.jvm.internal.Ref.FloatRef consumed = (kotlin.jvm.internal.Ref.FloatRef) data;
                // The first argument is treated as a running total, so only the part beyond
                // consumed.element is dispatched. With first at 30 and consumed at 10, 20 is sent
                // on. consumed then grows by the amount the drag actually applied, which may be
                // less than 20.
                float available = delta - consumed.element;
                DragState dragState = (DragState) modifier;
                // The remaining amount goes through the drag state's offsetToDp and is packed into
                // a long offset before the drag call.
                long offset = dragState.toLongOffset(dragState.offsetToDp(available));
                // The drag is applied to the holder's state, which can be a different object from
                // dragState. Even so, dragState's conversions are used in both directions.
                DragState target = ((DragHolder) callback).state;
                // The applied amount is read back from dragTo's result through toPixels and then
                // offsetToDp, the same conversion used on the way in.
                float dispatched = dragState.offsetToDp(dragState.toPixels(DragState.dragTo$default(target, target.anchors, offset, 1)));
                // Without this accumulation, every later call would dispatch the whole running
                // total again instead of only the new part.
                consumed.element += dispatched;
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                // This case masks with 0xb, so bit 3 must also be clear before skipping. A mask of
                // 10 (binary 1010) yields 10 rather than 2, so the row is composed again.
                if ((((Number) second).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is arranged from the start edge with top alignment. It carries no
                    // modifier beyond the empty companion.
                    RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, modifierCompanion);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    // Node emission requires a ComposeApplier; with any other applier, control
                    // goes to nodeError before a node is started.
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    // startNode opens the node. On the first composition (inserting) a new node is
                    // built from the factory; otherwise the node already in this slot is reused
                    // and only updated below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and current locals are set on the node before the key
                    // hash and modifier, the same order every node-emitting case follows.
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    // The composite key hash is written on insert, and afterwards only when it
                    // differs from the remembered value. This avoids a redundant update on each
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    // A spacer given row weight takes whatever width the row has left after its
                    // other children.
                    ContentSlot.spacer(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, modifierCompanion));
                    PaddingValues padding = OverlayView.DEFAULT_PADDING;
                    // Each dialog gets its own overlay from a separate remember call: the first
                    // uses rememberState and the second uses rememberVisibility.
                    ContentMeasure firstSheet = OverlayView.rememberOverlay(DialogStateProvider.rememberState(composer), composer, 5);
                    DialogState dialogState = (DialogState) data;
                    // Both dialogs share dialogState. The first is given a fixed false in the
                    // argument where the second receives the live flag read from the state holder.
                    CloseableUtils.showDialog(new ResetFlagLambda(dialogState, 1), null, false, firstSheet, DialogContent.DEFAULT, composer, 382);
                    ContentMeasure secondSheet = OverlayView.rememberOverlay(DialogStateProvider.rememberVisibility(composer), composer, 5);
                    // The current Boolean is read during this composition and passed as the second
                    // dialog's flag. The holder must contain a Boolean, or the cast fails.
                    boolean visible = (Boolean) ((MutableStateHolder) modifier).getValue();
                    MutableStateHolder state = (MutableStateHolder) callback;
                    // The second dialog's action also captures the callback state holder, and its
                    // body is a restartable lambda bound to the same dialogState.
                    CloseableUtils.showDialog(new StateActionLambda(dialogState, 3, state), null, visible, secondSheet,
                            ComposableLambdas.restartableLambda(1859674813, composer, new IndexedLambda(2, dialogState)), composer, 378);
                    // Pairs with startNode above, so the spacer and both dialogs must be emitted
                    // before it.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All rendering is delegated to render; this branch only adds the skip check
                    // around it.
                    ScreenRenderer.render((ScreenState) data, (ChannelCollector) modifier, (BiTransform) callback, composer, 0);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column stacks its children from the top, aligned to the start edge, with
                    // no modifier of its own.
                    ColumnMeasurePolicy measurePolicy = ColumnMeasurement.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, modifierCompanion);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    BiTransform leading = (BiTransform) data;
                    ComposableBlock leadingBlock;
                    // Each optional slot uses different group keys for its null and non-null
                    // branches. When a slot switches between absent and present, that group is
                    // replaced instead of being matched against the wrong stored contents.
                    if (leading == null) {
                        composer.startReplaceableGroup(-373537744);
                        composer.endReplaceableGroup(false);
                        leadingBlock = null;
                    } else {
                        composer.startReplaceableGroup(-373537743);
                        leadingBlock = ComposableLambdas.composableLambda(620104160, composer, new SlotLambda(leading, 1));
                        composer.endReplaceableGroup(false);
                    }
                    BiTransform trailing = (BiTransform) modifier;
                    ComposableBlock trailingBlock;
                    // Same pattern as the leading slot, with its own pair of keys, so the two
                    // slots never share a group identity.
                    if (trailing == null) {
                        composer.startReplaceableGroup(-373164163);
                        composer.endReplaceableGroup(false);
                        trailingBlock = null;
                    } else {
                        composer.startReplaceableGroup(-373164162);
                        trailingBlock = ComposableLambdas.composableLambda(1965858367, composer, new SlotLambda(trailing, 3));
                        composer.endReplaceableGroup(false);
                    }
                    // The slot row is emitted first and the callback content second. In this
                    // top-arranged column, the callback's content therefore sits below the row.
                    SlotRow.render(leadingBlock, trailingBlock, composer, 6);
                    ((BiTransform) callback).invoke(composer, 0);
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is read from the state holder on every run and boxed as the new
                    // value of the local content colour.
                    CompositionLocalProvision provided = ContentColor.LOCAL.provides(ColorValue.box(((ColorValue) ((MutableStateHolder) data).getValue()).value));
                    PaddingValues padding = (PaddingValues) modifier;
                    Function3 content = (Function3) callback;
                    // Padding and content are combined into one keyed block that is composed only
                    // inside provideLocals, so it sees the provided colour.
                    ComposeStateFactory.provideLocals(provided, ComposableLambdas.composableLambda(-1699085201, composer, new InsetsContentLambda(padding, content, 1)), composer, 56);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierChain tagged = androidx.compose.ui.layout.a_2.c(modifierCompanion, "border");
                    // The border colour is read from the ColorState holder during composition. It
                    // is then passed, together with the padding values, into the BorderLambda draw
                    // step.
                    long borderColor = ((ColorState) ((MutableStateHolder) data).getValue()).color;
                    float borderWidth = BorderDefaults.BORDER_WIDTH;
                    PaddingValues padding = (PaddingValues) modifier;
                    ModifierChain bordered = androidx.compose.ui.draw.a_2.c(tagged, new BorderLambda(1, borderColor, padding));
                    // The box is aligned to the top start, and its materialized modifier is the
                    // bordered chain, so the border belongs to this box node.
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, true);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, bordered);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    BiTransform content = (BiTransform) callback;
                    // A null content still opens a group under a different key. This gives the
                    // single endReplaceableGroup(false) below a group to close in both branches.
                    if (content == null) {
                        composer.startReplaceableGroup(719996434);
                    } else {
                        composer.startReplaceableGroup(-392416305);
                        content.invoke(composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // Closes the node opened by startNode, after the optional content group has
                    // been closed.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float spacing = Dimens.SPACING;
                    // The stored chain is extended with Dimens.SPACING and then passed with the
                    // accessibility config through applyModifier. The result becomes this column's
                    // modifier.
                    ModifierChain padded = CloseableUtils.applyModifier(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.j((ModifierChain) modifier,
                            0.0F, spacing, 1)), (AccessibilityConfig) data);
                    ColumnMeasurePolicy measurePolicy = ColumnMeasurement.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, padded);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    // The content lambda receives ColumnScopeInstance as its first argument,
                    // followed by the composer.
                    ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                    ((Function3) callback).invoke(scope, composer, 6);
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                if ((3 & ((Number) second).intValue()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here data holds the item holder, which is attached to the box modifier
                    // through an IndexedLambda. modifier holds the content lambda, and callback
                    // holds the MenuItem it is called with.
                    ItemHolder holder = (ItemHolder) data;
                    ModifierChain bound = ModifierLayouts.bind(modifierCompanion, new IndexedLambda(6, holder));
                    // The alignment is top start, with false as the second argument, whereas case
                    // 6 passes true.
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, bound);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    ((Function3) modifier).invoke((MenuItem) callback, composer, 6);
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierChain fill = androidx.compose.foundation.layout.c_2.c;
                    // The listener is optional. When present, it must be a TouchDragListener, or
                    // the cast below throws.
                    View.OnTouchListener listener = (View.OnTouchListener) modifier;
                    ModifierChain surfaceModifier;
                    if (listener != null) {
                        TouchHolder touchHolder = (TouchHolder) callback;
                        TouchDragListener dragListener = (TouchDragListener) listener;
                        // The handler links the drag listener with the touch holder. PointerLambda
                        // then attaches it to the fill chain through bind.
                        ClickHandler handler = new ClickHandler(dragListener, 4, touchHolder);
                        surfaceModifier = ModifierLayouts.bind(fill, new PointerLambda(0, handler));
                        // If bind yields null, the plain fill chain is used, so the surface always
                        // receives a non-null modifier.
                        if (surfaceModifier == null) {
                            surfaceModifier = fill;
                        }
                    } else {
                        surfaceModifier = fill;
                    }
                    // The surface paints with ColorValue.BACKGROUND and uses the block stored in
                    // data as its content.
                    Surfaces.surface(surfaceModifier, null, ColorValue.BACKGROUND, 0L, 0.0F, 0.0F, null, (ComposableBlock) data, composer, 384, 122);
                }
                return unit;
            }
            case 10: {
                // The first float is the value handed to the scroll action. Each call launches a
                // new job on the JobHandle with a fresh ScrollAction, and nothing here cancels an
                // earlier job.
                float value = ((Number) first).floatValue();
                ((Number) second).floatValue();
                ScrollSpec scrollSpec = (ScrollSpec) modifier;
                MenuState menuState = (MenuState) callback;
                ScrollAction action = new ScrollAction(value, scrollSpec, menuState, null);
                Jobs.launch((JobHandle) data, null, 0, action, 3);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row spreads its children with space between and centres them vertically.
                    // Its two children are the toggle and the text field.
                    ModifierChain padded = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 0.0F, 16, 0.0F, 0.0F, 13);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, padded);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    MutableStateHolder checked = (MutableStateHolder) data;
                    boolean isChecked = (Boolean) checked.getValue();
                    // The change handler is remembered. It is rebuilt only when the checked holder
                    // differs from the one seen last time or the slot is still empty, so
                    // recompositions reuse the same StateSetter.
                    boolean changed = composer.changed(checked);
                    Object onChange = composer.rememberedValue();
                    EmptySlot empty = ComposerDefaults.EMPTY;
                    if (changed || onChange == empty) {
                        onChange = new StateSetter(checked, 4);
                        composer.updateRememberedValue(onChange);
                    }
                    ToggleSwitch.toggle(isChecked, (Function1) onChange, null, false, null, null, composer, 0);
                    // A scale factor of 0.8 is stored in this slot on first composition and read
                    // back afterwards; nothing in this branch changes it later.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = 0.8;
                        composer.updateRememberedValue(remembered);
                    }
                    double scale = ((Number) remembered).doubleValue();
                    TextSize textSize = (TextSize) ((GestureState) callback).textSize;
                    long fontSize;
                    // With a stored size, the bits under 0xff00000000L are kept and the value is
                    // scaled, so a value of 20 becomes 16. Without a stored size, the fallback is
                    // 18 times 0.8, which is 14.4.
                    if (textSize != null) {
                        long packed = textSize.packedValue;
                        ColorUtils.ensureSrgb(packed);
                        fontSize = ColorUtils.copyWithAlpha(0xff00000000L & packed, (float) (TextSize.value(packed) * scale));
                    } else {
                        fontSize = ColorUtils.fromRgba(18 * scale);
                    }
                    // The String held in modifier is the displayed text, rendered at the computed
                    // font size.
                    TextFieldComposables.TextField((String) modifier, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131062);
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            // Reached for any caseIndex outside 0 to 11.
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row holds two buttons in emission order: a text button bound to the view
                    // model, then a filled button.
                    RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierLayouts.materialize(composer, modifierCompanion);
                    Nodes.INSTANCE.getClass();
                    NodeFactory factory = NodeKeys.constructor;
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeStateFactory.nodeError();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setMeasure, measurePolicy);
                    ComposeStateFactory.setValue(composer, NodeKeys.setDensity, locals);
                    LayoutKey keyHashSetter = NodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorCodes.updateNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeStateFactory.setValue(composer, NodeKeys.setModifier, materialized);
                    SettingsViewModel viewModel = (SettingsViewModel) data;
                    ButtonHelper.textButton(new SettingsAction(viewModel, 1), null, false, null, null, null, null, null, null, ButtonLabels.TEXT_BUTTON, composer,
                            805306368, 510);
                    AppScope scope = (AppScope) callback;
                    Context context = (Context) modifier;
                    // The filled button's click lambda captures the context, the app scope and the
                    // view model together.
                    ContextActionLambda onClick = new ContextActionLambda(context, scope, viewModel, 17);
                    PaddingValues padding = ButtonDefaults.CONTENT_PADDING;
                    // The button colours take the theme's primary colour, read from the COLORS
                    // composition local at this point in the composition.
                    ButtonHelper.filledButton(onClick, null, false, null, ButtonDefaults.colors(((ThemeColors) composer.consume(ThemeLocals.COLORS)).primary, composer), null, null, null, null,
                            ButtonLabels.BUTTON, composer, 805306368, 494);
                    // Pairs with startNode, so both buttons must be emitted before it.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
        }
    }
}
