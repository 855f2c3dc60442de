/*
 * Stores the arguments of one composable call so the call can be repeated later. Each invoke
 * builds new changed flags from the stored mask with its lowest bit set, then calls the chosen
 * composable again with the stored inputs. caseIndex selects the target: the typed constructors
 * fix it at 2, 3 or 4, and the general constructor takes it from its last argument, which is the
 * only way cases 0 and 1 are reached.
 */
package ui;

import app.accessibility.AccessibilityAction;
import app.button.ButtonActions;
import app.button.ButtonConfig;
import app.button.ButtonHelper;
import app.compose.lambda.ComposableBlock;
import app.compose.runtime.ComposeStateFactory;
import app.compose.runtime.Composer;
import app.drawer.DrawerHolder;
import app.drawer.DrawerScope;
import app.drawer.DrawerState;
import app.flow.ModifierChain;
import app.functions.BiTransform;
import app.functions.Function0;
import app.kotlin.ComposeBlock;
import app.kotlin.Unit;
import app.layout.LayoutOptions;
import app.model.RecordViewModel;
import app.runtime.ComposableLambdaBase;
import errors.IntentFactory;

// Restart lambda that re-invokes one of several composables, chosen by caseIndex.
public final class SwitchingLambda extends ComposableLambdaBase implements BiTransform {
    /**
     * Any value other than 0 to 3 runs the showText branch, not only 4.
     */
    public final int caseIndex;
    /**
     * This field and the two after it are generic slots typed by caseIndex. The constructors
     * assign them differently; for example, the case 2 constructor puts the ModifierChain in slot.
     */
    public final Object content;
    public final Object state;
    public final Object slot;
    public final ComposeBlock block;
    /**
     * The mask captured when this lambda was built. invoke derives its flags from this value and
     * ignores the int it receives.
     */
    public final int changed;

    public SwitchingLambda(Function0 function0, ButtonConfig buttonConfig, RecordViewModel recordViewModel, ComposableBlock composableBlock, int i) {
        super(2);
        this.caseIndex = 3;
        this.content = function0;
        this.state = buttonConfig;
        this.slot = recordViewModel;
        this.block = composableBlock;
        this.changed = i;
    }

    public SwitchingLambda(Function0 function0, ModifierChain modifierChain, LayoutOptions layoutOptions, ComposableBlock composableBlock, int i) {
        super(2);
        this.caseIndex = 2;
        this.content = function0;
        this.slot = modifierChain;
        this.state = layoutOptions;
        this.block = composableBlock;
        this.changed = i;
    }

    /**
     * obj goes to state, obj2 to content and obj3 to slot, followed by the block and mask, with
     * the case index last.
     */
    public SwitchingLambda(Object obj, Object obj2, Object obj3, ComposeBlock composeBlock, int i, int i2) {
        super(2);
        this.caseIndex = i2;
        this.state = obj;
        this.content = obj2;
        this.slot = obj3;
        this.block = composeBlock;
        this.changed = i;
    }

    public SwitchingLambda(String str, String str2, Function0 function0, Function0 function02, int i) {
        super(2);
        this.caseIndex = 4;
        this.state = str;
        this.slot = str2;
        this.content = function0;
        this.block = function02;
        this.changed = i;
    }

    @Override // app.functions.BiTransform
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Setting bit 0 before updateChangedFlags marks the repeated call as forced,
                // whatever the stored mask was. A stored 6, for instance, is passed in as 7.
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                // In this branch, state holds the root and block holds an AccessibilityAction.
                // Both go to ContentSheet.render along with the content and the modifier.
                HttpResponse root = (HttpResponse) this.state;
                AccessibilityAction visited = (AccessibilityAction) this.block;
                ContentSheet.render(root, (Function0) this.content, (ModifierChain) this.slot, visited, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                // Here content holds the DrawerState and state holds the DrawerScope, the reverse
                // of what their names suggest.
                DrawerState state = (DrawerState) this.content;
                ComposableBlock binaryOp = (ComposableBlock) this.block;
                IntentFactory.showDrawer((DrawerScope) this.state, state, (DrawerHolder) this.slot, binaryOp, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                ModifierChain modifier = (ModifierChain) this.slot;
                ComposableBlock state2 = (ComposableBlock) this.block;
                ButtonActions.render((Function0) this.content, modifier, (LayoutOptions) this.state, state2, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                ButtonConfig config = (ButtonConfig) this.state;
                ComposableBlock content2 = (ComposableBlock) this.block;
                ButtonHelper.render((Function0) this.content, config, (RecordViewModel) this.slot, content2, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 4 and any other unmatched value. The two strings and the two
            // Function0 values are passed to showText in stored order.
            default: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                IntentFactory.showText((String) this.state, (String) this.slot, (Function0) this.content, (Function0) this.block, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
